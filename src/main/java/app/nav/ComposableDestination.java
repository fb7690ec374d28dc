package app.nav;

import R1.NavDestination;
import Y.ComposableLambda;

/**
 * Destination that keeps the content given at construction.
 */
public final class ComposableDestination extends NavDestination {
    public final ComposableLambda content;

    public ComposableDestination(
            ComposableNavigator navigator, ComposableLambda content) {
        super(navigator);
        this.content = content;
    }
}
