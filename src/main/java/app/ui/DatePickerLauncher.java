package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

import core.Unit;
import functions.ActionCallback;
import functions.ConnectionAction;

/**
 * Opens a date picker seeded from a millisecond timestamp and reports the picked day through the
 * callback.
 */
public final class DatePickerLauncher implements ActionCallback {
    public final Context $context;
    public final long $currentDate;
    public final ConnectionAction $onDatePicked;

    public DatePickerLauncher(Context context, long j, ConnectionAction connectionAction) {
        this.$context = context;
        this.$currentDate = j;
        this.$onDatePicked = connectionAction;
    }

    @Override
    public final Object invoke() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(this.$currentDate);
        // Open the picker on the current date's year, month and day of month.
        new DatePickerDialog(this.$context, new DatePickedCallback(this.$onDatePicked), calendar.get(1), calendar.get(2), calendar.get(5)).show();
        return Unit.INSTANCE;
    }
}
