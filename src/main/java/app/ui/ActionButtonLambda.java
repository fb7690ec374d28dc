package app.ui;

/**
 * Captures label, enabled and callback so the button can be redrawn with the same values.
 */
public final class ActionButtonLambda implements Q4.e_2 {
	public final String label;
	public final boolean enabled;
	public final Q4.a_2 callback;

	public ActionButtonLambda(String label, boolean enabled, Q4.a_2 callback, int unusedFlags) {
		this.label = label;
		this.enabled = enabled;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Q.o composer = (Q.o) composerArg;
		((Integer) changedArg).getClass();
		// 391 is a fixed flag value passed through Q.b_2.w. It does not depend on changedArg.
		components.ItemActions.actionButton(label, enabled, callback, composer, Q.b_2.w(391));
		return C4.q_2.a;
	}
}
