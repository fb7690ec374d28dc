/*
 * Dialog listener that stores the picked date as local-midnight epoch milliseconds in one Compose
 * state, then hides the picker by setting another state to false.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import androidx.compose.runtime.MutableState;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * 0 picks the first branch and any other value the default one. Both branches make the same
     * writes in the same order.
     */
    public final int kind;
    public final MutableState $dateState;
    public final MutableState $showDatePicker;

    public DateSetListener(MutableState dateState, MutableState showDatePicker, int kind) {
        this.kind = kind;
        this.$dateState = dateState;
        this.$showDatePicker = showDatePicker;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // Month is zero-based as the dialog supplies it.
                calendar.set(year, month, dayOfMonth, 0, 0, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // The date is written before the picker flag is cleared, so code reacting to the
                // hidden picker finds the new date already stored.
                this.$dateState.setValue(Long.valueOf(calendar.getTimeInMillis()));
                this.$showDatePicker.setValue(Boolean.FALSE);
                break;
            default:
                Calendar calendar2 = Calendar.getInstance();
                calendar2.set(year, month, dayOfMonth, 0, 0, 0);
                calendar2.set(Calendar.MILLISECOND, 0);
                this.$dateState.setValue(Long.valueOf(calendar2.getTimeInMillis()));
                this.$showDatePicker.setValue(Boolean.FALSE);
                break;
        }
    }
}
