package app.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.invoice.InvoiceViewModel;
import app.navigation.Navigation;
import Q.e0_2;

/**
 * Coroutine that pushes the current start and end times into the view model's time-range flow.
 */
public final class TimeRangeSyncCoroutine extends SuspendLambda implements Function2 {
        public final e0_2 endTimeState;
        public final e0_2 startTimeState;
    public final InvoiceViewModel viewModel;


    public TimeRangeSyncCoroutine(InvoiceViewModel invoiceViewModel, e0_2 startTime, e0_2 endTime, Continuation continuation) {

        super(2, continuation);

        this.viewModel = invoiceViewModel;

         this.startTimeState = startTime;
             this.endTimeState = endTime;


    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
          e0_2 startTime = this.startTimeState;
         e0_2 endTime = this.endTimeState;

         return new TimeRangeSyncCoroutine(this.viewModel, startTime, endTime, continuation);



    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
         return ((TimeRangeSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);


    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

         // Rethrows a failure result passed in on resumption.
         Navigation.throwOnFailure(obj);

         long start = this.startTimeState.h();



            long end = this.endTimeState.h();

            InvoiceViewModel viewModel = this.viewModel;

        // Both values are boxed into a single Pair, so anything observing the flow sees start and
        // end change together.
        Long l = start;
         Long l2 = end;
            Pair timeRange = new Pair(l, l2);
              e5.c0_2 flow = viewModel.timeRange;

        flow.getClass();

             flow.i(null, timeRange);


       return Unit.INSTANCE;

   }
}
