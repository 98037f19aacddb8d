/*
 * Runs a stored Kotlin zero-argument function on its own thread once the thread is started.
 */
package threads;

import kotlin.jvm.functions.Function0;

public final class InvokeThread extends Thread {

    public final Function0 action;

    public InvokeThread(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // The function's return value is ignored.
        action.invoke();
    }
}
