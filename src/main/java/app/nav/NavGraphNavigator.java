/*
 * Graph navigator whose createDestination and g_3 each return a new NavGraphDestinationNavigator
 * bound to this navigator. The navigator provider given to the constructor goes to the base class,
 * which looks up child destinations' navigators through it.
 */
package app.nav;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorProvider;

/** Navigator registered as "navigation" whose destinations are {@link NavGraphDestinationNavigator} graphs. */
@Navigator.Name("navigation")
public final class NavGraphNavigator extends androidx.navigation.NavGraphNavigator {

    @Override
    public NavGraph createDestination() {
        return new NavGraphDestinationNavigator(this);
    }

    public NavGraph g_3() {
        return new NavGraphDestinationNavigator(this);
    }

    public NavGraphNavigator(NavigatorProvider navigatorStore) {
        super(navigatorStore);
    }
}
