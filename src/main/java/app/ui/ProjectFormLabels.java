/*
 * Collects the project form's wrappers: text and icon kinds from FormLambdaFactory, four
 * FormSlotLambdas slots, plain string constants, and button aliases that point at existing
 * wrappers. Each wrapper is created once in the static initializer, and the aliases are assigned
 * last so they read fields that are already set.
 */
package app.ui;

import lambdas.TrackedLambda;

/**
 * Each field wraps a lambda in a TrackedLambda with a fixed int key. Two holders must not share the same
 * key.
 */
public abstract class ProjectFormLabels {
	public static final TrackedLambda addProjectLabel;
	public static final TrackedLambda editProjectLabel;
	public static final TrackedLambda estimatedDeadlineLabel;
	public static final TrackedLambda fixedBudgetLabel;
	public static final TrackedLambda timeBudgetLabel;
	public static final TrackedLambda currencyLabel;
	public static final TrackedLambda detailsLabel;
	public static final TrackedLambda nameRequiredLabel;
	public static final TrackedLambda rateRequiredLabel;
	public static final TrackedLambda label1;
	public static final TrackedLambda label2;
	public static final TrackedLambda label3;
	public static final TrackedLambda label4;
	public static final TrackedLambda selectTemplateLabel;
	// Names the form and screen pieces read: field label texts, button contents and the add button.
	public static final String title = "Name*";
	public static final String subtitle = "Details";
	public static final String rate = "Rate*";
	public static final String budget = "Time Budget (hrs)";
	public static final String note = "Fixed $ Budget";
	/**
	 * Unlike BudgetFormLabels.selection, this is the Select Template text that FormLambdaFactory
	 * kind 0 draws. The other constants repeat BudgetFormLabels values.
	 */
	public static final String selection = "Select Template";
	public static final TrackedLambda confirmButtonContent;
	public static final TrackedLambda textButtonContent;
	public static final TrackedLambda secondaryButtonContent;
	public static final TrackedLambda fabContent;
	static {
		// The creation order here does not follow the declaration order. Only the aliases at the
		// end depend on the order.
		selectTemplateLabel = new TrackedLambda(FormLambdaFactory.selectTemplateLambda, false, -1371314346);
		label4 = new TrackedLambda(FormSlotLambdas.projectSlot4, false, 1301907058);
		label3 = new TrackedLambda(FormSlotLambdas.projectSlot3, false, -221855564);
		label2 = new TrackedLambda(FormSlotLambdas.projectSlot2, false, 520494461);
		label1 = new TrackedLambda(FormSlotLambdas.projectSlot1, false, 1863678125);
		rateRequiredLabel = new TrackedLambda(FormLambdaFactory.rateRequiredLambda, false, 513837624);
		nameRequiredLabel = new TrackedLambda(FormLambdaFactory.nameRequiredLambda, false, -477867364);
		detailsLabel = new TrackedLambda(FormLambdaFactory.detailsLambda, false, -1928659515);
		currencyLabel = new TrackedLambda(FormLambdaFactory.currencyLambda, false, -20772254);
		timeBudgetLabel = new TrackedLambda(FormLambdaFactory.timeBudgetLambda, false, 1912061537);
		fixedBudgetLabel = new TrackedLambda(FormLambdaFactory.fixedBudgetLambda, false, -1905912950);
		estimatedDeadlineLabel = new TrackedLambda(FormLambdaFactory.estimatedDeadlineLambda, false, -49132892);
		// editProjectLabel and addProjectLabel wrap icon kinds, not text, with Edit Project and
		// Add Project as their content descriptions.
		editProjectLabel = new TrackedLambda(FormLambdaFactory.editProjectLambda, false, 507941308);
		addProjectLabel = new TrackedLambda(FormLambdaFactory.addProjectLambda, false, 34947917);
		confirmButtonContent = label1;
		textButtonContent = label2;
		// textButtonContent and secondaryButtonContent are the same object, so both buttons show
		// label2's content under one key.
		secondaryButtonContent = label2;
		// fabContent draws the add icon through addProjectLabel.
		fabContent = addProjectLabel;
	}
}
