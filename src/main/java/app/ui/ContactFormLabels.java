package app.ui;

/**
 * This class mixes FormLambdaFactory kinds with PageSlotContent entries, so both classes are
 * loaded when it initializes.
 */
public abstract class ContactFormLabels {
	public static final Y.d_2 feesLabel;
	public static final Y.d_2 taxLabel;
	public static final Y.d_2 actionNavButtonLabel;
	public static final Y.d_2 selectProjectLabel;
	public static final Y.d_2 iconLabel;
	public static final Y.d_2 selectClientLabel;
	public static final Y.d_2 footerTextLabel;
	public static final Y.d_2 headerTextLabel;
	public static final Y.d_2 label2;
	public static final Y.d_2 label1;
	static {
		label1 = new Y.d_2(FormSlotLambdas.contactSlot1, false, -1551575189);
		label2 = new Y.d_2(FormSlotLambdas.contactSlot2, false, 1416391936);
		feesLabel = new Y.d_2(FormLambdaFactory.feesLambda, false, 180433775);
		// taxLabel and actionNavButtonLabel come from PageSlotContent, not FormLambdaFactory, so
		// their bodies are outside the switch.
		taxLabel = new Y.d_2(PageSlotContent.TaxLabel, false, 272504838);
		actionNavButtonLabel = new Y.d_2(PageSlotContent.ActionNavButton, false, 566766423);
		selectProjectLabel = new Y.d_2(FormLambdaFactory.selectProjectLambda, false, -1217816044);
		iconLabel = new Y.d_2(FormLambdaFactory.iconLambda, false, -870379218);
		selectClientLabel = new Y.d_2(FormLambdaFactory.selectClientLambda, false, 1876364075);
		footerTextLabel = new Y.d_2(FormLambdaFactory.footerTextLambda, false, 1675886786);
		headerTextLabel = new Y.d_2(FormLambdaFactory.headerTextLambda, false, 1896623641);
	}
}
