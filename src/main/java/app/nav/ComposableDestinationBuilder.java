/*
 * Builds compose destinations for a route. The base builder's build calls instantiateDestination,
 * which here creates a ComposableDestination with the stored navigator and content. The override
 * of build then casts the result back to that type.
 */
package app.nav;

import androidx.navigation.NavDestinationBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.compose.ComposeNavigator;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposableDestinationBuilder extends NavDestinationBuilder {
    public final ComposeNavigator navigator;
    public final ComposableLambda content;

    public ComposableDestinationBuilder(
            ComposeNavigator navigator,
            String route,
            ComposableLambda content) {
        super(navigator, route);
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public NavDestination build() {
        return (ComposableDestination) super.build();
    }

    @Override
    public NavDestination instantiateDestination() {
        return new ComposableDestination(navigator, content);
    }
}
