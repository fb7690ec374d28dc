/*
 * Composable label that draws the captured text in the highlight color when focused and in the
 * normal color otherwise.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import graphics.Palette;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.Texts;

public final class FieldLabelContent implements Function2 {
    public final String $label;
    public final boolean $focused;

    public FieldLabelContent(String str, boolean z) {
        this.$label = str;
        this.$focused = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips when the runtime reports no parameter change and skipping is allowed, so the
        // previously drawn text stays.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Focus only chooses the color; the label text is the same either way.
            long color = this.$focused ? Palette.highlight : Palette.normal;
            Texts.text(this.$label, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        }
        return Unit.INSTANCE;
    }
}
