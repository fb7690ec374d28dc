/*
 * Holds the template screen's wrappers, each under its own key. Most wrap PageSlotContent entries,
 * and three wrap FormSlotLambdas slots. fabContent is set last as a second name for
 * addTemplateButtonLabel.
 */
package app.ui;

import lambdas.TrackedLambda;

public abstract class SharedFormLabels {
	public static final TrackedLambda estimatedDeadlineLabel;
	public static final TrackedLambda fixedBudgetLabel;
	public static final TrackedLambda timeBudgetLabel;
	public static final TrackedLambda currencyLabel;
	public static final TrackedLambda rateLabel;
	public static final TrackedLambda detailsLabel;
	public static final TrackedLambda nameLabel;
	public static final TrackedLambda label3;
	public static final TrackedLambda label2;
	public static final TrackedLambda label1;
	public static final TrackedLambda addTemplateButtonLabel;
	public static final TrackedLambda accentBannerBoxLabel;
	public static final TrackedLambda projectTemplatesLabel;
	// The add button's content, as the templates screen reads it.
	public static final TrackedLambda fabContent;
	static {
		// These wrap PageSlotContent entries, not the FormLambdaFactory kinds that
		// ProjectFormLabels uses for fields of the same names, so editing one set leaves the other
		// unchanged.
		projectTemplatesLabel = new TrackedLambda(PageSlotContent.ProjectTemplatesLabel, false, -1728424397);
		accentBannerBoxLabel = new TrackedLambda(PageSlotContent.AccentBannerBox, false, -1031392145);
		addTemplateButtonLabel = new TrackedLambda(PageSlotContent.AddTemplateButton, false, 1811016970);
		// The three numbered slots come from FormSlotLambdas, unlike the named labels around them.
		label1 = new TrackedLambda(FormSlotLambdas.sharedSlot1, false, -1033560090);
		label2 = new TrackedLambda(FormSlotLambdas.sharedSlot2, false, 1471454005);
		label3 = new TrackedLambda(FormSlotLambdas.sharedSlot3, false, -2063542132);
		nameLabel = new TrackedLambda(PageSlotContent.NameLabel, false, 1854350078);
		detailsLabel = new TrackedLambda(PageSlotContent.DetailsLabel, false, -1200489483);
		rateLabel = new TrackedLambda(PageSlotContent.RateLabel, false, 1413423842);
		currencyLabel = new TrackedLambda(PageSlotContent.CurrencyLabel, false, -1273377288);
		timeBudgetLabel = new TrackedLambda(PageSlotContent.TimeBudgetLabel, false, 271160025);
		fixedBudgetLabel = new TrackedLambda(PageSlotContent.FixedBudgetLabel, false, -976748080);
		estimatedDeadlineLabel = new TrackedLambda(PageSlotContent.EstimatedDeadlineLabel, false, 2054185974);
		// Java requires this to come after addTemplateButtonLabel is assigned. Both names then
		// refer to one wrapper and one key.
		fabContent = addTemplateButtonLabel;
	}
}
