package app.reflect;

/**
 * This is a marker type. Its only members come from Annotated.
 */
public interface TypeInfo extends kotlin.reflect.KAnnotatedElement {
}
