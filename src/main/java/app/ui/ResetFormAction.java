package app.ui;

import core.Unit;
import functions.ActionCallback;
import nav.Navigation;
import routes.ClientRoute;
import runtime.AdState;

/**
 * Clears every form field, resets the currency to USD, then opens the form.
 */
public final class ResetFormAction implements ActionCallback {
    public final int kind;
    public final AdState $selectedItem;
    public final AdState $description;
    public final AdState $note;
    public final AdState $code;
    public final AdState $currency;
    public final AdState $estimatedAmount;
    public final AdState $estimatedRate;
    public final AdState $date;
    public final AdState $showFormState;

    public ResetFormAction(AdState adState, AdState adState2, AdState adState3, AdState adState4, AdState adState5, AdState adState6, AdState adState7, AdState adState8, AdState adState9, int i) {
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
                // A null selected item puts the form in create mode, with no existing entry
                // attached.
                this.$selectedItem.setValue(null);
                this.$description.setValue("");
                this.$note.setValue("");
                this.$code.setValue("");
                this.$currency.setValue("USD");
                this.$estimatedAmount.setValue("");
                this.$estimatedRate.setValue("");
                this.$date.setValue(null);
                // Kind 0 shows the form through the ClientRoute helper; the other kind does the
                // same through Navigation.
                ClientRoute.setBooleanState(this.$showFormState, true);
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
                Navigation.setBooleanState(this.$showFormState, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
