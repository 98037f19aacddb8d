package e;

/** Runs when the activity's context is available (app.ui3.ActivityInjector: the Hilt injection). */
public interface b_2 {
    void a();
}
