/*
 * Wraps Room's TransactionExecutor around ArchTaskExecutor's IO executor, so submitted commands
 * run one after another on IO threads. Each execute call is forwarded to it.
 */
package persistence;

import java.util.concurrent.Executor;
import androidx.arch.core.executor.ArchTaskExecutor;


/** Room's serial transaction executor over the default executor. */
public final class TransactionExecutor implements Executor {
    private final Executor executor = new androidx.room.TransactionExecutor(ArchTaskExecutor.getIOThreadExecutor());

    @Override
    public void execute(final Runnable command) {
        executor.execute(command);
    }
}
