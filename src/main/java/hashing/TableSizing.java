/*
 * Exposes the collection library's nextCapacity, which gives the capacity a scatter map grows to
 * from a given one.
 */
package hashing;

import androidx.collection.ScatterMapKt;

public final class TableSizing {
    private TableSizing() {
    }

    public static int nextCapacity(int capacity) {
        return ScatterMapKt.nextCapacity(capacity);
    }
}
