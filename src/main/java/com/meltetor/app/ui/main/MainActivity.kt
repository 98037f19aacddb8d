package com.meltetor.app.ui.main

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import app.ui3.MainScreenContent
import app.ui3.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Main activity hosting the Compose UI.
 * Uses Hilt for dependency injection.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Let the content draw behind the system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 (R) and up and older releases alike: WindowCompat with the window and false.
            WindowCompat.setDecorFitsSystemWindows(window, false)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        setContent { MainScreenContent() }
    }
}
