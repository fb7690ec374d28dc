/*
 * Renders the confirm button of a template form. The button is enabled only when one text state is
 * non-blank and another parses as a number. Its click runs a SaveTemplateAction built from the
 * view model, the mode and ten form states. That action is kept in the composer's remembered slot
 * and rebuilt only on the first composition or when the view model or mode changes.
 */
package app.ui;

import material.Buttons;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import app.invoice.SessionViewModel;

public final class FormSectionLambda implements Function2 {
    public final SessionViewModel viewModel;
    public final int mode;
    public final MutableState queryState;
    public final MutableState urlState;
    public final MutableState dialogState;
    public final MutableState loadingState;
    public final MutableState itemsState;
    public final MutableState stateRef;
    public final MutableState enabledState;
    public final MutableState resultState;
    public final MutableState errorState;

    public FormSectionLambda(SessionViewModel viewModel, int mode, MutableState queryState, MutableState urlState,
                             MutableState dialogState, MutableState loadingState, MutableState itemsState,
                             MutableState stateRef, MutableState enabledState, MutableState resultState, MutableState errorState) {
        this.viewModel = viewModel;
        this.mode = mode;
        this.queryState = queryState;
        this.urlState = urlState;
        this.dialogState = dialogState;
        this.loadingState = loadingState;
        this.itemsState = itemsState;
        this.stateRef = stateRef;
        this.enabledState = enabledState;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MutableState adState = this.queryState;
            boolean canSave = !kotlin.text.StringsKt.isBlank((String) adState.getValue())
                    && StringsKt.toDoubleOrNull((String) this.urlState.getValue()) != null;
            composer.startReplaceGroup(-1224400529);
            SessionViewModel sessionViewModel = this.viewModel;
            int currentMode = this.mode;
            // The non-short-circuit | runs both changed calls on every pass, so each key is
            // compared and stored even when the first already differs.
            boolean changed = composer.changed(sessionViewModel) | composer.changed(currentMode);
            Object cached = composer.rememberedValue();
            // Only the view model and mode are keys; the states handed to the action are not
            // compared, so a cached action keeps the states it was built with.
            if (changed || cached == Composer.Companion.getEmpty()) {
                MutableState result = this.resultState;
                MutableState baseHourlyRate = this.stateRef;
                MutableState baseCurrency = this.enabledState;
                int modeValue = this.mode;
                MutableState url = this.urlState;
                MutableState name = this.dialogState;
                MutableState details = this.loadingState;
                MutableState baseDailyRate = this.itemsState;
                MutableState query = this.queryState;
                MutableState description = this.errorState;
                // The argument order differs from the field order: stateRef and enabledState
                // follow queryState, and resultState comes after them. Any change here must stay
                // in step with SaveTemplateAction's constructor.
                SaveTemplateAction action = new SaveTemplateAction(sessionViewModel, modeValue, url, name, details, baseDailyRate, query, baseHourlyRate, baseCurrency, result, description);
                composer.updateRememberedValue(action);
                cached = action;
            }
            Function0 action2 = (Function0) cached;
            composer.endReplaceGroup();
            // canSave only sets the enabled flag; the cached action is the same whether or not the
            // button can be pressed.
            Buttons.textButton(action2, null, canSave, null, null, null, ProjectFormLabels.confirmButtonContent, composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
