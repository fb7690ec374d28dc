package app.ui;

/**
 * All of these wrap PageSlotContent or budgetSlot lambdas, and none use FormLambdaFactory.
 */
public abstract class BudgetFormLabels {
	public static final Y.d_2 notesLabel;
	public static final Y.d_2 label2;
	public static final Y.d_2 label1;
	public static final Y.d_2 projectLabel;
	public static final Y.d_2 clientLabel;
	public static final Y.d_2 adBannerSectionLabel;
	public static final Y.d_2 colorBannerBoxLabel;
	public static final Y.d_2 billableHoursLabel;
	static {
		// Each key is a distinct int literal, and keeping them unique keeps the holders apart.
		billableHoursLabel = new Y.d_2(PageSlotContent.BillableHoursLabel, false, 834632894);
		colorBannerBoxLabel = new Y.d_2(PageSlotContent.ColorBannerBox, false, 1036996346);
		adBannerSectionLabel = new Y.d_2(PageSlotContent.AdBannerSection, false, 1480607769);
		clientLabel = new Y.d_2(PageSlotContent.ClientLabel, false, 984859189);
		projectLabel = new Y.d_2(PageSlotContent.ProjectLabel, false, -300649364);
		label1 = new Y.d_2(FormSlotLambdas.budgetSlot1, false, 1975779272);
		label2 = new Y.d_2(FormSlotLambdas.budgetSlot2, false, 1389503050);
		notesLabel = new Y.d_2(PageSlotContent.NotesLabel, false, -691428758);
	}
}
