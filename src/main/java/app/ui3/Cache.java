package app.ui3;

/** A cache that can be emptied. */
public interface Cache {
    void clear();
}
