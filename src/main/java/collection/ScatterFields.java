/*
 * Static accessors let code outside the collection library reach the tables of MutableScatterMap,
 * MutableScatterSet and LongSparseArray. Scatter map and set members are plain field reads and
 * method calls that return the arrays themselves. LongSparseArray's fields and the DELETED marker
 * are read through reflection in field. Each reflective failure is rethrown as
 * IllegalStateException, so callers never handle a checked exception.
 */
package collection;

import androidx.collection.LongSparseArray;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import java.lang.reflect.Field;

/** The collection library's tables as its inline code reads them (public on the JVM, internal to Kotlin). */
public final class ScatterFields {
    /**
     * The private constructor prevents instances, because every member is static.
     */
    private ScatterFields() {
    }

    public static long[] metadata(MutableScatterMap<?, ?> map) {
        return map.metadata;
    }

    public static Object[] keys(MutableScatterMap<?, ?> map) {
        return map.keys;
    }

    public static Object[] values(MutableScatterMap<?, ?> map) {
        return map.values;
    }

    public static Object removeValueAt(MutableScatterMap<?, ?> map, int index) {
        return map.removeValueAt(index);
    }

    public static <K> int findInsertIndex(MutableScatterMap<K, ?> map, K key) {
        return map.findInsertIndex(key);
    }

    public static long[] metadata(MutableScatterSet<?> set) {
        return set.metadata;
    }

    public static Object[] elements(MutableScatterSet<?> set) {
        return set.elements;
    }

    public static void removeElementAt(MutableScatterSet<?> set, int index) {
        set.removeElementAt(index);
    }

    public static long[] keys(LongSparseArray<?> array) {
        return (long[]) field(LongSparseArray.class, "keys", array);
    }

    public static Object[] values(LongSparseArray<?> array) {
        return (Object[]) field(LongSparseArray.class, "values", array);
    }

    public static int size(LongSparseArray<?> array) {
        // field returns the int boxed, so the cast to Integer unboxes it.
        return (Integer) field(LongSparseArray.class, "size", array);
    }

    public static boolean garbage(LongSparseArray<?> array) {
        return (Boolean) field(LongSparseArray.class, "garbage", array);
    }

    public static void setGarbage(LongSparseArray<?> array, boolean garbage) {
        try {
            // Like the reading accessors, this wraps a failed reflective write in
            // IllegalStateException.
            LongSparseArray.class.getField("garbage").setBoolean(array, garbage);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The sparse arrays' marker of a removed entry. */
    public static Object deleted() {
        try {
            // The target is null because DELETED is a static field of the file class
            // LongSparseArrayKt, and Field.get ignores the instance for static fields.
            return field(Class.forName("androidx.collection.LongSparseArrayKt"), "DELETED", null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // LongSparseArray's tables are synthetic on the JVM: javac does not see them, reflection does.
    private static Object field(Class<?> owner, String name, Object target) {
        try {
            Field field = owner.getDeclaredField(name);
            // setAccessible allows reading fields that are not public. Without it, Field.get
            // throws IllegalAccessException, which becomes IllegalStateException below.
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static long[] emptyGroup() {
        return ScatterMapKt.EmptyGroup;
    }
}
