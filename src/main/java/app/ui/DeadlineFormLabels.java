/*
 * Holds three deadline form wrappers under fixed keys: a new task label and a delete button from
 * PageSlotContent, and one FormSlotLambdas slot.
 */
package app.ui;

import lambdas.TrackedLambda;

public abstract class DeadlineFormLabels {
	public static final TrackedLambda newTaskLabel;
	public static final TrackedLambda label1;
	public static final TrackedLambda deleteButtonLabel;
	static {
		newTaskLabel = new TrackedLambda(PageSlotContent.NewTaskLabel, false, 2101835546);
		label1 = new TrackedLambda(FormSlotLambdas.deadlineSlot, false, 1746175301);
		deleteButtonLabel = new TrackedLambda(PageSlotContent.DeleteButton, false, 1640760971);
	}
}
