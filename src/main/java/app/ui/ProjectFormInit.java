/*
 * Loads a saved template into an edit form. Each SavedProject field is written into its own form
 * state as text. A selection state is then cleared, the form is made visible and a flag is turned
 * off.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.db.SavedProject;

public final class ProjectFormInit implements Function0 {
    public final SavedProject item;
    public final MutableState nameState;
    public final MutableState descriptionState;
    public final MutableState numberState;
    public final MutableState tagState;
    public final MutableState pendingState;
    public final MutableState errorState;
    public final MutableState selectedState;
    public final MutableState visibleState;
    public final MutableState flagState;


    public ProjectFormInit(SavedProject savedProject, MutableState nameState, MutableState descriptionState, MutableState numberState, MutableState tagState, MutableState pendingState, MutableState errorState, MutableState selectedState, MutableState visibleState, MutableState flagState) {

        this.item = savedProject;
        this.nameState = nameState;

        this.descriptionState = descriptionState;


        this.numberState = numberState;
        this.tagState = tagState;

        this.pendingState = pendingState;

        this.errorState = errorState;
        this.selectedState = selectedState;


        this.visibleState = visibleState;
        this.flagState = flagState;

    }

    @Override
    public final Object invoke() {
        SavedProject savedProject = this.item;

            String str = savedProject.name;
             this.nameState.setValue(str);

             String str2 = savedProject.details;

             this.descriptionState.setValue(str2);

            // String.valueOf gives the rate's text form, so the field starts with the stored rate
            // rather than empty.
            String s = String.valueOf(savedProject.baseHourlyRate);
             this.numberState.setValue(s);

             String str3 = savedProject.baseCurrency;

            this.tagState.setValue(str3);

            // The budget fields take the template's budgets, the time budget shown in hours.
            this.pendingState.setValue(savedProject.baseTimeBudgetMillis == null ? "" : String.valueOf(savedProject.baseTimeBudgetMillis / 3600000.0));

            // Worked time-budget example: 5400000 ms gives 5400000 / 3600000.0 = 1.5, shown as
            // "1.5". In both budget fields a null budget leaves the field empty instead of showing
            // the text "null".
            this.errorState.setValue(savedProject.baseDollarBudget == null ? "" : String.valueOf(savedProject.baseDollarBudget));
            this.selectedState.setValue(null);
        // Written after every field already holds its value.
        this.visibleState.setValue(true);

        this.flagState.setValue(Boolean.FALSE);

        return Unit.INSTANCE;

        }

}
