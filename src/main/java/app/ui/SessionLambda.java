package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws sessionContent for target, and any other kind calls sessionClock.
 */
public final class SessionLambda implements Function2 {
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
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		switch (kind) {
			default:
				// updateChangedFlags(1) is passed fresh on every call rather than being derived from
				// changedArg.
				components.ItemActions.sessionClock(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
			case 0:
				components.ItemActions.sessionContent(target, composer, RecomposeScopeImplKt.updateChangedFlags(1));
				return Unit.INSTANCE;
		}
	}
}
