/*
 * Coroutine body that copies a start and end time from two long states into the invoice view
 * model's timeRange flow as a Pair. create makes a fresh instance bound to the given continuation,
 * and invoke creates one and runs it at once. invokeSuspend does the work in a single step without
 * suspending.
 */
package app.ui;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.invoice.InvoiceViewModel;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableLongState;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TimeRangeSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final MutableLongState endTimeState;
        public final MutableLongState startTimeState;
    public final InvoiceViewModel viewModel;


    public TimeRangeSyncCoroutine(InvoiceViewModel invoiceViewModel, MutableLongState startTime, MutableLongState endTime, Continuation continuation) {

        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);

        this.viewModel = invoiceViewModel;

         this.startTimeState = startTime;
             this.endTimeState = endTime;


    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
          MutableLongState startTime = this.startTimeState;
         MutableLongState endTime = this.endTimeState;

         // Each run gets its own instance holding the same view model and states, so the
         // continuation passed in is not shared between runs.
         return new TimeRangeSyncCoroutine(this.viewModel, startTime, endTime, continuation);



    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
         return ((TimeRangeSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);


    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

         // Rethrows a failure passed in on resume, before any state is read.
         ResultKt.throwOnFailure(obj);

         long start = this.startTimeState.getLongValue();



            long end = this.endTimeState.getLongValue();

            InvoiceViewModel viewModel = this.viewModel;

        Long l = start;
         Long l2 = end;
            // Example: a start of 1000 and an end of 5000 publish Pair(1000, 5000); the values are
            // taken as they are, with no check that the start comes before the end.
            Pair timeRange = new Pair(l, l2);
              MutableStateFlow flow = viewModel.timeRange;

        // Throws NullPointerException if the flow field is null, before setValue runs.
        flow.getClass();

             flow.setValue(timeRange);


       return Unit.INSTANCE;

   }
}
