/*
 * Click action that resets the shared form states to a blank new entry and opens the form. It sets
 * no selected item, empty text fields, currency "USD", no date, and the show flag true. Both kind
 * branches make the same writes in the same order. These are the same states FillFormAction fills
 * from an existing project.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResetFormAction implements Function0 {
    /**
     * Set by FormScreenContent to 0 for the project form and 1 for the shared form. Either value
     * has the same effect.
     */
    public final int kind;
    public final MutableState $selectedItem;
    public final MutableState $description;
    public final MutableState $note;
    public final MutableState $code;
    public final MutableState $currency;
    public final MutableState $estimatedAmount;
    public final MutableState $estimatedRate;
    public final MutableState $date;
    public final MutableState $showFormState;

    public ResetFormAction(MutableState adState, MutableState adState2, MutableState adState3, MutableState adState4, MutableState adState5, MutableState adState6, MutableState adState7, MutableState adState8, MutableState adState9, int i) {
        this.kind = i;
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
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The selection is cleared first and the show flag set last, so the form never
                // opens with values left from an earlier edit.
                this.$selectedItem.setValue(null);
                this.$description.setValue("");
                this.$note.setValue("");
                this.$code.setValue("");
                this.$currency.setValue("USD");
                this.$estimatedAmount.setValue("");
                this.$estimatedRate.setValue("");
                this.$date.setValue(null);
                this.$showFormState.setValue(true);
                break;
            default:
                this.$selectedItem.setValue(null);
                this.$description.setValue("");
                this.$note.setValue("");
                this.$code.setValue("");
                this.$currency.setValue("USD");
                this.$estimatedAmount.setValue("");
                this.$estimatedRate.setValue("");
                this.$date.setValue(null);
                this.$showFormState.setValue(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
