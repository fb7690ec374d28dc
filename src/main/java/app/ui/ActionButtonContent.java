package app.ui;

import buttons.ActionButtonKt;
import core.Unit;
import functions.ConnectionAction;
import functions.Function2;
import runtime.ComposeUpdater;
import runtime.Composer;

/**
 * Renders ActionButton from stored fields; the last constructor argument is ignored.
 */
public final class ActionButtonContent implements Function2 {
    public final String $sec;
    public final long $elapsed;
    public final ConnectionAction $onClick;

    public ActionButtonContent(String str, long j, ConnectionAction connectionAction, int i) {
        this.$sec = str;
        this.$elapsed = j;
        this.$onClick = connectionAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Constant flags replace the caller's changed bits.
        int changedFlags = ComposeUpdater.updateChangedFlags(391);
        ActionButtonKt.ActionButton(this.$sec, this.$elapsed, this.$onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
