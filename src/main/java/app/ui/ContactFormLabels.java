/*
 * Collects label lambdas under fixed keys from three sources: two FormSlotLambdas slots, the
 * FormLambdaFactory text and icon kinds, and two PageSlotContent entries.
 */
package app.ui;

import lambdas.TrackedLambda;

public abstract class ContactFormLabels {
	public static final TrackedLambda feesLabel;
	public static final TrackedLambda taxLabel;
	public static final TrackedLambda actionNavButtonLabel;
	public static final TrackedLambda selectProjectLabel;
	public static final TrackedLambda iconLabel;
	public static final TrackedLambda selectClientLabel;
	public static final TrackedLambda footerTextLabel;
	public static final TrackedLambda headerTextLabel;
	public static final TrackedLambda label2;
	public static final TrackedLambda label1;
	static {
		label1 = new TrackedLambda(FormSlotLambdas.contactSlot1, false, -1551575189);
		label2 = new TrackedLambda(FormSlotLambdas.contactSlot2, false, 1416391936);
		// Draws the plain text Fees.
		feesLabel = new TrackedLambda(FormLambdaFactory.feesLambda, false, 180433775);
		taxLabel = new TrackedLambda(PageSlotContent.TaxLabel, false, 272504838);
		actionNavButtonLabel = new TrackedLambda(PageSlotContent.ActionNavButton, false, 566766423);
		selectProjectLabel = new TrackedLambda(FormLambdaFactory.selectProjectLambda, false, -1217816044);
		// Wraps the share icon kind, which is drawn with a null content description.
		iconLabel = new TrackedLambda(FormLambdaFactory.iconLambda, false, -870379218);
		selectClientLabel = new TrackedLambda(FormLambdaFactory.selectClientLambda, false, 1876364075);
		footerTextLabel = new TrackedLambda(FormLambdaFactory.footerTextLambda, false, 1675886786);
		// headerTextLambda has kind 29, which FormLambdaFactory handles in its default branch.
		headerTextLabel = new TrackedLambda(FormLambdaFactory.headerTextLambda, false, 1896623641);
	}
}
