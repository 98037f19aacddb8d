package com.meltetor.app.ui.main;

/** MainActivity's injector entry point; nothing is injected into MainActivity. */
public interface MainActivity_GeneratedInjector {
}
