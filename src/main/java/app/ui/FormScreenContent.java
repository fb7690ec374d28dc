/*
 * Composable lambda that draws the floating action button of a form screen. The button's click
 * action is a ResetFormAction over the nine shared form states, remembered once so recompositions
 * reuse the same instance. switching_field 0 draws the button with ProjectFormLabels content and
 * default colors. Any other value uses SharedFormLabels content and an explicit container color.
 * Pressing the button clears and shows the form through the states it shares with FillFormAction.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorKt;
import material.Buttons;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

public final class FormScreenContent implements Function2 {
    /**
     * 0 selects the project form variant and any other value the shared form variant. The same
     * choice is handed on as ResetFormAction kind 0 or 1.
     */
    public final int switching_field;
    public final MutableState $selectedItem;
    public final MutableState $description;
    public final MutableState $note;
    public final MutableState $code;
    public final MutableState $currency;
    public final MutableState $estimatedAmount;
    public final MutableState $estimatedRate;
    public final MutableState $date;
    public final MutableState $showFormState;

    public FormScreenContent(MutableState adState, MutableState adState2, MutableState adState3, MutableState adState4, MutableState adState5, MutableState adState6, MutableState adState7, MutableState adState8, MutableState adState9, int i) {
        this.switching_field = i;
        this.$selectedItem = adState;
        this.$description = adState2;
        this.$note = adState3;
        this.$code = adState4;
        this.$currency = adState5;
        this.$estimatedAmount = adState6;
        this.$estimatedRate = adState7;
        this.$date = adState8;
        this.$showFormState = adState9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips when no inputs changed and skipping is allowed, leaving the button as last
                // drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1224400529);
                    Object resetAction = composer.rememberedValue();
                    // The action is created only while the slot is empty. It has no keys, so it
                    // stays bound to the state objects captured on first composition.
                    if (resetAction == Composer.Companion.getEmpty()) {
                        resetAction = new ResetFormAction(this.$selectedItem, this.$description, this.$note, this.$code, this.$currency, this.$estimatedAmount, this.$estimatedRate, this.$date, this.$showFormState, 0);
                        composer.updateRememberedValue(resetAction);
                    }
                    composer.endReplaceGroup();
                    Buttons.floatingActionButton((Function0) resetAction, null, null, 0L, 0L, null, ProjectFormLabels.fabContent, composer, 12582918, 126);
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                // Same skip rule as the first branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1224400529);
                    Object resetAction2 = composer2.rememberedValue();
                    if (resetAction2 == Composer.Companion.getEmpty()) {
                        resetAction2 = new ResetFormAction(this.$selectedItem, this.$description, this.$note, this.$code, this.$currency, this.$estimatedAmount, this.$estimatedRate, this.$date, this.$showFormState, 1);
                        composer2.updateRememberedValue(resetAction2);
                    }
                    composer2.endReplaceGroup();
                    // This variant passes a fixed ARGB container color as the fourth argument. The
                    // flag and default arguments differ from the first branch to match.
                    Buttons.floatingActionButton((Function0) resetAction2, null, null, ColorKt.Color(4278225275L), 0L, null, SharedFormLabels.fabContent, composer2, 12585990, 118);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
