package app.reflect;

/** A property declaration (KProperty, whose getter the references here declare in other shapes). */
public interface Declaration {
}
