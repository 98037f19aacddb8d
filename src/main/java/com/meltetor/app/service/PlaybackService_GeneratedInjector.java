package com.meltetor.app.service;

/** PlaybackService's injector entry point; nothing is injected into the service. */
public interface PlaybackService_GeneratedInjector {
}
