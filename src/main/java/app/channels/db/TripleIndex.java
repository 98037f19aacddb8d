/*
 * Holds three immutable ints; the constructor takes them in the order start, step, end.
 */
package app.channels.db;

public final class TripleIndex {
    public final int end;
    public final int start;

    public final int step;

    public TripleIndex(final int start, final int step, final int end) {
        this.end = end;
        this.start = start;
        this.step = step;
    }
}
