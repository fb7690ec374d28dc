/*
 * Coroutine body that writes a fixed integer into the session view model's runningStep flow. Each
 * call to invoke builds a fresh copy bound to the given continuation through create and runs its
 * body at once. The body never suspends, so it finishes in one step and returns Unit.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import app.invoice.SessionViewModel;

public final class EmitIntegerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionViewModel $repository;
    public final int $value;

    public EmitIntegerJob(SessionViewModel sessionViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.$repository = sessionViewModel;
        this.$value = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EmitIntegerJob(this.$repository, this.$value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((EmitIntegerJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value is boxed and set on a StateFlow, which notifies collectors only when the new
        // value differs from the current one. Writing the same step twice therefore emits nothing
        // the second time.
        Integer integer = new Integer(this.$value);
        MutableStateFlow runningStep = this.$repository.runningStep;
        runningStep.setValue(integer);
        return Unit.INSTANCE;
    }
}
