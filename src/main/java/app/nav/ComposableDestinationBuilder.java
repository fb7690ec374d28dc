package app.nav;

import C2.NavDestinationBuilder;
import R1.NavDestination;
import Y.ComposableLambda;

public final class ComposableDestinationBuilder extends NavDestinationBuilder {
    public final ComposableNavigator navigator;
    public final ComposableLambda content;

    public ComposableDestinationBuilder(
            ComposableNavigator navigator,
            String route,
            ComposableLambda content) {
        super(navigator, route);
        this.navigator = navigator;
        this.content = content;
    }

    /**
     * The cast throws ClassCastException if the base build returns anything but a
     * ComposableDestination.
     */
    @Override
    public NavDestination build() {
        return (ComposableDestination) super.build();
    }

    /**
     * Creates a new destination from this builder's navigator and content on every call.
     */
    @Override
    public NavDestination b() {
        return new ComposableDestination(navigator, content);
    }
}
