package app.nav;

import C4.Unit;
import Q.Composer;
import Q4.Function1;
import Q4.Function2;
import R1.NavBackStackEntry;
import Y.ComposableLambda;
import Z.SaveableStateHolder;

/**
 * Content for one dialog entry: installs a remembered effect for the entry and renders the
 * destination's content with the saveable state holder.
 */
public final class NavHostContent implements Function2 {
    public final NavBackStackEntry entry;
    public final DialogNavigator dialogNavigator;
    public final SaveableStateHolder saveableStateHolder;
    public final a0.q_2 entries;
    public final DialogDestination dialogContent;

    public NavHostContent(NavBackStackEntry entry, DialogNavigator dialogNavigator, SaveableStateHolder saveableStateHolder, a0.q_2 entries, DialogDestination dialogContent) { this.entry = entry; this.dialogNavigator = dialogNavigator; this.saveableStateHolder = saveableStateHolder; this.entries = entries; this.dialogContent = dialogContent; }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // Low bits equal to 2 mean no input changed, so while the composer is skipping the whole
        // body is skipped.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavBackStackEntry entry = this.entry;
            boolean entryChanged = composer.changed(entry);
            DialogNavigator dialogNavigator = this.dialogNavigator;
            boolean changed = entryChanged | composer.changed(dialogNavigator);
            Object rememberedValue = composer.rememberedValue();
            // The effect function is rebuilt only when the entry or navigator changes or nothing
            // is remembered yet. Otherwise the same instance is reused.
            if (changed || rememberedValue == Q.k_2.Empty) {
                rememberedValue = new DialogEntryEffect(entries, entry, dialogNavigator, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on the entry.
            Q.b_2.c(entry, (Function1) rememberedValue, composer);
            ComposableLambda content = Y.j_2.d(-497631156, new DialogHostLambda(0, dialogContent, entry), composer);
            
            // The constant 384 is passed as the changed flags.
            e4.C_2.b(entry, saveableStateHolder, content, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
