/*
 * Combines PropertyReference and Declaration into one type and adds no members of its own.
 */
package app.reflect;

public interface Property extends PropertyReference, Declaration {
}
