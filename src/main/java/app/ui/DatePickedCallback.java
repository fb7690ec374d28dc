/*
 * Dialog listener that turns the picked year, month and day into epoch milliseconds at local
 * midnight and passes that Long to the captured callback.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

public final class DatePickedCallback implements DatePickerDialog.OnDateSetListener {
    public final Function1 $onPicked;

    public DatePickedCallback(Function1 connectionAction) {
        this.$onPicked = connectionAction;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Calendar calendar = Calendar.getInstance();
        // Hour, minute and second are zeroed here, and the millisecond reset below is still
        // needed, because getInstance starts from the current time and its milliseconds would
        // otherwise remain.
        calendar.set(i, i2, i3, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        this.$onPicked.invoke(Long.valueOf(calendar.getTimeInMillis()));
    }
}
