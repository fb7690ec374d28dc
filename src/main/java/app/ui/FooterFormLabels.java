package app.ui;

/**
 * Single holder for the footerSlot lambda.
 */
public abstract class FooterFormLabels {
	public static final Y.d_2 label1;
	static {
		label1 = new Y.d_2(FormSlotLambdas.footerSlot, false, 1186866179);
	}
}
