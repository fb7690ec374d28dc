/*
 * Zero-argument action that runs the branch chosen by kind and casts target and argument to the
 * types that branch needs. Kind 0 pops a dialog navigator's back stack to an entry. Kind 1 opens a
 * URI as a PDF in another activity. Kind 2 toggles a timer view model. Any other kind adds a task
 * from a text state. Every branch returns Unit, so callers can treat it as a Kotlin () -> Unit.
 */
package app.nav;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavBackStackEntry;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.invoice.TimerCountdownJob;
import app.invoice.TimerViewModel;
import app.invoice.TaskViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Zero-argument action chosen by kind. */
public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; if target or argument does not match that branch's types, the
     * cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionLambda(int kind, Object target, Object argument) { this.kind = kind; this.target = target; this.argument = argument; }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: 
            ((DialogNavigator)target).popBackStack((NavBackStackEntry)argument, (boolean) false); return Unit.INSTANCE;
            case 1: Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType((Uri) argument, "application/pdf");
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the content URI.
                intent.addFlags(1);
                ((Context)target).startActivity(intent);
                return Unit.INSTANCE;
            case 2: {
                // The state holds whether the timer is active; true stops the timer and false
                // tries to start it.
                boolean active = ((Boolean)((State)argument).getValue()).booleanValue();
                final TimerViewModel viewModel = (TimerViewModel)target;
                if (active) {
                    viewModel.stopTimer();
                } else {
                    MutableStateFlow running = viewModel.running;
                    // Checking running first means a start request while the timer is already
                    // running launches no second countdown job.
                    if (!((Boolean)running.getValue()).booleanValue()) {
                        running.setValue(Boolean.TRUE);
                        // The job is kept in timerJob and launched in viewModelScope, so clearing
                        // the view model also cancels the countdown.
                        viewModel.timerJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerCountdownJob(viewModel));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState input = (MutableState)argument;
                // Blank input is ignored. Otherwise a task with that title is added and the field cleared.
                if (!StringsKt.isBlank((String)input.getValue())) {
                    String text = (String)input.getValue();
                    ((TaskViewModel)target).addTask(text);
                    input.setValue("");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
