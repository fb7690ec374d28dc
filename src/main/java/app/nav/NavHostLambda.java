package app.nav;

import C4.Unit;
import Q.Composer;
import Q4.Function1;
import Q4.Function2;
import R1.NavController;
import c0.Modifier;

/** Calls the navigation host with the captured arguments. */
public final class NavHostLambda implements Function2 {
    public final NavController navigator;
    public final Modifier modifier;
    public final c0.i alignment;
    public final Function1 entryContent;
    public final Function1 dialogContent;
    public final Function1 onBack;
    public final Function1 onSave;
    public final Function1 onNavigate;

    /**
     * The flags argument is dropped.
     */
    public NavHostLambda(NavController navController, Modifier modifier, c0.i alignment, Function1 entryContent, Function1 dialogContent, Function1 onBack, Function1 onSave, Function1 onNavigate, int flags) { this.navigator = navController; this.modifier = modifier; this.alignment = alignment; this.entryContent = entryContent; this.dialogContent = dialogContent; this.onBack = onBack; this.onSave = onSave; this.onNavigate = onNavigate;
    
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The constant 49 is always passed, and the incoming int is read but not used.
        int changed = Q.b_2.updateChangedFlags(49);
        Function1 onSave = this.onSave;
        Function1 onNavigate = this.onNavigate;
        // The captured arguments are passed to w2.q_2.b in the same order.
        w2.q_2.b(navigator, modifier, alignment, entryContent, dialogContent, onBack, onSave, onNavigate, composer, changed);
        return Unit.INSTANCE;
    }
}
