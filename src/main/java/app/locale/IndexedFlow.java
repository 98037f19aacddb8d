/*
 * Wraps an upstream Flow so that each collect call puts a new PreferenceEmitter between the
 * upstream and the caller. That emitter is built around the caller's collector and a number chosen
 * from variant. The upstream emits into that emitter, not into the caller's collector directly.
 * The caller's continuation goes straight to upstream.collect, so a suspension inside the upstream
 * suspends and later resumes the caller with no frame of this class in between. Each collect
 * builds its own emitter, so two collections of one instance share no emitter, and the two final
 * fields are the only state the class holds.
 */
package app.locale;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * variant is final and is read on every collect, so the emitter number chosen stays the same for
 * the whole life of an instance, however many times it is collected.
 */
public final class IndexedFlow implements Flow {

    /**
     * Not range-checked: any value outside 0 to 28, negative ones included, falls into the default
     * case instead of failing.
     */
    public final int variant;
    /**
     * Collected once per collect call of this flow, each time with a freshly made emitter in front
     * of the caller's collector.
     */
    public final Flow upstream;

    /**
     * Takes upstream first and variant second. Neither is checked, so a null upstream only fails
     * later, when collect calls it.
     */
    public IndexedFlow(Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    /**
     * Returns the COROUTINE_SUSPENDED marker unchanged when the upstream suspends, so the caller
     * suspends too. Returns Unit.INSTANCE once the upstream finishes, and any other value the
     * upstream returns is dropped.
     */
    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Maps variant to the emitter number. 0 to 9 give variant + 1, 10 gives 0, 11 to 17 give
        // variant + 1, 18 gives 11, 19 to 28 give the same number, and anything else gives 29.
        // Each number from 0 to 28 comes from exactly one variant, while 29 comes from every value
        // not listed.
        switch (variant) {
            // Starts the first rotation: variant 0 builds emitter number 1, variant 1 builds 2,
            // and so on up to variant 9, which builds 10.
            case 0:
                // The upstream is handed this emitter, never the caller's collector itself.
                PreferenceEmitter flowCollector2 = new PreferenceEmitter(flowCollector, 1);
                Object collect = this.upstream.collect(flowCollector2, continuation);
                // Compares by identity with the suspend marker, so only that exact object is
                // passed up. A finished collection reports Unit.INSTANCE whatever the upstream
                // returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                PreferenceEmitter flowCollector3 = new PreferenceEmitter(flowCollector, 2);
                Object collect2 = this.upstream.collect(flowCollector3, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                PreferenceEmitter flowCollector4 = new PreferenceEmitter(flowCollector, 3);
                Object collect3 = this.upstream.collect(flowCollector4, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                PreferenceEmitter flowCollector5 = new PreferenceEmitter(flowCollector, 4);
                Object collect4 = this.upstream.collect(flowCollector5, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                PreferenceEmitter flowCollector6 = new PreferenceEmitter(flowCollector, 5);
                Object collect5 = this.upstream.collect(flowCollector6, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            case 5:
                PreferenceEmitter flowCollector7 = new PreferenceEmitter(flowCollector, 6);
                Object collect6 = this.upstream.collect(flowCollector7, continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
            case 6:
                PreferenceEmitter flowCollector8 = new PreferenceEmitter(flowCollector, 7);
                Object collect7 = this.upstream.collect(flowCollector8, continuation);
                return collect7 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect7 : Unit.INSTANCE;
            case 7:
                PreferenceEmitter flowCollector9 = new PreferenceEmitter(flowCollector, 8);
                Object collect8 = this.upstream.collect(flowCollector9, continuation);
                return collect8 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect8 : Unit.INSTANCE;
            case 8:
                PreferenceEmitter flowCollector10 = new PreferenceEmitter(flowCollector, 9);
                Object collect9 = this.upstream.collect(flowCollector10, continuation);
                return collect9 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect9 : Unit.INSTANCE;
            case 9:
                PreferenceEmitter flowCollector11 = new PreferenceEmitter(flowCollector, 10);
                Object collect10 = this.upstream.collect(flowCollector11, continuation);
                return collect10 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect10 : Unit.INSTANCE;
            // Closes the first rotation: variant 10 wraps to emitter number 0, so variants 0 to 10
            // map onto 1, 2, ..., 10, 0.
            case 10:
                PreferenceEmitter flowCollector12 = new PreferenceEmitter(flowCollector, 0);
                Object collect11 = this.upstream.collect(flowCollector12, continuation);
                // The suspend check is the same in every branch; the branches differ only in the
                // emitter number.
                return collect11 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect11 : Unit.INSTANCE;
            // Starts the second rotation: variants 11 to 17 give emitter numbers 12 to 18.
            case 11:
                PreferenceEmitter flowCollector13 = new PreferenceEmitter(flowCollector, 12);
                Object collect12 = this.upstream.collect(flowCollector13, continuation);
                return collect12 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect12 : Unit.INSTANCE;
            case 12:
                PreferenceEmitter flowCollector14 = new PreferenceEmitter(flowCollector, 13);
                Object collect13 = this.upstream.collect(flowCollector14, continuation);
                return collect13 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect13 : Unit.INSTANCE;
            case 13:
                PreferenceEmitter flowCollector15 = new PreferenceEmitter(flowCollector, 14);
                Object collect14 = this.upstream.collect(flowCollector15, continuation);
                return collect14 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect14 : Unit.INSTANCE;
            case 14:
                PreferenceEmitter flowCollector16 = new PreferenceEmitter(flowCollector, 15);
                Object collect15 = this.upstream.collect(flowCollector16, continuation);
                return collect15 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect15 : Unit.INSTANCE;
            case 15:
                PreferenceEmitter flowCollector17 = new PreferenceEmitter(flowCollector, 16);
                Object collect16 = this.upstream.collect(flowCollector17, continuation);
                return collect16 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect16 : Unit.INSTANCE;
            case 16:
                PreferenceEmitter flowCollector18 = new PreferenceEmitter(flowCollector, 17);
                Object collect17 = this.upstream.collect(flowCollector18, continuation);
                return collect17 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect17 : Unit.INSTANCE;
            case 17:
                PreferenceEmitter flowCollector19 = new PreferenceEmitter(flowCollector, 18);
                Object collect18 = this.upstream.collect(flowCollector19, continuation);
                return collect18 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect18 : Unit.INSTANCE;
            // Closes the second rotation by going back to 11, so variants 11 to 18 cover numbers
            // 11 to 18 shifted by one, just as 0 to 10 do.
            case 18:
                PreferenceEmitter flowCollector20 = new PreferenceEmitter(flowCollector, 11);
                Object collect19 = this.upstream.collect(flowCollector20, continuation);
                return collect19 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect19 : Unit.INSTANCE;
            // From here through case 28 the emitter number equals the variant, for example 23
            // gives 23.
            case 19:
                PreferenceEmitter flowCollector21 = new PreferenceEmitter(flowCollector, 19);
                Object collect20 = this.upstream.collect(flowCollector21, continuation);
                return collect20 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect20 : Unit.INSTANCE;
            case 20:
                PreferenceEmitter flowCollector22 = new PreferenceEmitter(flowCollector, 20);
                Object collect21 = this.upstream.collect(flowCollector22, continuation);
                return collect21 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect21 : Unit.INSTANCE;
            case 21:
                PreferenceEmitter flowCollector23 = new PreferenceEmitter(flowCollector, 21);
                Object collect22 = this.upstream.collect(flowCollector23, continuation);
                return collect22 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect22 : Unit.INSTANCE;
            case 22:
                PreferenceEmitter flowCollector24 = new PreferenceEmitter(flowCollector, 22);
                Object collect23 = this.upstream.collect(flowCollector24, continuation);
                return collect23 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect23 : Unit.INSTANCE;
            case 23:
                PreferenceEmitter flowCollector25 = new PreferenceEmitter(flowCollector, 23);
                Object collect24 = this.upstream.collect(flowCollector25, continuation);
                return collect24 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect24 : Unit.INSTANCE;
            case 24:
                PreferenceEmitter flowCollector26 = new PreferenceEmitter(flowCollector, 24);
                Object collect25 = this.upstream.collect(flowCollector26, continuation);
                return collect25 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect25 : Unit.INSTANCE;
            case 25:
                PreferenceEmitter flowCollector27 = new PreferenceEmitter(flowCollector, 25);
                Object collect26 = this.upstream.collect(flowCollector27, continuation);
                return collect26 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect26 : Unit.INSTANCE;
            case 26:
                PreferenceEmitter flowCollector28 = new PreferenceEmitter(flowCollector, 26);
                Object collect27 = this.upstream.collect(flowCollector28, continuation);
                return collect27 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect27 : Unit.INSTANCE;
            case 27:
                PreferenceEmitter flowCollector29 = new PreferenceEmitter(flowCollector, 27);
                Object collect28 = this.upstream.collect(flowCollector29, continuation);
                return collect28 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect28 : Unit.INSTANCE;
            case 28:
                PreferenceEmitter flowCollector30 = new PreferenceEmitter(flowCollector, 28);
                Object collect29 = this.upstream.collect(flowCollector30, continuation);
                return collect29 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect29 : Unit.INSTANCE;
            // Catches every value not listed: variant 29, 100 or -1 all give emitter number 29,
            // the only number that several variants share.
            default:
                PreferenceEmitter flowCollector31 = new PreferenceEmitter(flowCollector, 29);
                Object collect30 = this.upstream.collect(flowCollector31, continuation);
                return collect30 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect30 : Unit.INSTANCE;
        }
    }
}
