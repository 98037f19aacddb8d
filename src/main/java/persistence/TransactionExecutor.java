package persistence;

import java.util.concurrent.Executor;

import executor.ExecutorSettings;

/** Room's serial transaction executor over the default executor. */
public final class TransactionExecutor implements Executor {
    private final Executor executor = new androidx.room.TransactionExecutor(ExecutorSettings.INSTANCE.getDefaultExecutor());

    @Override
    public void execute(final Runnable command) {
        executor.execute(command);
    }
}
