/*
 * A completion callback that cancels the optional CancellationSignal and then the Job, whatever
 * throwable or null it is given.
 */
package app.invalidation

import android.os.CancellationSignal
import kotlinx.coroutines.Job

class CancellationHandler(val signal: CancellationSignal?, val job: Job) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        signal?.cancel()
        job.cancel()
    }
}
