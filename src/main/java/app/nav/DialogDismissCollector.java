/*
 * Suspend lambda that reconciles tracked dialog entries with the navigator. create builds a fresh
 * copy with the same three references and a new continuation. invoke calls create and then runs
 * invokeSuspend directly. The body never suspends, so the whole pass finishes within that call.
 * For each entry in the set held by backStack, it checks the navigator state's back stack and the
 * visible list.
 */
package app.nav;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavBackStackEntry;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import java.util.Set;

/**
 * Coroutine that passes every tracked entry which is neither in the navigator state's list nor
 * in the visible list back to the navigator state.
 */
public final class DialogDismissCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState backStack;
    public final DialogNavigator dialogNavigator;
    public final SnapshotStateList visibleEntries;

    public DialogDismissCollector(MutableState backStack, DialogNavigator dialogNavigator, SnapshotStateList list, Continuation continuation) {
        // Arity 2 matches the coroutine scope and the continuation passed to invoke.
        super(2, continuation);
        this.backStack = backStack;
        this.dialogNavigator = dialogNavigator;
        this.visibleEntries = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DialogNavigator navigator = this.dialogNavigator;
        return new DialogDismissCollector(this.backStack, navigator, this.visibleEntries, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DialogDismissCollector collector = (DialogDismissCollector) create((Object)(CoroutineScope)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any entry is
        // touched.
        kotlin.ResultKt.throwOnFailure(obj);
        // The cast assumes backStack holds a Set of entries; any other value type throws here.
        for (NavBackStackEntry entry : (Set<NavBackStackEntry>)this.backStack.getValue()) {
            DialogNavigator navigator = this.dialogNavigator;
            // An entry counts as finished only when both lookups miss. For example, an entry
            // popped from the back stack but still in visibleEntries is left alone for a later
            // pass.
            if (!((List) navigator.navigatorState().getBackStack().getValue()).contains(entry) && !this.visibleEntries.contains(entry)) {
                navigator.navigatorState().markTransitionComplete(entry);
            }
        }
        return Unit.INSTANCE;
    }
}
