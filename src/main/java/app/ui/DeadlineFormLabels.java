package app.ui;

/**
 * The delete button and new task labels come from PageSlotContent, and label1 comes from
 * deadlineSlot.
 */
public abstract class DeadlineFormLabels {
	public static final Y.d_2 newTaskLabel;
	public static final Y.d_2 label1;
	public static final Y.d_2 deleteButtonLabel;
	static {
		newTaskLabel = new Y.d_2(PageSlotContent.NewTaskLabel, false, 2101835546);
		label1 = new Y.d_2(FormSlotLambdas.deadlineSlot, false, 1746175301);
		deleteButtonLabel = new Y.d_2(PageSlotContent.DeleteButton, false, 1640760971);
	}
}
