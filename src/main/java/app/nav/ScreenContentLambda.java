/*
 * Composable lambda that forwards to NavHost. The stored controller and graph come first, then the
 * modifier, alignment and four function arguments, then null, the composer, the adjusted flags and
 * a fixed defaults value. All three kind branches make the same call, so every kind behaves the
 * same. The changed value saved at construction is reused on each invocation, so the caller's
 * second argument does not affect the flags.
 */
package app.nav;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import androidx.navigation.NavGraph;
import androidx.compose.ui.Modifier;

/**
 * Composable body that forwards the captured navigation-host arguments, the composer and the
 * adjusted flags to NavHost.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses a branch in invoke; because the branches are identical, any value, including an
     * out-of-range one, gives the same result.
     */
    public final int kind;

    // Static content captured during construction
    public final NavHostController navigator;

    public final NavGraph graph;

    public final Modifier modifier;

    public final Alignment alignment;

    public final Function1 onBack;

    public final Function1 onSave;

    public final Function1 onNavigate;

    public final Function1 onDismiss;

    /**
     * Flags from the call that created this lambda, kept so that each later invocation can pass
     * them on again.
     */
    public final int changed;

    public ScreenContentLambda(NavHostController navController, NavGraph navGraph, Modifier modifier, Alignment alignment, Function1 onBack, Function1 onSave, Function1 onNavigate, Function1 onDismiss, int changed, int kind) {
        this.kind = kind;
        this.navigator = navController;
        this.graph = navGraph;
        this.modifier = modifier;
        this.alignment = alignment;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onNavigate = onNavigate;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    // Every kind passes the captured arguments on to the navigation host.
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // OR-ing in 1 sets the lowest bit before updateChangedFlags; for example, a stored
                // value of 48 becomes 49.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // null fills the slot after onDismiss, and 256 is passed as the final defaults
                // argument.
                NavHostKt.NavHost(navigator, graph, modifier, alignment, onBack, onSave, onNavigate, onDismiss, null, composer, updated, 256);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NavHostKt.NavHost(navigator, graph, modifier, alignment, onBack, onSave, onNavigate, onDismiss, null, composer, updated, 256);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                NavHostKt.NavHost(navigator, graph, modifier, alignment, onBack, onSave, onNavigate, onDismiss, null, composer, updated, 256);
                return Unit.INSTANCE;
            }
        }
    }
}
