package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import functions.ConnectionAction;

/**
 * Turns a picked date into midnight local time in epoch milliseconds and passes it on.
 */
public final class DatePickedCallback implements DatePickerDialog.OnDateSetListener {
    public final ConnectionAction $onPicked;

    public DatePickedCallback(ConnectionAction connectionAction) {
        this.$onPicked = connectionAction;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(i, i2, i3, 0, 0, 0);
        this.$onPicked.invoke(Long.valueOf(calendar.getTimeInMillis()));
    }
}
