package app.ui;

import async.CoroutineScope;
import continuations.ContinuationImpl;
import core.Unit;
import coroutines.Continuation;
import flow.MutableStateFlow;
import functions.Function2;
import intrinsics.CoroutineState;
import nav.Navigation;
import app.invoice.SessionViewModel;

/**
 * Coroutine body that publishes a fixed integer to the repository's runningStep flow.
 */
public final class EmitIntegerJob extends ContinuationImpl implements Function2 {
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
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure result so that no value is published after an error.
        Navigation.throwOnFailure(obj);
        Integer integer = new Integer(this.$value);
        MutableStateFlow runningStep = this.$repository.runningStep;
        // A state flow keeps only the latest value, so posting the same integer again is treated
        // as no change.
        runningStep.updateState(null, integer);
        return Unit.INSTANCE;
    }
}
