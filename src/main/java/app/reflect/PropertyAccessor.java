/*
 * Getter of a reflected property that can also be invoked as a no-argument Function0.
 */
package app.reflect;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface PropertyAccessor extends KProperty.Getter, Function0 {
}
