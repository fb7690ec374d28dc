package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.internal.client.ComposerHelper;

import factories.AdViewFactory;
import factories.KeyGetter;
import functions.ConnectionAction;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmptyType;
import runtime.RecomposeScope;
import updates.ComposeUpdate;

public abstract class AdBannerKt {

    /**
     * Shows a banner of the given size through an AndroidView; the factory is rebuilt only when
     * the context or size changes.
     */
    public static final void AdBanner(AdSize adSize, Composer composer, int i) {
        composer.startRestartGroup(1836313682);
        // Skip when the ad size is unchanged and recomposition may be skipped.
        if ((((composer.changed(adSize) ? 4 : 2) | i) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            composer.startReplaceGroup(-1746271574);
            boolean changed = composer.changed(context) | composer.changed(adSize);
            Object factory = composer.rememberedValue();
            ComposerEmptyType composerEmptyType = ComposerCompanion.Empty;
            // An Empty slot means first composition, so a factory must be created even when
            // nothing reports a change.
            if (changed || factory == composerEmptyType) {
                factory = new AdViewFactory(7, context, adSize);
                composer.updateRememberedValue(factory);
            }
            ConnectionAction connectionAction = (ConnectionAction) factory;
            // The update callback depends on no inputs, so it is created once and reused for every
            // later composition.
            Object update = ComposerHelper.nextGroupValue(composer, false, 1849434622);
            if (update == composerEmptyType) {
                update = new KeyGetter(22);
                composer.updateRememberedValue(update);
            }
            composer.end(false);
            AndroidView_androidKt.AndroidView(connectionAction, null, (ConnectionAction) update, composer, 384);
        }
        // A null scope means no restart can be requested; otherwise the update re-runs this banner
        // with the same size and flags.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeUpdate(i, 4, adSize);
        }
    }
}
