/*
 * A function type that takes nothing and returns any value, or null.
 */
package app.functions

typealias Action = () -> Any?
