package app.ui;

import core.Unit;
import functions.ActionCallback;
import functions.Function2;
import graphics.ColorKt;
import material.SurfaceKt;
import runtime.AdState;
import runtime.Composer;
import runtime.ComposerCompanion;

/**
 * Floating action surface that opens an empty form; kind decides the look and which reset kind is
 * used.
 */
public final class FormScreenContent implements Function2 {
    public final int switching_field;
    public final AdState $selectedItem;
    public final AdState $description;
    public final AdState $note;
    public final AdState $code;
    public final AdState $currency;
    public final AdState $estimatedAmount;
    public final AdState $estimatedRate;
    public final AdState $date;
    public final AdState $showFormState;

    public FormScreenContent(AdState adState, AdState adState2, AdState adState3, AdState adState4, AdState adState5, AdState adState6, AdState adState7, AdState adState8, AdState adState9, int i) {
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
                // Skips only when the low two bits equal 2 and the composer allows skipping.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1224400529);
                    Object resetAction = composer.rememberedValue();
                    // The reset action is created once per slot and reused, so its click target
                    // stays the same across recompositions.
                    if (resetAction == ComposerCompanion.Empty) {
                        // Its kind matches this content's kind so the matching helper opens the
                        // form.
                        resetAction = new ResetFormAction(this.$selectedItem, this.$description, this.$note, this.$code, this.$currency, this.$estimatedAmount, this.$estimatedRate, this.$date, this.$showFormState, 0);
                        composer.updateRememberedValue(resetAction);
                    }
                    composer.end(false);
                    SurfaceKt.Surface((ActionCallback) resetAction, null, null, 0L, 0L, null, ProjectFormLabels.fabContent, composer, 12582918, 126);
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceGroup(-1224400529);
                    Object resetAction2 = composer2.rememberedValue();
                    if (resetAction2 == ComposerCompanion.Empty) {
                        resetAction2 = new ResetFormAction(this.$selectedItem, this.$description, this.$note, this.$code, this.$currency, this.$estimatedAmount, this.$estimatedRate, this.$date, this.$showFormState, 1);
                        composer2.updateRememberedValue(resetAction2);
                    }
                    composer2.end(false);
                    // This branch sets an explicit container color and uses a different content
                    // block and flags.
                    SurfaceKt.Surface((ActionCallback) resetAction2, null, null, ColorKt.Color(4278225275L), 0L, null, SharedFormLabels.fabContent, composer2, 12585990, 118);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
