package app.player.ui;

import java.io.Serializable;

/**
 * Packs five values into an array in the order url, enabled, title, subtitle, description.
 * Reordering changes what indices 0 to 4 hold.
 */
public final class PreferenceSaveContinuation extends c5.i_2 implements j5.i_2 {
    public String url;
    public boolean enabled;
    public String title;
    public String subtitle;
    public String description;

    public PreferenceSaveContinuation(a5.e_2 continuation) {
        // The 6 equals the number of arguments c takes: five values plus the continuation.
        super(6, continuation);
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Serializable serializable) {
        String url = (String) obj;
        boolean enabled = ((Boolean) obj2).booleanValue();
        String title = (String) obj3;
        String subtitle = (String) obj4;
        String description = (String) obj5;
        a5.e_2 continuation = (a5.e_2) serializable;
        // Each call builds a fresh instance, so calls never share field values.
        PreferenceSaveContinuation preferenceSaveContinuation = new PreferenceSaveContinuation(continuation);
        preferenceSaveContinuation.url = url;
        preferenceSaveContinuation.enabled = enabled;
        preferenceSaveContinuation.title = title;
        preferenceSaveContinuation.subtitle = subtitle;
        preferenceSaveContinuation.description = description;
        return preferenceSaveContinuation.invokeSuspend(v4.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b5.a_2 coroutineSingletons = b5.a_2.COROUTINE_SUSPENDED;
        v4.i_2.n(obj);
        // Returns at once without suspending, with enabled boxed.
        return new Object[]{this.url, Boolean.valueOf(this.enabled), this.title, this.subtitle, this.description};
    }
}
