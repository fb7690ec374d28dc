/*
 * Coroutine body that sets the invoice view model's time range to the window from N days ago up to
 * the moment it runs, where N is read from a shared int state. invoke creates a copy bound to the
 * given continuation and runs its body at once; the body never suspends. Because N is read when
 * the body runs, relaunching after the state changes uses the new count.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.concurrent.TimeUnit;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableIntState;
import app.invoice.InvoiceViewModel;

public final class RecentRangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InvoiceViewModel $repository;
    public final MutableIntState $daysState;

    public RecentRangeCollector(InvoiceViewModel invoiceViewModel, MutableIntState intState, Continuation continuation) {
        super(2, continuation);
        this.$repository = invoiceViewModel;
        this.$daysState = intState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecentRangeCollector(this.$repository, this.$daysState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((RecentRangeCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both ends come from one clock reading, so the window is exactly N days long. For N = 7
        // and now = 1,000,000,000 ms, from = 1,000,000,000 − 604,800,000 = 395,200,000. For N = 0
        // both ends are equal.
        long currentTimeMillis = System.currentTimeMillis();
        // Publish the range covering the last N days up to now.
        long from = currentTimeMillis - TimeUnit.DAYS.toMillis(this.$daysState.getIntValue());
        MutableStateFlow dateFilter = this.$repository.timeRange;
        dateFilter.setValue(new Pair(Long.valueOf(from), Long.valueOf(currentTimeMillis)));
        return Unit.INSTANCE;
    }
}
