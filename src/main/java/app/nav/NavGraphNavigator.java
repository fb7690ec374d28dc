package app.nav;

import R1.NavDestination;
import R1.NavGraph;

/** Navigator registered as "navigation" whose destinations are {@link NavGraphDestinationNavigator} graphs. */
@R1.B_2("navigation")
public final class NavGraphNavigator extends R1.w_2 {

    /**
     * Both factory methods return a new graph bound to this navigator, so no two callers share
     * one.
     */
    @Override
    public NavDestination createDestination() {
        return new NavGraphDestinationNavigator(this);
    }

    @Override
    public NavGraph g_3() {
        return new NavGraphDestinationNavigator(this);
    }

    /**
     * The store is only passed to the superclass.
     */
    public NavGraphNavigator(R1.D_2 navigatorStore) {
        super(navigatorStore);
    }
}
