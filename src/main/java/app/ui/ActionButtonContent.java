/*
 * Composable lambda that draws an action button. When the runtime calls it with a Composer, it
 * passes the captured label string, elapsed value and click callback, plus freshly computed
 * changed flags, to ActionButtonKt.ActionButton.
 */
package app.ui;

import buttons.ActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final String $sec;
    public final long $elapsed;
    public final Function1 $onClick;

    public ActionButtonContent(String str, long j, Function1 connectionAction, int i) {
        this.$sec = str;
        this.$elapsed = j;
        this.$onClick = connectionAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(391);
        ActionButtonKt.ActionButton(this.$sec, this.$elapsed, this.$onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
