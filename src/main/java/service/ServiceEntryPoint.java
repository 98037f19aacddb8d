package service;

/** PlaybackService's injector entry point; nothing is injected into the service. */
public interface ServiceEntryPoint {
}
