package inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** A provider that creates its value once: dagger.internal.DoubleCheck. */
public final class ScopedProvider {
    private ScopedProvider() {
    }

    public static Provider of(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
