/*
 * Plain NavGraph subclass that the app's graph navigator creates, with no members of its own.
 */
package app.nav;

import androidx.navigation.NavGraph;

public final class NavGraphDestinationNavigator extends NavGraph {
    public NavGraphDestinationNavigator(androidx.navigation.NavGraphNavigator navigator) {
        super(navigator);
    }
}
