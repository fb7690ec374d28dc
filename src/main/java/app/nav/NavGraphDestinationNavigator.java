package app.nav;

import R1.NavGraph;

/**
 * Graph bound to the given navigator that adds nothing to NavGraph.
 */
public final class NavGraphDestinationNavigator extends NavGraph {
    public NavGraphDestinationNavigator(R1.w_2 navigator) {
        super(navigator);
    }
}
