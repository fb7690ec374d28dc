/*
 * Bundles a label, an enabled flag and a callback into a two-argument function. invoke passes all
 * three, together with the composer, to ItemActions.actionButton and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {
	public final String label;
	public final boolean enabled;
	public final Function0 callback;

	/**
	 * The fourth argument is accepted but never stored.
	 */
	public ActionButtonLambda(String label, boolean enabled, Function0 callback, int unusedFlags) {
		this.label = label;
		this.enabled = enabled;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// Both arguments are cast without checks. A changedArg that is not an Integer throws
		// ClassCastException on the next line.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		// 391 is a fixed flag value passed through updateChangedFlags. It does not depend on changedArg.
		components.ItemActions.actionButton(label, enabled, callback, composer, RecomposeScopeImplKt.updateChangedFlags(391));
		return Unit.INSTANCE;
	}
}
