/*
 * Composable body for one dialog entry. When the composer reports unchanged inputs, it skips the
 * whole group. Otherwise it remembers a DialogEntryEffect and installs it as a DisposableEffect
 * keyed on the entry. It then renders DialogHostLambda content inside LocalOwnersProvider, so that
 * content sees the entry as its lifecycle, view-model and saved-state owner, with saveable state
 * held per entry.
 */
package app.nav;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

/**
 * Content for one dialog entry: installs a remembered effect for the entry and renders the
 * destination's content with the saveable state holder.
 */
public final class NavHostContent implements Function2 {
    public final NavBackStackEntry entry;
    public final DialogNavigator dialogNavigator;
    public final SaveableStateHolder saveableStateHolder;
    public final SnapshotStateList entries;
    public final DialogDestination dialogContent;

    public NavHostContent(NavBackStackEntry entry, DialogNavigator dialogNavigator, SaveableStateHolder saveableStateHolder, SnapshotStateList entries, DialogDestination dialogContent) { this.entry = entry; this.dialogNavigator = dialogNavigator; this.saveableStateHolder = saveableStateHolder; this.entries = entries; this.dialogContent = dialogContent; }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        // A low two-bit value of 2 means no parameter changed; together with getSkipping, this
        // lets the whole group be reused untouched.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavBackStackEntry entry = this.entry;
            boolean entryChanged = composer.changed(entry);
            DialogNavigator dialogNavigator = this.dialogNavigator;
            boolean changed = entryChanged | composer.changed(dialogNavigator);
            Object rememberedValue = composer.rememberedValue();
            // A new effect object is made when the entry or the navigator changed, or when nothing
            // has been remembered yet; otherwise the same instance is passed again on
            // recomposition.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DialogEntryEffect(entries, entry, dialogNavigator, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // DisposableEffect is keyed only on the entry, so a new entry disposes the old effect
            // and runs the new one.
            EffectsKt.DisposableEffect(entry, (Function1) rememberedValue, composer, 0);
            // The integer is the group key, and true marks the lambda tracked, so its captured
            // destination and entry update without making a new lambda.
            Function2 content = ComposableLambdaKt.rememberComposableLambda(-497631156, true, new DialogHostLambda(0, dialogContent, entry), composer, 54);
            
            NavBackStackEntryProviderKt.LocalOwnersProvider(entry, saveableStateHolder, content, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
