/*
 * Navigation destination that keeps the composable content it was given, tied to the compose
 * navigator that owns it.
 */
package app.nav;

import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableDestination extends NavDestination {
    public final ComposableLambda content;

    public ComposableDestination(
            ComposeNavigator navigator, ComposableLambda content) {
        super(navigator);
        this.content = content;
    }
}
