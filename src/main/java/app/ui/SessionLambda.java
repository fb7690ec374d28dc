package app.ui;

/**
 * kind 0 draws sessionContent for target, and any other kind calls w2.q_2.d.
 */
public final class SessionLambda implements Q4.e_2 {
	public final int kind;
	public final app.invoice.SessionViewModel target;

	/**
	 * unusedFlags is accepted but never stored.
	 */
	public SessionLambda(int unusedFlags, int kind, app.invoice.SessionViewModel target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Q.o composer = (Q.o) composerArg;
		((Integer) changedArg).getClass();
		switch (kind) {
			default:
				// Q.b_2.w(1) is passed fresh on every call rather than being derived from
				// changedArg.
				w2.q_2.d(target, composer, Q.b_2.w(1));
				return C4.q_2.a;
			case 0:
				components.ItemActions.sessionContent(target, composer, Q.b_2.w(1));
				return C4.q_2.a;
		}
	}
}
