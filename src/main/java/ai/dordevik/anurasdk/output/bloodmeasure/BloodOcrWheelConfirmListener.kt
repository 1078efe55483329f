/*
 * Confirms the value picked on a glucose wheel: it reads the selected index and passes an mg/dL
 * result and an mmol/L result to the callback, then closes the dialog.
 */
package ai.dordevik.anurasdk.output.bloodmeasure

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.ui.fragment.BloodPressureSugarScanFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView
import kotlin.jvm.internal.Ref

class BloodOcrWheelConfirmListener(
    val callback: (Int?, Float?) -> Unit,
    val dialog: BottomSheetDialog,
    val mmolMode: Ref.BooleanRef,
    val mmolValues: ArrayList<Number>,
    val wheelView: WheelView,
    val mgdlValues: List<Number>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // pickWheelValue gets the same factor 18, the wheel, both lists and the mode flag;
        // mmolMode is read as it stands at click time.
        val mgdlValue = BloodPressureSugarScanFragment.pickWheelValue(
            18.0f, wheelView, mmolValues, mgdlValues, mmolMode
        )
        // 18 converts mg/dL to mmol/L
        val mmolValue: Float = if (mmolMode.element) {
            mmolValues[wheelView.currentItem].toFloat()
        } else {
            // In mg/dL mode the mmol/L figure comes from division, e.g. 126 / 18 = 7.0; the index
            // must lie within whichever list is active.
            mgdlValues[wheelView.currentItem].toFloat() / 18.0f
        }
        callback.invoke(mgdlValue, mmolValue)
        dialog.dismiss()
    }
}
