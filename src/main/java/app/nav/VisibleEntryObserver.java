package app.nav;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Keeps the entry in the list while its lifecycle is between ON_START and ON_STOP. When
 * addOnCreate is set, the entry is also added on any other event.
 */
public final class VisibleEntryObserver implements LifecycleEventObserver {
    public final boolean addOnCreate;
    public final SnapshotStateList entries;
    public final NavBackStackEntry entry;

    public VisibleEntryObserver(NavBackStackEntry entry, SnapshotStateList entries, boolean addOnCreate) { this.entry = entry; this.addOnCreate = addOnCreate; this.entries = entries;

}

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // With addOnCreate set, every event adds the entry, even ON_STOP, which then removes it
        // again in the same call.
        if (addOnCreate && !entries.contains(entry)) {
            entries.add(entry);
        }
        // The contains checks keep the list free of duplicates.
        if (event == Lifecycle.Event.ON_START && !entries.contains(entry)) {
            entries.add(entry);
        }
        if (event == Lifecycle.Event.ON_STOP) {
            entries.remove(entry);
        }
    }
}
