/*
 * Composable lambda that renders a form field. It passes its nine captured values, the Composer
 * and freshly computed flags, in order, to FormFieldKt.FormField. Field names do not match their
 * types: $focusedTextColor holds an int and $value a TextStyle. Only the argument order decides
 * what FormField receives.
 */
package app.ui;

import kotlin.Unit;
import form.FormFieldKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;

public final class FormFieldContent implements Function2 {
    public final int $focusedTextColor;
    public final String $content;
    public final boolean $enable;
    public final long $focusedLabelColor;
    public final long $unfocusedLabelColor;
    public final Function0 $leadingIcon;
    public final Modifier $modifier;
    public final TextStyle $value;
    public final float $alpha;

    public FormFieldContent(int i, String str, boolean z, long j, long j2, Function0 actionCallback, Modifier modifier, TextStyle textStyle, float f, int i2) {
        this.$focusedTextColor = i;
        this.$content = str;
        this.$enable = z;
        this.$focusedLabelColor = j;
        this.$unfocusedLabelColor = j2;
        this.$leadingIcon = actionCallback;
        this.$modifier = modifier;
        this.$value = textStyle;
        this.$alpha = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags come from a fixed constant, so every call reports the same change state whatever
        // the caller passed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(27697);
        FormFieldKt.FormField(this.$focusedTextColor, this.$content, this.$enable, this.$focusedLabelColor, this.$unfocusedLabelColor, this.$leadingIcon, this.$modifier, this.$value, this.$alpha, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
