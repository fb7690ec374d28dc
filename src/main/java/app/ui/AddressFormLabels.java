/*
 * Wraps the history text and history top bar kinds of FormLambdaFactory, each under its own key.
 * The top bar kind draws historyLabel as its title.
 */
package app.ui;

import lambdas.TrackedLambda;

public abstract class AddressFormLabels {
	public static final TrackedLambda historyButtonLabel;
	public static final TrackedLambda historyLabel;
	static {
		historyLabel = new TrackedLambda(FormLambdaFactory.historyLambda, false, 45754647);
		historyButtonLabel = new TrackedLambda(FormLambdaFactory.historyButtonLambda, false, 484468307);
	}
}
