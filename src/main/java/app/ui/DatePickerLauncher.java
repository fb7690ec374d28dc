/*
 * Click action that opens a platform date picker preset to a stored date. The chosen date reaches
 * the captured callback through DatePickedCallback as local-midnight epoch milliseconds.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DatePickerLauncher implements Function0 {
    public final Context $context;
    public final long $currentDate;
    public final Function1 $onDatePicked;

    public DatePickerLauncher(Context context, long j, Function1 connectionAction) {
        this.$context = context;
        this.$currentDate = j;
        this.$onDatePicked = connectionAction;
    }

    @Override
    public final Object invoke() {
        Calendar calendar = Calendar.getInstance();
        // The stored value is epoch milliseconds. The default-zone Calendar turns it into local
        // fields, so the day shown depends on the device time zone.
        calendar.setTimeInMillis(this.$currentDate);
        // Open the picker on the current date's year, month and day of month.
        new DatePickerDialog(this.$context, new DatePickedCallback(this.$onDatePicked), calendar.get(1), calendar.get(2), calendar.get(5)).show();
        return Unit.INSTANCE;
    }
}
