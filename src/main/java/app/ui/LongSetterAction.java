package app.ui;

import core.Unit;
import functions.ConnectionAction;
import runtime.LongState;

/**
 * Stores the incoming Long into the long state; throws if the value is null or not a Long.
 */
public final class LongSetterAction implements ConnectionAction {
    public final int kind;
    public final LongState $state;

    public LongSetterAction(LongState longState, int i) {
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
