package app.ui;

/**
 * These share names with ProjectFormLabels fields but wrap PageSlotContent lambdas and use their
 * own keys, so they are not interchangeable.
 */
public abstract class SharedFormLabels {
	public static final Y.d_2 estimatedDeadlineLabel;
	public static final Y.d_2 fixedBudgetLabel;
	public static final Y.d_2 timeBudgetLabel;
	public static final Y.d_2 currencyLabel;
	public static final Y.d_2 rateLabel;
	public static final Y.d_2 detailsLabel;
	public static final Y.d_2 nameLabel;
	public static final Y.d_2 label3;
	public static final Y.d_2 label2;
	public static final Y.d_2 label1;
	public static final Y.d_2 addTemplateButtonLabel;
	public static final Y.d_2 accentBannerBoxLabel;
	public static final Y.d_2 projectTemplatesLabel;
	static {
		// The three slot labels sit between the banner and button labels and the field labels, and
		// every key here differs from the ProjectFormLabels ones.
		projectTemplatesLabel = new Y.d_2(PageSlotContent.ProjectTemplatesLabel, false, -1728424397);
		accentBannerBoxLabel = new Y.d_2(PageSlotContent.AccentBannerBox, false, -1031392145);
		addTemplateButtonLabel = new Y.d_2(PageSlotContent.AddTemplateButton, false, 1811016970);
		label1 = new Y.d_2(FormSlotLambdas.sharedSlot1, false, -1033560090);
		label2 = new Y.d_2(FormSlotLambdas.sharedSlot2, false, 1471454005);
		label3 = new Y.d_2(FormSlotLambdas.sharedSlot3, false, -2063542132);
		nameLabel = new Y.d_2(PageSlotContent.NameLabel, false, 1854350078);
		detailsLabel = new Y.d_2(PageSlotContent.DetailsLabel, false, -1200489483);
		rateLabel = new Y.d_2(PageSlotContent.RateLabel, false, 1413423842);
		currencyLabel = new Y.d_2(PageSlotContent.CurrencyLabel, false, -1273377288);
		timeBudgetLabel = new Y.d_2(PageSlotContent.TimeBudgetLabel, false, 271160025);
		fixedBudgetLabel = new Y.d_2(PageSlotContent.FixedBudgetLabel, false, -976748080);
		estimatedDeadlineLabel = new Y.d_2(PageSlotContent.EstimatedDeadlineLabel, false, 2054185974);
	}
}
