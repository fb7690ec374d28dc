package app.nav;

import R1.NavDestination;
import Y.ComposableLambda;

/** Destination of a {@link DialogNavigator} that holds the content to show. */
public final class DialogDestination extends NavDestination implements R1.d_2 {
    public final d1.r_2 stateHolder;

    public final ComposableLambda content;

    /**
     * Every destination starts with the shared empty dialog content and its own new d1.r_2.
     */
    public DialogDestination(DialogNavigator navigator) {
        super(navigator);
        ComposableLambda content = DialogComposables.content;
        d1.r_2 stateHolder = new d1.r_2();
        this.stateHolder = stateHolder;
        this.content = content;
    }
}
