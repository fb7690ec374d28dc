package app.ui;

/**
 * Each field wraps a lambda in a Y.d_2 with a fixed int key. Two holders must not share the same
 * key.
 */
public abstract class ProjectFormLabels {
	public static final Y.d_2 addProjectLabel;
	public static final Y.d_2 editProjectLabel;
	public static final Y.d_2 estimatedDeadlineLabel;
	public static final Y.d_2 fixedBudgetLabel;
	public static final Y.d_2 timeBudgetLabel;
	public static final Y.d_2 currencyLabel;
	public static final Y.d_2 detailsLabel;
	public static final Y.d_2 nameRequiredLabel;
	public static final Y.d_2 rateRequiredLabel;
	public static final Y.d_2 label1;
	public static final Y.d_2 label2;
	public static final Y.d_2 label3;
	public static final Y.d_2 label4;
	public static final Y.d_2 selectTemplateLabel;
	static {
		// Fields are assigned in reverse of their declaration order. Each line builds the
		// FormLambdaFactory or FormSlotLambdas instance it names first.
		selectTemplateLabel = new Y.d_2(FormLambdaFactory.selectTemplateLambda, false, -1371314346);
		// label1 to label4 wrap projectSlot lambdas rather than FormLambdaFactory kinds.
		label4 = new Y.d_2(FormSlotLambdas.projectSlot4, false, 1301907058);
		label3 = new Y.d_2(FormSlotLambdas.projectSlot3, false, -221855564);
		label2 = new Y.d_2(FormSlotLambdas.projectSlot2, false, 520494461);
		label1 = new Y.d_2(FormSlotLambdas.projectSlot1, false, 1863678125);
		rateRequiredLabel = new Y.d_2(FormLambdaFactory.rateRequiredLambda, false, 513837624);
		nameRequiredLabel = new Y.d_2(FormLambdaFactory.nameRequiredLambda, false, -477867364);
		detailsLabel = new Y.d_2(FormLambdaFactory.detailsLambda, false, -1928659515);
		currencyLabel = new Y.d_2(FormLambdaFactory.currencyLambda, false, -20772254);
		timeBudgetLabel = new Y.d_2(FormLambdaFactory.timeBudgetLambda, false, 1912061537);
		fixedBudgetLabel = new Y.d_2(FormLambdaFactory.fixedBudgetLambda, false, -1905912950);
		estimatedDeadlineLabel = new Y.d_2(FormLambdaFactory.estimatedDeadlineLambda, false, -49132892);
		editProjectLabel = new Y.d_2(FormLambdaFactory.editProjectLambda, false, 507941308);
		addProjectLabel = new Y.d_2(FormLambdaFactory.addProjectLambda, false, 34947917);
	}
}
