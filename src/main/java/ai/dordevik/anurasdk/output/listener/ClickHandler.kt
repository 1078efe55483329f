/*
 * Handles clicks for three different jobs, chosen by type. Type 0 sends a VIP user to the renewal
 * manager or shows a toast. Type 1 builds and shows a bottom-sheet number picker. Any other type
 * is that picker's confirm action. Type 1 creates a second ClickHandler with type 2, passing the
 * value updater as payload, the value wheel as extra and the dialog as owner, so both branches
 * must agree on those roles. Each branch casts its arguments with as, so a mismatch throws
 * ClassCastException on click.
 */
package ai.dordevik.anurasdk.output.listener

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.kitcommon.utils.showResourceToast
import com.cyvatro.pay.R
import com.cyvatro.pay.sub.SubRenewalManagerActivity
import com.cyvatro.pay.ui.PayVipUserInfoActivity
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.BloodOcrWheelPickerUi
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView
import com.tools.pay.entity.User

import ai.dordevik.anurasdk.output.pickers.BottomSheetShowListener
import ai.dordevik.anurasdk.output.pickers.DialogDismissClickListener
import ai.dordevik.anurasdk.output.pickers.IntTextUpdater

import kotlin.jvm.internal.Ref

/**
 * payload, extra and owner have no fixed type of their own; what each one must be depends entirely
 * on type, as each branch below shows.
 */
class ClickHandler(
    val payload: Any,
    val extra: Any,
    val owner: KeyEvent.Callback,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val user = payload as User
                val isCancelSubBeta = extra as Ref.BooleanRef
                val activity = owner as PayVipUserInfoActivity
                val defaultIndex = PayVipUserInfoActivity.DEFAULT_INDEX
                // Only VIP users get past this check. The flag is read from the shared BooleanRef
                // at click time, so a change made after the listener was built still takes effect.
                if (user.isVip()) {
                    if (isCancelSubBeta.element) {
                        val renewalPage: Int = SubRenewalManagerActivity.PAGE_RENEWAL
                        val context = view.context
                        val movedBusiness = Intent(context, SubRenewalManagerActivity::class.java)
                        // Null options start the activity with default options, and the intent
                        // carries no extras.
                        ContextCompat.startActivity(context, movedBusiness, null)
                        return
                    }
                    showResourceToast(R.string.ai_measure_str_pay_no_sub_manager)
                    return
                }
                showResourceToast(R.string.ai_measure_pay_str_not_vip)
            }

            1 -> {
                // Opens a bottom sheet with a wheel of values from 50 to 100.
                val context = payload as Context
                val selectedBloodSugarValue = extra as Ref.IntRef
                val initialSelection = selectedBloodSugarValue.element
                // The updater gets the same IntRef and the TextView that was tapped. It is passed
                // on to the confirm handler, which calls it with the picked number.
                val wheel = IntTextUpdater(selectedBloodSugarValue, owner as TextView, 0)
                val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_blood_ocr_picker, null)
                inflate.findViewById<TextView>(R.id.dialog_picker_title)!!.text = context.getString(R.string.blood_sugar)
                val systolicWheel = (inflate.findViewById<View>(R.id.dialog_picker_value_wheel) as com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView)
                val diastolicWheel = (inflate.findViewById<View>(R.id.dialog_picker_unit_wheel) as com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView)
                val diastolicSuffixTextView = (inflate.findViewById<View>(R.id.dialog_picker_unit) as TextView)
                // 8 is View.GONE and 0 is View.VISIBLE, so the second wheel is hidden and a fixed
                // unit label takes its place.
                diastolicWheel.visibility = 8
                diastolicSuffixTextView.visibility = 0
                diastolicSuffixTextView.text = context.getString(R.string.str_ocr_sugar_unit)
                // Size unit 1 is TypedValue.COMPLEX_UNIT_DIP. Style 0 on the following line is
                // Typeface.NORMAL, with no base typeface.
                diastolicSuffixTextView.setTextSize(1, 16.0f)
                diastolicSuffixTextView.setTextColor(ContextCompat.getColor(diastolicSuffixTextView.context, R.color.service_color_dcb172))
                diastolicSuffixTextView.setTypeface(null, 0)
                val typeface = Typeface.DEFAULT_BOLD
                BloodOcrWheelPickerUi.configureWheel(
                    systolicWheel,
                    context,
                    30f,
                    typeface
                )
                // This gives 51 labels, where index i shows 50 + i. The confirm handler relies on
                // this offset of 50 to turn the index back into a value.
                val wheelValues = IntProgression.fromClosedRange(50, 100, 1).map { obj: Int -> obj.toString() }
                systolicWheel.setAdapter(WheelView.ArrayWheelAdapter(wheelValues))
                // Turns the stored value into an index. 120 is clamped to 100 and gives index 50,
                // 0 is clamped to 50 and gives index 0, and 73 gives index 23. The outer clamp
                // keeps the index inside the list.
                systolicWheel.setCurrentItem((initialSelection.coerceIn(50, 100) - 50).coerceIn(0, wheelValues.size - 1))
                val dialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
                dialog.setContentView(inflate)
                dialog.setCancelable(true)
                dialog.setOnShowListener(BottomSheetShowListener(dialog, 0))
                inflate.findViewById<View>(R.id.dialog_picker_close)!!.setOnClickListener(DialogDismissClickListener(dialog, 1))
                inflate.findViewById<View>(R.id.dialog_picker_cancel)!!.setOnClickListener(DialogDismissClickListener(dialog, 2))
                // Confirm reuses this class with type 2. The owner slot carries the dialog so that
                // handler can close it.
                inflate.findViewById<View>(R.id.dialog_picker_confirm)!!.setOnClickListener(
                    ClickHandler(
                        wheel, systolicWheel, dialog, 2
                    )
                )
                dialog.show()
            }

            else -> {
                // Hands the picked value back and closes the picker.
                val save2 = payload as Function1<Int, Unit>
                val selectedGlucoseWheel = extra as WheelView
                val dialog2 = owner as BottomSheetDialog
                // Turns the index back into a value, so item 23 gives 73. The value is delivered
                // before the dialog is dismissed.
                save2.invoke(selectedGlucoseWheel.currentItem + 50)
                dialog2.dismiss()
            }
        }
    }
}
