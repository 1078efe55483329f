/*
 * Opens a date or time picker for a plain TextView field, seeded from the shared Calendar. It
 * passes listener kind 2, so DateSetListener or TimeSetListener writes the result straight into
 * that TextView. Kind 0 picks the date; any other kind picks the time.
 */
package ai.dordevik.anurasdk.output.pickers;

import ai.dordevik.anurasdk.output.bloodmeasure.DateSetListener;
import ai.dordevik.anurasdk.output.bloodmeasure.TimeSetListener;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateTimeFieldClickListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final Calendar calendar;
    /**
     * Passed to the listeners as their view. Kind 2 casts it back to TextView, which holds because
     * of this field's type.
     */
    public final TextView textView;
    public final SimpleDateFormat format;

    public DateTimeFieldClickListener(Context context, Calendar calendar, TextView textView, SimpleDateFormat format, int kind) {
        this.kind = kind;
        this.context = context;
        this.calendar = calendar;
        this.textView = textView;
        this.format = format;
    }

    @Override
    public void onClick(View ignored) {
        int kind = this.kind;
        SimpleDateFormat format = this.format;
        TextView textView = this.textView;
        Calendar calendar = this.calendar;
        switch (kind) {
            // Starts from the calendar's current HOUR_OF_DAY and MINUTE in 24-hour mode.
            default:
                TimeSetListener time = new TimeSetListener(calendar, textView, format, 2);
                int hour = calendar.get(11);
                int minute = calendar.get(12);
                new TimePickerDialog(this.context, time, hour, minute, true).show();
                return;
            case 0:
                // DatePickerDialog takes the zero-based Calendar month unchanged, so a calendar
                // set to December opens with month 11.
                DateSetListener date = new DateSetListener(calendar, textView, format, 2);
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                new DatePickerDialog(this.context, date, year, month, day).show();
                return;
        }
    }
}
