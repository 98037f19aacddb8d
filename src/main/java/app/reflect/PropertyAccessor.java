package app.reflect;

import kotlin.jvm.functions.Function0;

/**
 * This is an Accessor that can also be invoked as a Function0.
 */
public interface PropertyAccessor extends kotlin.reflect.KProperty.Getter, Function0 {
}
