/*
 * Collects the budget form's label lambdas, wrapped in TrackedLambda, from PageSlotContent and
 * FormSlotLambdas. It also holds plain text constants that the form reads. fieldLabel is a second
 * name for notesLabel.
 */
package app.ui;

import lambdas.TrackedLambda;

public abstract class BudgetFormLabels {
	public static final TrackedLambda notesLabel;
	public static final TrackedLambda label2;
	public static final TrackedLambda label1;
	public static final TrackedLambda projectLabel;
	public static final TrackedLambda clientLabel;
	public static final TrackedLambda adBannerSectionLabel;
	public static final TrackedLambda colorBannerBoxLabel;
	public static final TrackedLambda billableHoursLabel;
	// Names the form pieces read: field label texts, dialog button texts and a text field label.
	public static final String title = "Name*";
	/**
	 * Several of these values repeat texts that FormLambdaFactory draws, so changing one here does
	 * not change the drawn label. As compile-time constants, they are also copied into each class
	 * that reads them.
	 */
	public static final String subtitle = "Details";
	public static final String rate = "Rate*";
	public static final String summary = "Time Budget (hrs)";
	public static final String note = "Fixed $ Budget";
	public static final String selection = "Estimated Completion Date/Deadline";
	public static final String delete = "Delete";
	public static final String cancel = "Cancel";
	public static final TrackedLambda fieldLabel;
	static {
		billableHoursLabel = new TrackedLambda(PageSlotContent.BillableHoursLabel, false, 834632894);
		colorBannerBoxLabel = new TrackedLambda(PageSlotContent.ColorBannerBox, false, 1036996346);
		adBannerSectionLabel = new TrackedLambda(PageSlotContent.AdBannerSection, false, 1480607769);
		clientLabel = new TrackedLambda(PageSlotContent.ClientLabel, false, 984859189);
		projectLabel = new TrackedLambda(PageSlotContent.ProjectLabel, false, -300649364);
		label1 = new TrackedLambda(FormSlotLambdas.budgetSlot1, false, 1975779272);
		label2 = new TrackedLambda(FormSlotLambdas.budgetSlot2, false, 1389503050);
		notesLabel = new TrackedLambda(PageSlotContent.NotesLabel, false, -691428758);
		// This has to come after notesLabel is assigned, because Java rejects reading a blank
		// final field before it is set. Both names then refer to one object and one key.
		fieldLabel = notesLabel;
	}
}
