/*
 * Composable lambda that shows the mode screen for a captured mode index and session view model.
 * It calls ClientRoute.ModeScreen with both values, the Composer, and flags computed from a fixed
 * constant.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import routes.ClientRoute;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.invoice.SessionViewModel;

public final class ScreenContent implements Function2 {
    public final int $currentModeIndex;
    public final SessionViewModel $repository;

    public ScreenContent(int currentModeIndex, int i2, SessionViewModel sessionViewModel) {
        this.$currentModeIndex = currentModeIndex;
        this.$repository = sessionViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ClientRoute.ModeScreen(this.$currentModeIndex, this.$repository, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
