/*
 * Coroutine body that clears a date state to null and hides a date picker by setting its flag to
 * false. invoke builds a copy bound to the given continuation through create and runs its body at
 * once. The body does not suspend and returns Unit after the two writes.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;

public final class ResetStatesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $dateState;
    public final MutableState $showDatePicker;

    public ResetStatesJob(MutableState adState, MutableState adState2, Continuation continuation) {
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
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Null is written rather than a default date, so readers of this state must handle the
        // no-date case. The date is cleared before the picker flag is changed.
        this.$dateState.setValue(null);
        this.$showDatePicker.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
