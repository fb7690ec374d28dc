/*
 * Composable text slots, each holding one fixed button or heading text and emitting it through
 * Texts.text when invoked with a composer. The static instances are shared, so every caller of a
 * given slot shows the same text. Several slots hold identical strings under different names.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.Texts;

/**
 * Text slots of the label holders: dialog and screen button texts.
 */
public final class FormSlotLambdas implements Function2<Composer, Integer, Unit> {
	/**
	 * Set once by the constructor and the slot's only state, so two instances with equal text
	 * render alike.
	 */
	public final String text;

	public FormSlotLambdas(String text) {
		this.text = text;
	}

	public static final FormSlotLambdas budgetSlot1 = new FormSlotLambdas("Start Session");
	public static final FormSlotLambdas budgetSlot2 = new FormSlotLambdas("Stop Session");
	public static final FormSlotLambdas contactSlot1 = new FormSlotLambdas("Export PDF");
	public static final FormSlotLambdas contactSlot2 = new FormSlotLambdas("Share PDF");
	public static final FormSlotLambdas clientSlot1 = new FormSlotLambdas("Save");
	public static final FormSlotLambdas clientSlot2 = new FormSlotLambdas("Cancel");
	public static final FormSlotLambdas clientSlot3 = new FormSlotLambdas("Delete");
	public static final FormSlotLambdas sharedSlot1 = new FormSlotLambdas("Save");
	public static final FormSlotLambdas sharedSlot2 = new FormSlotLambdas("Cancel");
	public static final FormSlotLambdas sharedSlot3 = new FormSlotLambdas("Delete");
	public static final FormSlotLambdas notesSlot = new FormSlotLambdas("Notes");
	public static final FormSlotLambdas projectSlot1 = new FormSlotLambdas("Save");
	public static final FormSlotLambdas projectSlot2 = new FormSlotLambdas("Cancel");
	public static final FormSlotLambdas projectSlot3 = new FormSlotLambdas("Delete");
	public static final FormSlotLambdas projectSlot4 = new FormSlotLambdas("Use Template");
	public static final FormSlotLambdas deadlineSlot = new FormSlotLambdas("Add");
	public static final FormSlotLambdas footerSlot = new FormSlotLambdas("Footer Text");

	@Override
	public Unit invoke(Composer composer, Integer changed) {
		// When the low two changed bits equal 2 and the composer is skipping, the group is skipped
		// and the text already on screen stays; any other bits emit the text again.
		if ((changed & 3) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			// Only the text varies; every other argument is passed as zero, null or false together
			// with a fixed mask.
			Texts.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
		}
		return Unit.INSTANCE;
	}
}
