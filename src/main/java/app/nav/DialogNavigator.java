package app.nav;

import kotlin.collections.CollectionsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.flow.StateFlow;
import java.util.List;

/** Navigator registered as "dialog" whose destinations are {@link DialogDestination}s. */
@Navigator.Name("dialog")
public final class DialogNavigator extends Navigator {

    @Override
    public NavDestination createDestination() {
        ComposableLambda content = DialogComposables.content;
        return new DialogDestination(this);
    }

    @Override
    public void navigate(List entries, NavOptions navOptions, Navigator.Extras navigatorExtras) {
        // Entries are passed to getState().push in list order, and navOptions are not used.
        for (NavBackStackEntry entry : (List<NavBackStackEntry>)entries) {
            getState().push(entry);
        }
    }

    @Override
    public void popBackStack(NavBackStackEntry popUpTo, boolean saveState) {
        // After the base call, every entry placed after popUpTo in the list is passed to getState().markTransitionComplete. If
        // popUpTo is absent, indexOf gives -1 and every entry is passed.
        getState().popWithTransition(popUpTo, saveState);
        int popIndex = CollectionsKt.indexOf((Iterable)((StateFlow) getState().getTransitionsInProgress()).getValue(), popUpTo);
        int i = 0;
        for (Object item : (Iterable)((StateFlow) getState().getTransitionsInProgress()).getValue()) {
                int next = i + 1;
                // i turns negative only after Integer.MAX_VALUE items have been counted.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                NavBackStackEntry entry = (NavBackStackEntry) item;
                if (i > popIndex) {
                    getState().markTransitionComplete(entry);
                }
                i = next;
            }
    }

    NavigatorState navigatorState() { return getState(); }
}
