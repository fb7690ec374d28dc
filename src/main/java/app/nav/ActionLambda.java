package app.nav;

import C4.Unit;
import Q.MutableState;
import Q4.Function0;
import R1.NavBackStackEntry;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.invoice.TimerCountdownJob;
import app.invoice.TimerViewModel;
import app.invoice.TitleViewModel;
import e5.MutableStateFlow;

/** Zero-argument action chosen by kind. */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionLambda(int kind, Object target, Object argument) { this.kind = kind; this.target = target; this.argument = argument; }

    @Override
    public Object invoke() {
        switch (kind) {
            // Kind 0 pops the captured entry from the dialog navigator without saving its state.
            case 0: 
            ((DialogNavigator)target).popBackStack((NavBackStackEntry)argument, (boolean) false); return Unit.INSTANCE;
            // Kind 1 opens the Uri as a PDF, and startActivity throws ActivityNotFoundException
            // when no app accepts it.
            case 1: Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType((Uri) argument, "application/pdf");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the content
                // Uri.
                intent.addFlags(1);
                ((Context)target).startActivity(intent);
                return Unit.INSTANCE;
            case 2: {
                // Kind 2 toggles the timer: a true state stops it, otherwise it starts.
                boolean active = ((Boolean)((MutableState)argument).getValue()).booleanValue();
                final TimerViewModel viewModel = (TimerViewModel)target;
                if (active) {
                    viewModel.stop();
                } else {
                    MutableStateFlow running = viewModel.running;
                    // Starts only when not already running, so repeated taps never launch a second
                    // countdown job.
                    if (!((Boolean)running.getValue()).booleanValue()) {
                        running.i(null, Boolean.TRUE);
                        viewModel.timerJob = b5.E_2.launch(androidx.lifecycle.Y_2.g(viewModel), null, null, new TimerCountdownJob(viewModel, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState input = (MutableState)argument;
                // Blank input is ignored. Otherwise the title is updated and the field cleared.
                if (!Z4.g_2.isBlank((String)input.getValue())) {
                    String text = (String)input.getValue();
                    ((TitleViewModel)target).updateTitle(text);
                    input.setValue("");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
