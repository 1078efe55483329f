/*
 * Applies values pushed from PulseResultReportFragmentNew to its binding. The kind fixed at
 * construction decides both the expected type of the value and which views change. Kinds 0 to 2
 * take an Int in pixels and adjust spacing. Kind 3 ignores its argument and re-reads the current
 * face from the view model. Every other kind binds the PulseFace it is given. Binding is
 * force-unwrapped, so calls must arrive while the fragment view exists.
 */
package ai.dordevik.anurasdk.output.report

import android.view.ViewGroup
import com.cyvatro.kitcommon.ktx.dpToPx
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulseResultReportFragmentNew

/**
 * Callbacks of [PulseResultReportFragmentNew], chosen by [kind].
 * kind 0: status bar height → bottomSpace height, fullTabLayout top padding, backImage top margin
 * kind 1, 2: height → contentContainer bottom padding
 * kind 3: updateUpgradeButton() and rebind the current face
 * other: bindPulseFace(it)
 */
class ReportLayoutCallback(
    private val fragment: PulseResultReportFragmentNew,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // An argument that is not an Int throws ClassCastException here, and nothing is
                // changed.
                val statusBarHeight = p1 as Int
                fragment.binding!!.apply {
                    val params = bottomSpace.layoutParams
                    params.height = statusBarHeight
                    bottomSpace.layoutParams = params

                    fullTabLayout.setPadding(
                        fullTabLayout.paddingLeft,
                        statusBarHeight,
                        fullTabLayout.paddingRight,
                        fullTabLayout.paddingBottom
                    )

                    val backParams = backImage.layoutParams as ViewGroup.MarginLayoutParams
                    backParams.setMargins(
                        backParams.leftMargin,
                        dpToPx(13) + statusBarHeight,
                        backParams.rightMargin,
                        backParams.bottomMargin
                    )
                    // Reassigning the params is what makes the new margin take effect in layout.
                    backImage.layoutParams = backParams
                }
            }
            1 -> {
                val statusBarHeight = p1 as Int
                fragment.binding!!.apply {
                    contentContainer.setPadding(
                        contentContainer.paddingLeft,
                        contentContainer.paddingTop,
                        contentContainer.paddingRight,
                        dpToPx(10) + statusBarHeight
                    )
                }
            }
            2 -> {
                val statusBarHeight = p1 as Int
                fragment.binding!!.apply {
                    contentContainer.setPadding(
                        contentContainer.paddingLeft,
                        contentContainer.paddingTop,
                        contentContainer.paddingRight,
                        dpToPx(10) + statusBarHeight
                    )
                }
            }
            3 -> {
                fragment.updateUpgradeButton()
                (fragment.viewModel.pulseRealFaceData.value as PulseFace?)?.let {
                    fragment.bindPulseFace(it)
                }
            }
            else -> {
                // A null face is skipped, so the views keep whatever was bound before.
                val face = p1 as PulseFace?
                face?.let {
                    fragment.bindPulseFace(it)
                }
            }
        }
    }
}
