/*
 * Suspend lambda of two Strings plus a continuation that returns them as a kotlin Pair without
 * suspending. Modes 0, 1 and 2 share the same logic. invoke builds a fresh instance that keeps the
 * mode, with any value other than 0 or 1 becoming 2. It sets first and second on that copy and
 * runs invokeSuspend on it at once.
 */
package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

public final class StringPairSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * first and second are filled by invoke on the copy; the receiver's own fields stay null.
     */
    public String first;
    public final int mode;
    public String second;

    /**
     * invoke always passes arity 3, for the two strings plus the continuation.
     */
    public StringPairSuspend(int arity, Continuation continuation, int mode) {
        super(arity, continuation);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.mode) {
            default: {
                // A non-String argument makes these casts throw ClassCastException; a null passes
                // the cast and ends up in the Pair.
                String string = (String) object;
                String string2 = (String) object2;
                Continuation continuation = (Continuation) object3;
                StringPairSuspend stringPairSuspend = new StringPairSuspend(3, continuation, 2);
                stringPairSuspend.first = string;
                stringPairSuspend.second = string2;
                return stringPairSuspend.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                String string = (String) object;
                String string2 = (String) object2;
                Continuation continuation = (Continuation) object3;
                StringPairSuspend stringPairSuspend = new StringPairSuspend(3, continuation, 1);
                stringPairSuspend.first = string;
                stringPairSuspend.second = string2;
                return stringPairSuspend.invokeSuspend(Unit.INSTANCE);
            }
            case 0:
        }
        String string = (String) object;
        String string2 = (String) object2;
        Continuation continuation = (Continuation) object3;
        StringPairSuspend stringPairSuspend = new StringPairSuspend(3, continuation, 0);
        stringPairSuspend.first = string;
        stringPairSuspend.second = string2;
        return stringPairSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode) {
            default: {
                Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows a failure carried in the resume result; invoke passes
                // Unit, so on that path it returns normally.
                ResultKt.throwOnFailure(object);
                object = this.first;
                object2 = this.second;
                // Order is kept: for arguments "a" and "b" the result is Pair("a", "b").
                return new Pair((String) object, (String) object2);
            }
            case 1: {
                Object object3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                object3 = this.first;
                Object object6 = this.second;
                return new Pair((String) object3, (String) object6);
            }
            case 0:
        }
        Object object4 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        object4 = this.first;
        Object object5 = this.second;
        return new Pair((String) object4, (String) object5);
    }
}
