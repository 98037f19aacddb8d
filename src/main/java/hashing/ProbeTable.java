/*
 * Opens up an androidx MutableIntObjectMap so code can write into it directly. Its capacity,
 * metadata, key and value arrays and size are returned straight from the map. The private
 * growthLimit field and the private findFirstAvailableSlot and resizeStorage methods are reached
 * by reflection through one helper. Anyone who fills slots by hand has to keep the size and growth
 * limit consistent through the setters.
 */
package hashing;

import androidx.collection.MutableIntObjectMap;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * An int-keyed open-addressing table (collection's MutableIntObjectMap) with its storage open, as
 * the keyframe config's inlined put reads it; growth and probing are the map's own private members.
 */
public final class ProbeTable {
    private final MutableIntObjectMap<Object> map;

    public ProbeTable(int initialCapacity) {
        this.map = new MutableIntObjectMap<>(initialCapacity);
    }

    public int getMask() {
        return map._capacity;
    }

    public long[] getGroups() {
        return map.metadata;
    }

    public int[] getSlots() {
        return map.keys;
    }

    public Object[] getValues() {
        return map.values;
    }

    public int getGrowthStat() {
        return map._size;
    }

    public void setGrowthStat(int size) {
        map._size = size;
    }

    public int getGrowthLeft() {
        // The field is read reflectively on every call. A missing field surfaces as
        // IllegalStateException.
        return (Integer) call("growthLimit", null);
    }

    public void setGrowthLeft(int growthLeft) {
        try {
            Field field = MutableIntObjectMap.class.getDeclaredField("growthLimit");
            field.setAccessible(true);
            field.setInt(map, growthLeft);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first empty or deleted slot on the probe sequence of hash1. */
    public int probe(int hash1) {
        // The boxed result is unboxed into a slot index for the key and value arrays.
        return (Integer) call("findFirstAvailableSlot", hash1);
    }

    public void resize(int newCapacity) {
        // resizeStorage allocates new arrays, so arrays taken earlier from getGroups, getSlots or
        // getValues must be fetched again afterwards.
        call("resizeStorage", newCapacity);
    }

    /**
     * A null argument means read the named field. Any other argument calls the named one-int
     * method, so an argument of 0 still takes the method path, because a boxed 0 is not null.
     */
    private Object call(String name, Integer argument) {
        try {
            if (argument == null) {
                Field field = MutableIntObjectMap.class.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(map);
            }
            Method method = MutableIntObjectMap.class.getDeclaredMethod(name, int.class);
            method.setAccessible(true);
            return method.invoke(map, argument);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
