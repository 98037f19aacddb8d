package com.meltetor.app.ui.player;

/** PlayerActivity's injector entry point; app.ui3.ActivityInjector sets its okHttpClient. */
public interface PlayerActivity_GeneratedInjector {
}
