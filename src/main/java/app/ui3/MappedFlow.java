/*
 * Turns a MutableStateFlow into a Flow. On collect it wraps the downstream collector in a
 * StateFieldCollector tagged with index and collects the source into that wrapper. The index is
 * fixed at construction: values 0 to 2 are passed through and any other value becomes 3. A
 * suspended source collect is passed back as COROUTINE_SUSPENDED; otherwise collect returns Unit.
 */
package app.ui3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class MappedFlow implements Flow {

    /**
     * Tag handed to every StateFieldCollector this flow creates; -1 and 7 both yield tag 3.
     */
    public final int index;
    public final Flow source;

    public MappedFlow(MutableStateFlow stateFlow, int index) {
        this.index = index;
        this.source = stateFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector wrapped;
        Object result;

        switch (index) {
            case 0:
                wrapped = new StateFieldCollector(collector, 0);
                result = source.collect(wrapped, continuation);
                // Returning the suspend marker unchanged lets the caller's coroutine suspend and
                // later resume through the same continuation.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            case 1:
                wrapped = new StateFieldCollector(collector, 1);
                result = source.collect(wrapped, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            case 2:
                wrapped = new StateFieldCollector(collector, 2);
                result = source.collect(wrapped, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;

            case 3:
            default:
                wrapped = new StateFieldCollector(collector, 3);
                result = source.collect(wrapped, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
        }
    }
}
