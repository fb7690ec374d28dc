/*
 * Composable that shows a banner ad of a given size inside an Android view. It reads the current
 * Context from the composition and remembers a view factory keyed on that Context and the size, so
 * a new view is built only when one of them changes. It also remembers one update callback and
 * hands both to AndroidView. On exit it registers a restart lambda so the runtime can recompose it
 * with the same size and flags.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.google.android.gms.ads.AdSize;

import factories.AdViewFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function1;
import navigation.KeyGetter;
import updates.ComposeUpdate;

public abstract class AdBannerKt {

    public static final void AdBanner(AdSize adSize, Composer composer, int i) {
        composer.startRestartGroup(1836313682);
        // Skip when the ad size is unchanged and recomposition may be skipped.
        if ((((composer.changed(adSize) ? 4 : 2) | i) & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1746271574);
            // The factory is rebuilt when either key changes, or on first composition when nothing
            // is remembered yet. Reusing a stale factory would keep the old Context or size.
            boolean changed = composer.changed(context) | composer.changed(adSize);
            Object factory = composer.rememberedValue();
            Object composerEmptyType = Composer.Companion.getEmpty();
            if (changed || factory == composerEmptyType) {
                factory = new AdViewFactory(7, context, adSize);
                composer.updateRememberedValue(factory);
            }
            Function1 connectionAction = (Function1) factory;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object update = composer.rememberedValue();
            // The update callback has no keys, so it is created once and reused on every
            // recomposition.
            if (update == composerEmptyType) {
                update = new KeyGetter(22);
                composer.updateRememberedValue(update);
            }
            composer.endReplaceGroup();
            AndroidView_androidKt.AndroidView(connectionAction, null, (Function1) update, composer, 384, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeUpdate(i, 4, adSize));
        }
    }
}
