/*
 * Composable lambda that calls NavHost with the stored controller and that controller's current
 * graph. It also passes the stored modifier, alignment and five function arguments, in their
 * captured order. It passes a fixed flags value through updateChangedFlags, not the caller's
 * second argument. The composer from the first argument is handed straight to NavHost.
 */
package app.nav;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/** Calls the navigation host with the captured arguments. */
public final class NavHostLambda implements Function2 {
    /**
     * Captured at construction; each invocation forwards these values unchanged.
     */
    public final NavHostController navigator;
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function1 entryContent;
    public final Function1 dialogContent;
    public final Function1 onBack;
    public final Function1 onSave;
    public final Function1 onNavigate;

    public NavHostLambda(NavHostController navController, Modifier modifier, Alignment alignment, Function1 entryContent, Function1 dialogContent, Function1 onBack, Function1 onSave, Function1 onNavigate, int flags) { this.navigator = navController; this.modifier = modifier; this.alignment = alignment; this.entryContent = entryContent; this.dialogContent = dialogContent; this.onBack = onBack; this.onSave = onSave; this.onNavigate = onNavigate;
    
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The constant goes through updateChangedFlags and becomes NavHost's changed argument on
        // every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        Function1 onSave = this.onSave;
        Function1 onNavigate = this.onNavigate;
        // The captured arguments are passed to NavHost in the same order.
        NavHostKt.NavHost(navigator, navigator.getGraph(), modifier, alignment, entryContent, dialogContent, onBack, onSave, onNavigate, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
