/*
 * Property read through an explicit receiver, usable as a one-argument Function1.
 */
package app.reflect;

import kotlin.jvm.functions.Function1;

public interface PropertyReference extends Declaration, Function1 {
    Object get(Object receiver);

    void getGetter();
}
