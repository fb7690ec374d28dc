package app.ui;

import core.Unit;
import app.db.Project;
import app.db.SavedProject;
import functions.ActionCallback;
import nav.Navigation;
import routes.ClientRoute;
import runtime.AdState;

/**
 * Fills the form from an existing item and opens it. Kind 0 expects a Project and any other kind
 * expects a SavedProject; the wrong type throws ClassCastException.
 */
public final class FillFormAction implements ActionCallback {
    public final int kind;
    public final Object $project;
    public final AdState $selectedItem;
    public final AdState $description;
    public final AdState $note;
    public final AdState $code;
    public final AdState $currency;
    public final AdState $estimatedAmount;
    public final AdState $estimatedRate;
    public final AdState $date;
    public final AdState $showFormState;

    public FillFormAction(Object obj, AdState adState, AdState adState2, AdState adState3, AdState adState4, AdState adState5, AdState adState6, AdState adState7, AdState adState8, AdState adState9, int i) {
        this.kind = i;
        this.$project = obj;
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
        String budgetHours;
        switch (this.kind) {
            case 0:
                Project project = (Project) this.$project;
                this.$selectedItem.setValue(project);
                this.$description.setValue(project.name);
                this.$note.setValue(project.details);
                this.$code.setValue(String.valueOf(project.hourlyRate));
                this.$currency.setValue(project.currency);
                Long l = project.timeBudgetMillis;
                String budgetAmount = "";
                // A missing time budget shows as an empty field rather than 0.
                if (l == null) {
                    budgetHours = "";
                } else {
                    // Milliseconds to whole hours.
                    budgetHours = Long.valueOf(l.longValue() / 3600000).toString();
                }
                this.$estimatedAmount.setValue(budgetHours);
                Double d = project.dollarBudget;
                // A missing money budget also shows as an empty field.
                if (d != null) {
                    budgetAmount = d.toString();
                }
                this.$estimatedRate.setValue(budgetAmount);
                this.$date.setValue(project.deadline);
                ClientRoute.setBooleanState(this.$showFormState, true);
                break;
            default:
                SavedProject savedProject = (SavedProject) this.$project;
                this.$selectedItem.setValue(savedProject);
                this.$description.setValue(savedProject.name);
                this.$note.setValue(savedProject.details);
                this.$code.setValue(String.valueOf(savedProject.baseHourlyRate));
                this.$currency.setValue(savedProject.baseCurrency);
                // A saved project carries no budget or deadline, so those fields are cleared.
                this.$estimatedAmount.setValue("");
                this.$estimatedRate.setValue("");
                this.$date.setValue(null);
                Navigation.setBooleanState(this.$showFormState, true);
                break;
        }
        return Unit.INSTANCE;
    }
}
