/*
 * Picks a value by writing the given string into the target state and then setting the flag state
 * to false; both variants do exactly this.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetValueAction implements Function0 {

    public final int variant;

    /**
     * Fixed at construction, so each choice offered needs its own instance.
     */
    public final String value;

    public final MutableState targetState;
    public final MutableState flagState;

    public SetValueAction(String value, MutableState targetState, MutableState flagState, int variant) {
        this.variant = variant;
        this.value = value;
        this.targetState = targetState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.targetState.setValue(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                this.targetState.setValue(this.value);
                this.flagState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
