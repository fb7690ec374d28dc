package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import b5.E_2;
import app.invoice.ClearRunningSessionJob;
import app.invoice.SessionViewModel;

/**
 * Submit action that launches ClearRunningSessionJob in the view model's scope and then resets the
 * form.
 */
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
                     String str2 = Z4.g_2.r0(str) ? null : str;

                   SessionViewModel sessionViewModel = this.viewModel;

                   // The job is launched asynchronously, so the input is cleared at once without
                   // waiting for it to finish.
                   E_2.A(androidx.lifecycle.Y_2.g(sessionViewModel), null, null, new ClearRunningSessionJob(sessionViewModel, str2, null), 3);

                    // The state is reset after str2 has captured its value, so the launched job
                    // still receives the text that was typed.
                    adState.setValue("");
                    this.resultState.setValue(Boolean.FALSE);


                  return Unit.INSTANCE;


              default:
                  SessionViewModel sessionViewModel2 = this.viewModel;
                    // The default variant ignores the input and always passes null to the job.
                    E_2.A(androidx.lifecycle.Y_2.g(sessionViewModel2), null, null, new ClearRunningSessionJob(sessionViewModel2, null, null), 3);
                    this.inputState.setValue("");
                     this.resultState.setValue(Boolean.FALSE);

                return Unit.INSTANCE;

       }
          }
    }
