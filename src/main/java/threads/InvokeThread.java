package threads;

import functions.Action;

public final class InvokeThread extends Thread {

    public final Action action;

    /**
     * A null action is accepted here, failing only once the thread runs.
     */
    public InvokeThread(Action action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
