package app.reflect;

import java.util.List;
import java.util.Map;

/**
 * call takes positional arguments, while callBy takes them as a map.
 */
public interface Callable extends kotlin.reflect.KAnnotatedElement {
    Object call(Object... objArr);

    Object callBy(Map map);

    List getParameters();

    TypeInfo getReturnType();

    List getTypeParameters();

    kotlin.reflect.KVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
