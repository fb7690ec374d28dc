/*
 * Click action that writes to a shared int state: kind 0 sets it to 7, kind 1 sets it to 30, and
 * any other kind subtracts one from its current value.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class IntStateAction implements Function0 {

    public final int kind;

    public final MutableIntState state;

    public IntStateAction(MutableIntState intState, int i) {
        this.kind = i;
        this.state = intState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setIntValue(7);
                return Unit.INSTANCE;
            case 1:
                this.state.setIntValue(30);
                return Unit.INSTANCE;
            default:
                // Step the stored value down by one.
                MutableIntState intState = this.state;
                // Nothing clamps the result, so a stored 0 becomes -1.
                intState.setIntValue(intState.getIntValue() - 1);
                return Unit.INSTANCE;
        }
    }
}
