/*
 * Disposable-effect body for one entry. Each call attaches a new VisibleEntryObserver to the
 * entry's lifecycle. It returns a result whose dispose detaches that same observer, so the shared
 * entries list stops tracking the entry once the effect leaves composition.
 */
package app.nav;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;

/**
 * Effect body that registers a {@link VisibleEntryObserver} for the entry and returns the
 * matching disposable result.
 */
public final class LifecycleEffectLambda implements Function1 {
    public final NavBackStackEntry entry;
    public final boolean addOnCreate;
    public final SnapshotStateList entries;

    public LifecycleEffectLambda(NavBackStackEntry entry, SnapshotStateList entries, boolean addOnCreate) { this.entry = entry; this.addOnCreate = addOnCreate; this.entries = entries; }

    @Override
    public Object invoke(Object p1) {
        VisibleEntryObserver observer;
        observer = new VisibleEntryObserver(entry, entries, addOnCreate);
        entry.getLifecycle().addObserver(observer);
        // The lambda captures this call's local observer, so dispose removes exactly the instance
        // added above.
        return (DisposableEffectResult) () -> entry.getLifecycle().removeObserver(observer);
    }
}
