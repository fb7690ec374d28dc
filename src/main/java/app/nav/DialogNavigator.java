package app.nav;

import D4.CollectionsKt;
import R1.NavBackStackEntry;
import R1.NavDestination;
import R1.Navigator;
import Y.ComposableLambda;
import e5.MutableStateFlow;
import java.util.List;

/** Navigator registered as "dialog" whose destinations are {@link DialogDestination}s. */
@R1.B_2("dialog")
public final class DialogNavigator extends Navigator {

    @Override
    public NavDestination createDestination() {
        ComposableLambda content = DialogComposables.content;
        return new DialogDestination(this);
    }

    @Override
    public void navigate(List entries, R1.z_2 navOptions) {
        // Entries are passed to b().f in list order, and navOptions are not used.
        for (NavBackStackEntry entry : (List<NavBackStackEntry>)entries) {
            b().f(entry);
        }
    }

    @Override
    public void popBackStack(NavBackStackEntry popUpTo, boolean saveState) {
        // After the base call, every entry placed after popUpTo in the list is passed to b().c. If
        // popUpTo is absent, indexOf gives -1 and every entry is passed.
        b().e(popUpTo, saveState);
        int popIndex = CollectionsKt.indexOf((Iterable)((MutableStateFlow) b().f.a).getValue(), popUpTo);
        int i = 0;
        for (Object item : (Iterable)((MutableStateFlow) b().f.a).getValue()) {
                int next = i + 1;
                // i turns negative only after Integer.MAX_VALUE items have been counted.
                if (i < 0) {
                    D4.p_2.throwIndexOverflow();
                    throw null;
                }
                NavBackStackEntry entry = (NavBackStackEntry) item;
                if (i > popIndex) {
                    b().c(entry);
                }
                i = next;
            }
    }
}
