package app.nav;

import Q4.Function1;
import R1.NavBackStackEntry;

/**
 * Effect body that registers a {@link VisibleEntryObserver} for the entry and returns the
 * matching disposable result.
 */
public final class LifecycleEffectLambda implements Function1 {
    public final NavBackStackEntry entry;
    public final boolean addOnCreate;
    public final a0.q_2 entries;

    public LifecycleEffectLambda(NavBackStackEntry entry, a0.q_2 entries, boolean addOnCreate) { this.entry = entry; this.addOnCreate = addOnCreate; this.entries = entries; }

    /**
     * Each run registers a new observer on the entry. The returned result carries both the entry
     * and that observer.
     */
    @Override
    public Object invoke(Object p1) {
        VisibleEntryObserver observer;
        observer = new VisibleEntryObserver(entry, entries, addOnCreate);
        entry.r.j.a(observer);
        return new C.P_2(4, entry, observer);
    }
}
