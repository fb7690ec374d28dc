/*
 * Click action that copies an existing project into the editing form's Compose states and then
 * opens the form. Kind 0 reads a Project and any other kind reads a SavedProject. Both branches
 * write the same nine states in the same order, ending with the show-form flag. Empty strings
 * stand for absent budgets. The captured object must match the kind, or the cast throws
 * ClassCastException.
 */
package app.ui;

import kotlin.Unit;
import app.db.Project;
import app.db.SavedProject;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class FillFormAction implements Function0 {
    public final int kind;
    /**
     * Typed as Object so one class serves both project types; invoke casts it according to kind.
     */
    public final Object $project;
    public final MutableState $selectedItem;
    public final MutableState $description;
    public final MutableState $note;
    public final MutableState $code;
    public final MutableState $currency;
    public final MutableState $estimatedAmount;
    public final MutableState $estimatedRate;
    public final MutableState $date;
    public final MutableState $showFormState;

    public FillFormAction(Object obj, MutableState adState, MutableState adState2, MutableState adState3, MutableState adState4, MutableState adState5, MutableState adState6, MutableState adState7, MutableState adState8, MutableState adState9, int i) {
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
                // Starts empty and is replaced only when the project has a dollar budget, so a
                // null budget shows as an empty field.
                String budgetAmount = "";
                if (l == null) {
                    budgetHours = "";
                } else {
                    // Milliseconds to whole hours.
                    budgetHours = Long.valueOf(l.longValue() / 3600000).toString();
                }
                // Integer division truncates: 7200000 ms gives "2", and 5400000 ms (1.5 h) gives
                // "1", so partial hours are dropped in this branch.
                this.$estimatedAmount.setValue(budgetHours);
                Double d = project.dollarBudget;
                if (d != null) {
                    budgetAmount = d.toString();
                }
                this.$estimatedRate.setValue(budgetAmount);
                this.$date.setValue(project.deadline);
                // The flag is set last, so the form opens with every field already filled.
                this.$showFormState.setValue(Boolean.TRUE);
                break;
            default:
                // A SavedProject is read through its base-prefixed fields. Its time budget is
                // divided as a double, so 5400000 ms shows as "1.5" and 7200000 as "2.0", unlike
                // the truncated whole hours of the Project branch.
                SavedProject savedProject = (SavedProject) this.$project;
                this.$selectedItem.setValue(savedProject);
                this.$description.setValue(savedProject.name);
                this.$note.setValue(savedProject.details);
                this.$code.setValue(String.valueOf(savedProject.baseHourlyRate));
                this.$currency.setValue(savedProject.baseCurrency);
                // A saved project carries its budgets but no deadline, so the date is cleared.
                this.$estimatedAmount.setValue(savedProject.baseTimeBudgetMillis == null ? "" : String.valueOf(savedProject.baseTimeBudgetMillis / 3600000.0));
                this.$estimatedRate.setValue(savedProject.baseDollarBudget == null ? "" : String.valueOf(savedProject.baseDollarBudget));
                this.$date.setValue(null);
                this.$showFormState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
