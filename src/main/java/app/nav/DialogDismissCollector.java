package app.nav;

import C4.Unit;
import G4.Continuation;
import H4.CoroutineSingletons;
import I4.SuspendLambda;
import Q.MutableState;
import Q4.Function2;
import R1.NavBackStackEntry;
import R1.Navigator;
import b5.CoroutineScope;
import e5.MutableStateFlow;
import java.util.List;
import java.util.Set;

/**
 * Coroutine that passes every tracked entry which is neither in the navigator state's list nor
 * in the visible list back to the navigator state.
 */
public final class DialogDismissCollector extends SuspendLambda implements Function2 {
    public final MutableState backStack;
    public final DialogNavigator dialogNavigator;
    public final a0.q_2 visibleEntries;

    public DialogDismissCollector(MutableState backStack, DialogNavigator dialogNavigator, a0.q_2 list, Continuation continuation) {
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
        // Builds a new coroutine and runs its body once. The result is always Unit because the
        // body never suspends.
        DialogDismissCollector collector = (DialogDismissCollector) create((Object)(CoroutineScope)p1, (Continuation)p2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        w2.q_2.throwOnFailure(obj);
        // Walks the set held in backStack. An entry is kept when it is in either the navigator
        // state's list or the visible list.
        for (NavBackStackEntry entry : (Set<NavBackStackEntry>)this.backStack.getValue()) {
            Navigator navigator = this.dialogNavigator;
            if (!((List)((MutableStateFlow) navigator.b().e.a).getValue()).contains(entry) && !this.visibleEntries.contains(entry)) {
                navigator.b().c(entry);
            }
        }
        return Unit.INSTANCE;
    }
}
