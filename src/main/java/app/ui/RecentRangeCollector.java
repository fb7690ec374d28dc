package app.ui;

import async.CoroutineScope;
import continuations.ContinuationImpl;
import core.DateRange;
import core.Unit;
import coroutines.Continuation;
import flow.MutableStateFlow;
import functions.Function2;
import intrinsics.CoroutineState;
import java.util.concurrent.TimeUnit;
import nav.Navigation;
import runtime.IntState;
import app.invoice.SessionViewModel;

/**
 * Coroutine body that rewrites the repository's date filter to the last N days, N read from the
 * int state when it runs.
 */
public final class RecentRangeCollector extends ContinuationImpl implements Function2 {
    public final SessionViewModel $repository;
    public final IntState $daysState;

    public RecentRangeCollector(SessionViewModel sessionViewModel, IntState intState, Continuation continuation) {
        super(2, continuation);
        this.$repository = sessionViewModel;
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
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in on resume before the filter is touched.
        Navigation.throwOnFailure(obj);
        long currentTimeMillis = System.currentTimeMillis();
        // Publish the range covering the last N days up to now.
        long from = currentTimeMillis - TimeUnit.DAYS.toMillis(this.$daysState.getIntValue());
        MutableStateFlow dateFilter = this.$repository.dateFilter;
        // The range is built from one clock reading, so both ends agree on what now means.
        dateFilter.updateState(null, new DateRange(Long.valueOf(from), Long.valueOf(currentTimeMillis)));
        return Unit.INSTANCE;
    }
}
