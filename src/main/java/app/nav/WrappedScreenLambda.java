package app.nav;

import C4.Unit;
import Q.Composer;
import Q4.Function0;
import Q4.Function1;
import Q4.Function2;
import R1.NavController;
import Y.ComposableLambda;
import Z.SaveableStateHolder;
import app.client.ClientRoute;
import app.contact.ContactRoute;
import app.db.Project;
import app.holder.HolderScreen;
import app.invoice.SessionViewModel;
import app.invoice.TimerViewModel;
import app.invoice.TitleViewModel;
import app.project.ProjectRoute;
import java.util.List;

/** Composable content that calls one screen, chosen by kind, with the two captured values. */
public final class WrappedScreenLambda implements Function2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The flags argument is dropped, and only kind, receiver and argument are kept.
     */
    public WrappedScreenLambda(Object receiver, int flags, int kind, Object argument) { this.kind = kind; this.receiver = receiver; this.argument = argument; }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Kind picks both the callee and the casts, so a receiver and argument of the wrong types
        // throw ClassCastException on invoke.
        switch (kind) {
            case 0: 
            {
                int changed = Q.b_2.updateChangedFlags(1);
                // Kind 0 takes the entry list.
                a.a_2.f((a0.q_2)receiver, (List)argument,
                    composer, changed);
                return Unit.INSTANCE;
            }
            case 1:  {
                int changed = Q.b_2.updateChangedFlags(1);
                // Kind 1 takes the state holder and content.
                e4.C_2.d(
                    (SaveableStateHolder) receiver, (ComposableLambda) argument,
                    composer, changed);
                return Unit.INSTANCE;
            }
            case 2:  {
                int changed = Q.b_2.updateChangedFlags(1);
                // Kind 2 takes the title and timer view models.
                ContactRoute.content(
                    (TitleViewModel) receiver,
                    (TimerViewModel) argument, composer,
                    changed);
                return Unit.INSTANCE;
            }
            case 3:  {
                int changed = Q.b_2.updateChangedFlags(1);
                // Kind 3 takes a string and a callback.
                HolderScreen.show(
                    (String) receiver, (Function1) argument, composer, changed);
                return Unit.INSTANCE;
            }
            case 4:  {
                int changed = Q.b_2.updateChangedFlags(1);
                // Kind 4 takes a project and an action.
                ClientRoute.content(
                    (Project) receiver, (Function0) argument, composer, changed);
                return Unit.INSTANCE;
            }
            default:  {
                int changed = Q.b_2.updateChangedFlags(1);
                // Other kinds take the session view model and the NavController.
                ProjectRoute.content(
                    (SessionViewModel) receiver, (NavController) argument,
                    composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
