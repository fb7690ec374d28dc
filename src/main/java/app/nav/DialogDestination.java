package app.nav;

import androidx.compose.ui.window.DialogProperties;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavDestination;
import androidx.compose.runtime.internal.ComposableLambda;

/** Destination of a {@link DialogNavigator} that holds the content to show. */
public final class DialogDestination extends NavDestination implements FloatingWindow {
    public final DialogProperties stateHolder;

    public final ComposableLambda content;

    /**
     * Every destination starts with the shared empty dialog content and its own new DialogProperties.
     */
    public DialogDestination(DialogNavigator navigator) {
        super(navigator);
        ComposableLambda content = DialogComposables.content;
        DialogProperties stateHolder = new DialogProperties();
        this.stateHolder = stateHolder;
        this.content = content;
    }
}
