/*
 * Stops the running session by launching a ClearRunningSessionJob in the view model's scope, then
 * empties the input state and sets the result flag to false. Variant 0 hands the job the typed
 * input, with blank text turned to null; any other variant always passes null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.invoice.ClearRunningSessionJob;
import app.invoice.SessionViewModel;

public final class SubmitAction implements Function0 {
    public final int variant;

     public final SessionViewModel viewModel;

     public final MutableState inputState;
        public final MutableState resultState;


    public SubmitAction(SessionViewModel sessionViewModel, MutableState inputState, MutableState resultState, int variant) {
         this.variant = variant;

         this.viewModel = sessionViewModel;

         this.inputState = inputState;
         this.resultState = resultState;
    }
      @Override
      public final Object invoke() {
          switch (this.variant) {

              case 0:

                  MutableState adState = this.inputState;

                  String str = (String) adState.getValue();

                     // a blank input is passed on as null
                     String str2 = kotlin.text.StringsKt.isBlank(str) ? null : str;

                   // Example: "   " becomes null, while "late fix" is passed as typed.
                   SessionViewModel sessionViewModel = this.viewModel;

                   // launch returns without waiting for the job, so the input is cleared and the
                   // flag reset at once; str2 was read before the clear, so the job still receives
                   // the typed text.
                   BuildersKt.launch(ViewModelKt.getViewModelScope(sessionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearRunningSessionJob(sessionViewModel, str2));

                    adState.setValue("");
                    this.resultState.setValue(Boolean.FALSE);


                  return Unit.INSTANCE;


              default:
                  SessionViewModel sessionViewModel2 = this.viewModel;
                    // This variant ignores whatever is in the input state and still clears it
                    // afterwards.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(sessionViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearRunningSessionJob(sessionViewModel2, null));
                    this.inputState.setValue("");
                     this.resultState.setValue(Boolean.FALSE);

                return Unit.INSTANCE;

       }
          }
    }
