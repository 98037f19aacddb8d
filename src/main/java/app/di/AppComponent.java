package app.di;

/** The application's injector entry point; nothing is injected into the Application. */
public interface AppComponent {
}
