/*
 * Wraps the single FormSlotLambdas notes slot under one fixed key.
 */
package app.ui;

import lambdas.TrackedLambda;

public abstract class NotesFormLabels {
	public static final TrackedLambda label1;
	static {
		label1 = new TrackedLambda(FormSlotLambdas.notesSlot, false, -1851976002);
	}
}
