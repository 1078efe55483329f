/*
 * Receives a time chosen in a TimePickerDialog and writes hour and minute into a caller-owned
 * Calendar. It then shows the full calendar time through the given SimpleDateFormat. The click
 * listeners that open the dialog seed it from this calendar, so repeated picks build on each
 * other.
 */
package ai.dordevik.anurasdk.output.bloodmeasure;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Stores the picked time in the calendar and shows it formatted. Kinds 0 and 1
 * look the text field up inside the given view; any other kind writes into the
 * given view itself.
 */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int kind;
    /**
     * Only HOUR_OF_DAY and MINUTE change; date, seconds and milliseconds keep their values and
     * show up in the text if the pattern includes them.
     */
    public final Calendar calendar;
    public final View view;
    public final SimpleDateFormat format;

    public TimeSetListener(Calendar calendar, View view, SimpleDateFormat format, int kind) {
        this.kind = kind;
        this.calendar = calendar;
        this.view = view;
        this.format = format;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        switch (this.kind) {
            // DateTimeFieldClickListener uses this branch through kind 2. view must be a TextView,
            // or the cast throws.
            default:
                TextView textView = (TextView) this.view;
                // 11 is Calendar.HOUR_OF_DAY, ranging 0 to 23, so 9 pm from the picker is stored
                // as 21. 12 is MINUTE.
                this.calendar.set(11, hour);
                this.calendar.set(12, minute);
                textView.setText(this.format.format(this.calendar.getTime()));
                return;
            case 0:
                this.calendar.set(11, hour);
                this.calendar.set(12, minute);
                // Lookup by id. If neither view nor any of its descendants has that id, the result
                // is null and setText throws.
                TextView tvScanTimeCallback = this.view.findViewById(2131298665);
                tvScanTimeCallback.setText(this.format.format(this.calendar.getTime()));
                return;
            case 1:
                this.calendar.set(11, hour);
                this.calendar.set(12, minute);
                TextView tvScanTimeCallbackGreen = this.view.findViewById(2131298665);
                tvScanTimeCallbackGreen.setText(this.format.format(this.calendar.getTime()));
                return;
        }
    }
}
