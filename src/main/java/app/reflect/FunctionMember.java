/*
 * Extends Callable with function-only modifier flags and also types the member as a kotlin
 * Function.
 */
package app.reflect;

import kotlin.Function;

public interface FunctionMember extends Callable, Function {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
