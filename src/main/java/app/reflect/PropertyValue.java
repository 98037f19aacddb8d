/*
 * Property read without a receiver, exposing its value, its delegate and its getter, usable as a
 * Function0.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;

public interface PropertyValue extends Declaration, Function0 {
    Object get();

    Object getDelegate();

    PropertyAccessor getGetter();
}
