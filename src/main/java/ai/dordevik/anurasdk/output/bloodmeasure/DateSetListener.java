/*
 * Receives a date chosen in a DatePickerDialog, merges it into a Calendar its creator keeps, and
 * shows the whole calendar time through the supplied SimpleDateFormat. ScanPickerClickListener and
 * DateTimeFieldClickListener seed the dialog from that same calendar, so each pick starts from the
 * last one.
 */
package ai.dordevik.anurasdk.output.bloodmeasure;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Stores the picked date in the calendar and shows it formatted. Kinds 0 and 1
 * look the text field up inside the given view; any other kind writes into the
 * given view itself.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    /**
     * Shared and mutated here; only year, month and day change, so hour, minute and seconds set
     * elsewhere carry into the formatted text.
     */
    public final Calendar calendar;
    public final View view;
    public final SimpleDateFormat format;

    public DateSetListener(Calendar calendar, View view, SimpleDateFormat format, int kind) {
        this.kind = kind;
        this.calendar = calendar;
        this.view = view;
        this.format = format;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        switch (this.kind) {
            // Any kind other than 0 or 1 needs view to be a TextView, or the cast throws
            // ClassCastException before the calendar is touched.
            default:
                TextView textView = (TextView) this.view;
                // Field 1 is Calendar.YEAR, 2 is MONTH and 5 is DAY_OF_MONTH. The picker's month
                // is zero-based like Calendar's, so March arrives as 2 and is stored unchanged.
                this.calendar.set(1, year);
                this.calendar.set(2, monthOfYear);
                this.calendar.set(5, dayOfMonth);
                textView.setText(this.format.format(this.calendar.getTime()));
                return;
            // Cases 0 and 1 do the same work. The field is found by resource id, so view must be
            // the field or one of its ancestors; otherwise the lookup gives null and setText
            // throws.
            case 0:
                this.calendar.set(1, year);
                this.calendar.set(2, monthOfYear);
                this.calendar.set(5, dayOfMonth);
                TextView tvScanDateTime = this.view.findViewById(2131298654);
                tvScanDateTime.setText(this.format.format(this.calendar.getTime()));
                return;
            case 1:
                this.calendar.set(1, year);
                this.calendar.set(2, monthOfYear);
                this.calendar.set(5, dayOfMonth);
                TextView dateText = this.view.findViewById(2131298654);
                dateText.setText(this.format.format(this.calendar.getTime()));
                return;
        }
    }
}
