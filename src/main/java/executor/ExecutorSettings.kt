package executor

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Executor

object ExecutorSettings {
    /** The shared I/O pool Room runs queries on when no executor is set. */
    val defaultExecutor: Executor
        get() = ArchTaskExecutor.getIOThreadExecutor()
}
