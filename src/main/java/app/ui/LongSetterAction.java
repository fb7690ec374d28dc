/*
 * Callback that stores the Long it receives in a captured MutableLongState; both kind branches do
 * the same. The argument must be a non-null Long, or the cast or unboxing throws.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableLongState;

public final class LongSetterAction implements Function1 {
    public final int kind;
    public final MutableLongState $state;

    public LongSetterAction(MutableLongState longState, int i) {
        this.kind = i;
        this.$state = longState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.$state.setLongValue(((Long) obj).longValue());
                break;
            default:
                this.$state.setLongValue(((Long) obj).longValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
