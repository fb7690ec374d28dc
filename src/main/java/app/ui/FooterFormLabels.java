/*
 * Wraps the single FormSlotLambdas footer slot under one fixed key.
 */
package app.ui;

import lambdas.TrackedLambda;

public abstract class FooterFormLabels {
	public static final TrackedLambda label1;
	static {
		label1 = new TrackedLambda(FormSlotLambdas.footerSlot, false, 1186866179);
	}
}
