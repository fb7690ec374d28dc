package app.ui;

import async.CoroutineScope;
import continuations.ContinuationImpl;
import core.Unit;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineState;
import nav.Navigation;
import runtime.AdState;

/**
 * Coroutine body that clears the stored date and hides the date picker.
 */
public final class ResetStatesJob extends ContinuationImpl implements Function2 {
    public final AdState $dateState;
    public final AdState $showDatePicker;

    public ResetStatesJob(AdState adState, AdState adState2, Continuation continuation) {
        super(2, continuation);
        this.$dateState = adState;
        this.$showDatePicker = adState2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetStatesJob(this.$dateState, this.$showDatePicker, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((ResetStatesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows a failure result before either state changes.
        Navigation.throwOnFailure(obj);
        // The date is cleared before the picker is hidden.
        this.$dateState.setValue(null);
        this.$showDatePicker.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
