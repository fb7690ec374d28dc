/*
 * Composable lambda that calls one screen or host function, chosen by kind, and casts receiver and
 * argument to the types that call needs. Kind 0 fills a list through PopulateVisibleList, and kind
 * 1 calls nothing. Kind 2 shows ContactRoute with task and timer view models, kind 3 shows
 * HolderScreen with a string and a callback, and kind 4 shows ClientRoute with a project and an
 * action. Any other kind shows ProjectRoute with a session view model and a nav controller. Each
 * branch passes updateChangedFlags(1), not the caller's second argument, as its flags.
 */
package app.nav;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.compose.DialogHostKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import app.client.ClientRoute;
import app.contact.ContactRoute;
import app.db.Project;
import app.holder.HolderScreen;
import app.invoice.SessionViewModel;
import app.invoice.TimerViewModel;
import app.invoice.TaskViewModel;
import app.project.ProjectRoute;
import java.util.List;

/** Composable content that calls one screen, chosen by kind, with the two captured values. */
public final class WrappedScreenLambda implements Function2 {
    /**
     * Must match the types captured in receiver and argument; a mismatch throws ClassCastException
     * at that branch's cast.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public WrappedScreenLambda(Object receiver, int flags, int kind, Object argument) { this.kind = kind; this.receiver = receiver; this.argument = argument; }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        switch (kind) {
            case 0: 
            {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The receiver is the snapshot list that gets filled, and argument is the source
                // list of entries.
                DialogHostKt.PopulateVisibleList((SnapshotStateList)receiver, (List)argument,
                    composer, changed);
                return Unit.INSTANCE;
            }
            case 1:  {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Kind 1 takes the state holder and content.
                // navigation-compose's SaveableStateProvider it restarted is private: nothing is called.
                return Unit.INSTANCE;
            }
            case 2:  {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ContactRoute.content(
                    (TaskViewModel) receiver,
                    (TimerViewModel) argument, composer,
                    changed);
                return Unit.INSTANCE;
            }
            case 3:  {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The receiver is the String shown, and argument is the one-argument callback
                // given to the screen.
                HolderScreen.show(
                    (String) receiver, (Function1) argument, composer, changed);
                return Unit.INSTANCE;
            }
            case 4:  {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ClientRoute.content(
                    (Project) receiver, (Function0) argument, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 4, including a negative one, ends up here, so receiver must
            // then be a SessionViewModel and argument a NavController.
            default:  {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ProjectRoute.content(
                    (SessionViewModel) receiver, (NavController) argument,
                    composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
