package app.reflect;

import java.util.List;
import java.util.Map;

/**
 * call takes positional arguments, while callBy takes them as a map.
 */
public interface Callable extends kotlin.reflect.KAnnotatedElement {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    TypeInfo getReturnType();

    List getTypeParameters();

    kotlin.reflect.KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
