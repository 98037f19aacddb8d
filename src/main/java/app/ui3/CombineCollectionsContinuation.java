/*
 * Bundles three collections into a kotlin Triple, acting as a suspend lambda of three values plus
 * a continuation. Mode 0 treats the values as Sets and any other mode treats them as Lists. invoke
 * builds a fresh instance, stores the three values on it and runs invokeSuspend on it at once, so
 * the receiver's own fields are never written. invokeSuspend never suspends: it rethrows a failed
 * resume result and otherwise returns the Triple.
 */
package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CombineCollectionsContinuation extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * first, second and third are set by invoke on the fresh copy before invokeSuspend reads them;
     * on an instance built only by the constructor they stay null.
     */
    public Collection first;
    public final int mode;
    public Collection second;
    public Collection third;

    /**
     * arity goes to SuspendLambda; invoke always passes 4, for the three values plus the
     * continuation.
     */
    public CombineCollectionsContinuation(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        switch (this.mode) {
            default: {
                List list = (List) object;
                List list2 = (List) object2;
                List list3 = (List) object3;
                Continuation continuation = (Continuation) object4;
                // Any mode other than 0 builds its copy with mode 1, so that copy's invokeSuspend
                // also takes the List branch.
                object = new CombineCollectionsContinuation(4, continuation, 1);
                ((CombineCollectionsContinuation) object).first = list;
                ((CombineCollectionsContinuation) object).second = list2;
                ((CombineCollectionsContinuation) object).third = list3;
                return ((CombineCollectionsContinuation) object).invokeSuspend(Unit.INSTANCE);
            }
            case 0:
        }
        // Mode 0: these casts throw ClassCastException if a caller passes anything other than a
        // Set.
        Set set = (Set) object;
        Set set4 = (Set) object2;
        Set set5 = (Set) object3;
        Continuation continuation = (Continuation) object4;
        object = new CombineCollectionsContinuation(4, continuation, 0);
        ((CombineCollectionsContinuation) object).first = set;
        ((CombineCollectionsContinuation) object).second = set4;
        ((CombineCollectionsContinuation) object).third = set5;
        return ((CombineCollectionsContinuation) object).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode) {
            default: {
                Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the resume result carries a failure; invoke passes
                // Unit, so on that path it returns normally.
                ResultKt.throwOnFailure(object);
                object = (List) this.first;
                object2 = (List) this.second;
                List list = (List) this.third;
                // Order is kept: first, second and third become the Triple's first, second and
                // third components.
                return new Triple(object, object2, list);
            }
            case 0:
        }
        Object object3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        object3 = (Set) this.first;
        Set set = (Set) this.second;
        Object object4 = (Set) this.third;
        return new Triple(object3, set, object4);
    }
}
