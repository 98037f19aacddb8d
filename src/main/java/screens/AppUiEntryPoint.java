package screens;

/** MainActivity's injector entry point; nothing is injected into MainActivity. */
public interface AppUiEntryPoint {
}
