/*
 * Reflected type that carries annotations, with no members beyond those of KAnnotatedElement.
 */
package app.reflect;

import kotlin.reflect.KAnnotatedElement;

public interface TypeInfo extends KAnnotatedElement {
}
