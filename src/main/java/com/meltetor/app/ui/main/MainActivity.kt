package com.meltetor.app.ui.main

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.ui3.MainScreenContent
import app.ui3.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import v2.b_2
import y2.g0_2
import y2.h0_2

/**
 * Main activity hosting the Compose UI.
 * Uses Hilt for dependency injection.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            b_2(this)
        } else {
            v0.b_2(this)
        }).a()
        super.onCreate(savedInstanceState)

        // Let the content draw behind the system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 (R) and up go through h0_2, older releases through g0_2, both with the window
            // and false.
            h0_2.a(window, false)
        } else {
            g0_2.a(window, false)
        }

        setContent { MainScreenContent() }
    }
}
