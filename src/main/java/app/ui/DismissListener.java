/*
 * Dialog dismiss listener that sets a captured Boolean state to false, so the dialog it guards
 * stays closed however it was dismissed. Both kind branches do the same.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.compose.runtime.MutableState;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final MutableState $listState;

    public DismissListener(MutableState adState, int i) {
        this.kind = i;
        this.$listState = adState;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                this.$listState.setValue(Boolean.FALSE);
                break;
            default:
                this.$listState.setValue(Boolean.FALSE);
                break;
        }
    }
}
