package updates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.ads.AdSize;

import app.ui.AdBannerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of a composable called from Java (kind 4: the ad banner): runs it again with the
 * same argument and flags.
 */
public final class ComposeUpdate implements Function2<Composer, Integer, Unit> {
    public final int changed;
    public final int kind;
    public final Object target;

    public ComposeUpdate(int changed, int kind, Object target) {
        this.changed = changed;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Or-ing in bit 1 forces the restarted call to run, and updateChangedFlags adapts the
        // stored flags for a restart. target must be an AdSize, or the cast throws.
        AdBannerKt.AdBanner((AdSize) target, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
