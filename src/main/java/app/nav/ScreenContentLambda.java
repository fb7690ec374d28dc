package app.nav;

import C4.Unit;
import Q.Composer;
import Q4.Function1;
import Q4.Function2;
import R1.NavController;
import R1.NavGraph;
import c0.Modifier;

/**
 * Composable body that forwards the captured navigation-host arguments, the composer and the
 * adjusted flags to w2.q_2.a.
 */
public final class ScreenContentLambda implements Function2 {
    public final int kind;

    // Static content captured during construction
    public final NavController navigator;

    public final NavGraph graph;

    public final Modifier modifier;

    public final c0.d_2 alignment;

    public final Function1 onBack;

    public final Function1 onSave;

    public final Function1 onNavigate;

    public final Function1 onDismiss;

    public final int changed;

    public ScreenContentLambda(NavController navController, NavGraph navGraph, Modifier modifier, c0.d_2 alignment, Function1 onBack, Function1 onSave, Function1 onNavigate, Function1 onDismiss, int changed, int kind) {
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
        // All three branches make the same call, so any kind value gives the same result.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Sets bit 0 on the captured changed flags before they are passed through
                // updateChangedFlags.
                int updated = Q.b_2.updateChangedFlags(changed | 1);
                w2.q_2.a(navigator, graph, modifier, alignment, onBack, onSave, onNavigate, onDismiss, composer, updated);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int updated = Q.b_2.updateChangedFlags(changed | 1);
                w2.q_2.a(navigator, graph, modifier, alignment, onBack, onSave, onNavigate, onDismiss, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int updated = Q.b_2.updateChangedFlags(changed | 1);
                w2.q_2.a(navigator, graph, modifier, alignment, onBack, onSave, onNavigate, onDismiss, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }
}
