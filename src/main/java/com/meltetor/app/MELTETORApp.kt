package com.meltetor.app

import android.app.Application
import app.bootstrap.AppServiceHelper
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The application. It holds the object graph: the component manager builds
 * SingletonComponentImpl through AppServiceHelper's ComponentSupplier.get.
 */
@HiltAndroidApp
class MELTETORApp : Application(), GeneratedComponentManagerHolder {

    private val componentManager = ApplicationComponentManager(AppServiceHelper(this, 12))

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
