package app.ui;

/**
 * historyLabel is drawn inside FormLambdaFactory case 23, the body that historyButtonLabel wraps.
 */
public abstract class AddressFormLabels {
	public static final Y.d_2 historyButtonLabel;
	public static final Y.d_2 historyLabel;
	static {
		// This must be assigned before case 23 runs. Class initialization guarantees that on first
		// access.
		historyLabel = new Y.d_2(FormLambdaFactory.historyLambda, false, 45754647);
		historyButtonLabel = new Y.d_2(FormLambdaFactory.historyButtonLambda, false, 484468307);
	}
}
