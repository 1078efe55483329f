/*
 * Turns a click on one of the scan fragment's date or time fields into a picker dialog seeded from
 * the shared Calendar. The dialog hands the choice to a DateSetListener or TimeSetListener built
 * with the same calendar, view and format, which writes it back and refreshes the text. Both
 * listener kinds used here look the field up inside view, so view must contain it.
 */
package ai.dordevik.anurasdk.output.bloodmeasure;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Opens a time or date picker for one of the scan fragment's date/time fields.
 * Kinds 0 and 2 open a time picker, the others a date picker; kinds 0 and 1
 * pass listener kind 0, the rest listener kind 1.
 */
public final class ScanPickerClickListener implements View.OnClickListener {
    public final int kind;
    public final BloodPressureSugarScanFragment fragment;
    /**
     * Supplies the dialog's initial values and receives the chosen ones.
     */
    public final Calendar calendar;
    public final View view;
    public final SimpleDateFormat format;

    public ScanPickerClickListener(BloodPressureSugarScanFragment fragment, Calendar calendar, View view, SimpleDateFormat format, int kind) {
        this.fragment = fragment;
        this.calendar = calendar;
        this.view = view;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // requireContext in every branch throws IllegalStateException if the fragment is no longer
        // attached when the click arrives.
        switch (this.kind) {
            case 0:
                // Opens on the calendar's HOUR_OF_DAY (11) and MINUTE (12) in 24-hour mode, which
                // matches the 0 to 23 hour the listener stores.
                TimePickerDialog tpd = new TimePickerDialog(
                        this.fragment.requireContext(),
                        new TimeSetListener(this.calendar, this.view, this.format, 0),
                        this.calendar.get(11),
                        this.calendar.get(12),
                        true
                );
                tpd.show();
                return;
            case 1:
                // Opens on YEAR (1), MONTH (2) and DAY_OF_MONTH (5). MONTH is zero-based, as
                // DatePickerDialog expects.
                DatePickerDialog dpd = new DatePickerDialog(
                        this.fragment.requireContext(),
                        new DateSetListener(this.calendar, this.view, this.format, 0),
                        this.calendar.get(1),
                        this.calendar.get(2),
                        this.calendar.get(5)
                );
                dpd.show();
                return;
            case 2:
                // Same as kind 0 except for the listener kind; TimeSetListener runs the same code
                // for kinds 0 and 1.
                TimePickerDialog tpd1 = new TimePickerDialog(
                        this.fragment.requireContext(),
                        new TimeSetListener(this.calendar, this.view, this.format, 1),
                        this.calendar.get(11),
                        this.calendar.get(12),
                        true
                );
                tpd1.show();
                return;
            // Every kind above 2, and any negative kind, lands here and opens the date picker.
            default:
                DatePickerDialog dpd1 = new DatePickerDialog(
                        this.fragment.requireContext(),
                        new DateSetListener(this.calendar, this.view, this.format, 1),
                        this.calendar.get(1),
                        this.calendar.get(2),
                        this.calendar.get(5)
                );
                dpd1.show();
                return;
        }
    }
}
