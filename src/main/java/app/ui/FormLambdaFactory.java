/*
 * Draws one small piece of form chrome chosen by kind: a text label, a filled icon with a content
 * description, or a top app bar. Thirty shared instances, one for each kind from 0 to 29, are
 * created when the class loads, and the label holder classes wrap them. On each invoke, the
 * selected branch either skips its group, when the change bits and the composer allow it, or emits
 * its content. Either way it returns Unit. Kinds 12 and 23 read their bar titles from
 * ClientFormLabels and AddressFormLabels.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material.icons.filled.ShareKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.TrackedLambda;
import material.IconViews;
import material.Texts;
import material.TopBars;

/**
 * Implements the raw Function2, taking the composer first and the changed flags second, so the
 * label holder classes can wrap these objects in TrackedLambda.
 */
public final class FormLambdaFactory implements Function2 {
	/**
	 * Picks the branch in invoke. Values 0 to 28 each have their own case, and 29 or any other
	 * value falls to the default Header Text branch.
	 */
	public final int kind;

	/**
	 * No range check is made on kind.
	 */
	public FormLambdaFactory(int kind) {
		this.kind = kind;
	}

	/**
	 * Each shared instance holds only its final kind, so one object serves every wrapper that
	 * needs that label.
	 */
	public static final FormLambdaFactory selectTemplateLambda = new FormLambdaFactory(0);
	public static final FormLambdaFactory fixedBudgetLambda = new FormLambdaFactory(1);
	public static final FormLambdaFactory detailsLambda = new FormLambdaFactory(2);
	public static final FormLambdaFactory currencyLambda = new FormLambdaFactory(3);
	public static final FormLambdaFactory nameRequiredLambda = new FormLambdaFactory(4);
	public static final FormLambdaFactory estimatedDeadlineLambda = new FormLambdaFactory(5);
	public static final FormLambdaFactory timeBudgetLambda = new FormLambdaFactory(6);
	public static final FormLambdaFactory addProjectLambda = new FormLambdaFactory(7);
	public static final FormLambdaFactory editProjectLambda = new FormLambdaFactory(8);
	public static final FormLambdaFactory rateRequiredLambda = new FormLambdaFactory(9);
	public static final FormLambdaFactory emailLambda = new FormLambdaFactory(10);
	public static final FormLambdaFactory phoneLambda = new FormLambdaFactory(11);
	/**
	 * Kind 12 draws a top bar titled with ClientFormLabels.clientsLabel. That field is read when
	 * invoke runs, not when this class loads.
	 */
	public static final FormLambdaFactory clientsButtonLambda = new FormLambdaFactory(12);
	public static final FormLambdaFactory addClientLambda = new FormLambdaFactory(13);
	public static final FormLambdaFactory addressLambda = new FormLambdaFactory(14);
	public static final FormLambdaFactory clientsLambda = new FormLambdaFactory(15);
	public static final FormLambdaFactory editLambda = new FormLambdaFactory(16);
	public static final FormLambdaFactory deleteLambda = new FormLambdaFactory(17);
	public static final FormLambdaFactory pointOfContactLambda = new FormLambdaFactory(18);
	public static final FormLambdaFactory nameLambda = new FormLambdaFactory(19);
	public static final FormLambdaFactory notesLambda = new FormLambdaFactory(20);
	public static final FormLambdaFactory otherLambda = new FormLambdaFactory(21);
	public static final FormLambdaFactory historyLambda = new FormLambdaFactory(22);
	/**
	 * Kind 23 draws a top bar titled with AddressFormLabels.historyLabel, which wraps
	 * historyLambda.
	 */
	public static final FormLambdaFactory historyButtonLambda = new FormLambdaFactory(23);
	public static final FormLambdaFactory selectProjectLambda = new FormLambdaFactory(24);
	public static final FormLambdaFactory iconLambda = new FormLambdaFactory(25);
	public static final FormLambdaFactory footerTextLambda = new FormLambdaFactory(26);
	public static final FormLambdaFactory feesLambda = new FormLambdaFactory(27);
	public static final FormLambdaFactory selectClientLambda = new FormLambdaFactory(28);
	public static final FormLambdaFactory headerTextLambda = new FormLambdaFactory(29);
	/**
	 * changedArg is read as a Number. Its low two bits carry the change state, and the value 2
	 * together with composer.getSkipping() means the body can be skipped.
	 */
	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// Casting is unchecked, so passing anything other than a Composer fails here with
		// ClassCastException.
		Composer composer = (Composer) composerArg;
		// Every branch returns this same value, whether it skipped or drew.
		Unit unit = Unit.INSTANCE;
		// Every case skips its content when nothing changed and the composer allows skipping.
		switch (kind) {
			case 0:
				// Worked example: a changed value of 6 gives 6 & 3 = 2, so the group is skipped if
				// the composer is skipping. A changed value of 3 gives 3, so the text is drawn.
				// getSkipping is called only when the bits equal 2. A changedArg that is not a
				// Number throws ClassCastException here.
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					// Skipping leaves this group's earlier output in place instead of emitting the
					// text again.
					composer.skipToGroupEnd();
				} else {
					// The text branches differ only in their string, and every other argument is
					// the same. A style change therefore has to be repeated in each text case.
					Texts.text("Select Template", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 1:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Fixed $ Budget", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 2:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Details", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 3:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Currency", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 4:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Kind 4 draws Name* with an asterisk, while kind 19 draws plain Name.
					// BudgetFormLabels and ProjectFormLabels keep the same Name* text as a string
					// constant.
					Texts.text("Name*", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 5:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// This deadline text is the same as BudgetFormLabels.selection.
					Texts.text("Estimated Completion Date/Deadline", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 6:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Time Budget (hrs), and Fixed $ Budget from kind 1, also appear as the
					// BudgetFormLabels constants summary and note.
					Texts.text("Time Budget (hrs)", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 7:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The icon branches vary only the vector and the content description; the two
					// trailing ints are the same in every icon case.
					IconViews.icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add Project", null, 0L, composer, 48, 12);
				}
				return unit;
			case 8:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Kinds 8 and 16 both draw the edit icon and differ only in their description:
					// Edit Project here, and plain Edit in kind 16.
					IconViews.icon(EditKt.getEdit(Icons.Filled.INSTANCE), "Edit Project", null, 0L, composer, 48, 12);
				}
				return unit;
			case 9:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Rate* is also held as a constant in BudgetFormLabels and ProjectFormLabels.
					Texts.text("Rate*", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 10:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Email", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 11:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Phone", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 12:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The title is read from ClientFormLabels at draw time. Unlike kind 23, this
					// bar is given a color set built with the composer.
					TrackedLambda content = ClientFormLabels.clientsLabel;
					// The bar's look comes only from the color argument built on the next line.
					// 4278221163L is a packed ARGB long, and its top byte is 0xFF, so the color is
					// fully opaque.
					TopBars.topAppBar(content, null, null, null, 0.0F, null, TopBars.colors(ColorKt.Color(4278221163L), composer), composer, 6, 190);
				}
				return unit;
			case 13:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// This uses the same add icon as kind 7, described as Add client.
					IconViews.icon(AddKt.getAdd(Icons.Filled.INSTANCE), "Add client", null, 0L, composer, 48, 12);
				}
				return unit;
			case 14:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Address", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 15:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Kind 15 is the Clients title that kind 12 draws inside its bar, reached
					// through ClientFormLabels.clientsLabel.
					Texts.text("Clients", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 16:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					IconViews.icon(EditKt.getEdit(Icons.Filled.INSTANCE), "Edit", null, 0L, composer, 48, 12);
				}
				return unit;
			case 17:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The delete icon's description matches BudgetFormLabels.delete.
					IconViews.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Delete", null, 0L, composer, 48, 12);
				}
				return unit;
			case 18:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Point of Contact", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 19:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Name", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 20:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Notes", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 21:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Other", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 22:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The History text is shown as the title of kind 23's bar, reached through
					// AddressFormLabels.historyLabel.
					Texts.text("History", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 23:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// This bar passes null in the colors position where kind 12 passes a color
					// set, and it uses different trailing ints.
					TopBars.topAppBar(AddressFormLabels.historyLabel, null, null, null, 0.0F, null, null, composer, 6, 254);
				}
				return unit;
			case 24:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Select project", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 25:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// The share icon gets a null content description, the only icon case without
					// one.
					IconViews.icon(ShareKt.getShare(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
				}
				return unit;
			case 26:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Footer Text", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 27:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Fees", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			case 28:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Select client", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
			// Reached by kind 29 and by any kind outside 0 to 28.
			default:
				if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					Texts.text("Header Text", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
				}
				return unit;
		}
	}
}
