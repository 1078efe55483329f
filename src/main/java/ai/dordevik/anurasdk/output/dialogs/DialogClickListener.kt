/*
 * Handles clicks for many dialogs and lists through one listener type, with the mode choosing what
 * a click does and the two untyped slots cast to the types that mode expects. Modes 0 to 10 are
 * matched explicitly, and every other value is handled as an item click in the media picker. Most
 * branches either call a callback held by the adapter or dialog, or dismiss a dialog and then
 * start the next step. A slot whose type does not fit its mode fails with a ClassCastException
 * when the view is clicked.
 */
package ai.dordevik.anurasdk.output.dialogs

import android.view.View

import com.base.subscribe.helper.SubDiscountHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.permissionx.guolindev.dialog.RationaleDialog
import com.permissionx.guolindev.request.ChainTask
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.dialog.BottomItemDialog
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.model.BloodOxygenMeasureState
import com.cyvatro.scanner.presentation.ui.healthmanage.bloodoxygen.ui.fragment.BloodOxygenMeasureFragment
import com.cyvatro.scanner.presentation.ui.pulse.measure.history.ui.adapter.PulseNewHistoryAdapter
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.activity.PulseResultReportActivityNew
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultActivity
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivity
import com.cyvatro.scanner.presentation.ui.scanner.showcase.ShowCardsActivity
import com.cyvatro.scanner.presentation.ui.splash.StartupActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.base.config.AIIdentifyConfig
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.AIDialog
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.PlantHelpResponse
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantHelpAdapter
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeMenuFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.adapter.HomeFeatureAdapter
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.bean.HomeFeatureBean
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.MediaPickerActivity
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.data.PickerInfo

import kotlin.jvm.internal.Ref

class DialogClickListener(
    val first: Any?,
    val last: Any?,
    val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {

            0 -> {
                SubDiscountHelper.onDiscountClick(first as View, last as SubDiscountHelper, view)
                return
            }

            // The wrapped listener runs before the snackbar is dismissed, so it still sees the
            // snackbar as shown.
            1 -> {
                (last as View.OnClickListener).onClick(view)
                (first as Snackbar).dismiss()
                return
            }

            2 -> {
                // The rationale dialog is closed first, then the chain task is finished.
                val dialog = first as RationaleDialog
                val task = last as ChainTask
                dialog.dismiss()
                task.finish()
                return
            }

            3 -> {
                val adapter = first as BottomItemDialog.BottomItemAdapter
                val data = last as BottomItemDialog.ItemData
                // The dialog's listener runs the selection callback, which may be null, and
                // dismisses the dialog either way.
                adapter.onItemClickListener.onItemClicked(data)
                return
            }

            // Retries a blood oxygen measurement: it closes the dialog, stops any running
            // measurement and clears the old readings, then starts the camera again.
            4 -> {
                val dialog = first as BottomSheetDialog
                val fragment = last as BloodOxygenMeasureFragment
                dialog.dismiss()
                // The job is null when no measurement is running, and the safe call then skips the
                // cancel.
                fragment.viewModel.measureJob?.cancel()
                fragment.binding.progressBar.progress = 0
                val model = fragment.viewModel
                val activity = fragment.requireActivity()
                val surfaceProvider = fragment.binding.previewView.surfaceProvider

                // Clear the previous measurement before the camera is started again.
                model.frameCount = 0
                // postValue hands each value to the main thread later, so observers may see these
                // resets after startCamera has been called.
                model.spo2Text.postValue("--")
                model.heartRateText.postValue("--")
                model.spo2Value.postValue(0.0)
                model.elapsedSeconds.postValue(0)
                model.measureState.postValue(BloodOxygenMeasureState.NONE)
                model.startCamera(activity, surfaceProvider)
                return
            }

            // The callback runs before the dialog is dismissed.
            5 -> {
                val function = first as Function0<*>
                val dialog = last as BottomSheetDialog
                function.invoke()
                dialog.dismiss()
                return
            }

            6 -> {
                val holder = first as PulseNewHistoryAdapter.ViewHolder
                val face = last as PulseFace
                val context = holder.binding.rootView.context
                PulseResultReportActivityNew.Companion.start(context, false, face, false)
                return
            }

            7 -> {
                val activity = first as StartupActivity
                val dialog = last as AIDialog
                // getInstance can return null, and then the flag is not stored, but the activity
                // still continues and the dialog is still dismissed.
                val config = AIIdentifyConfig.Companion.getInstance(activity)
                config?.putBoolean("ai_wnsmw_key_is_privacy_confirmed", true)
                activity.onPrivacyConfirmed()
                dialog.dismiss()
                return
            }

            8 -> {
                val adapter = first as PlantHelpAdapter
                // The ref is read at click time, so the article it holds then is the one whose id
                // is passed on.
                val ref = last as Ref.ObjectRef<*>
                adapter.onClickListener.invoke((ref.element as PlantHelpResponse.Article).id)
                return
            }

            // Type 1 opens ScanMultiResultActivity, types 2 and 3 open ScanMultiImagesActivity
            // with that type, and types 4 and 5 open ShowCardsActivity with that type. Any other
            // value, such as 0, opens ScanMultiResultActivity as type 1 does.
            9 -> {
                val bean = first as DocumentFileBean
                val fragment = last as HomeMenuFragment
                val type: Int = bean.entity.type

                if (type == 1) {
                    ScanMultiResultActivity.Companion.start(
                        fragment.requireContext(),
                        bean.entity.id
                    )
                } else if (type == 2) {
                    ScanMultiImagesActivity.Companion.start(
                        fragment.requireContext(),
                        2,
                        false,
                        bean.entity.id,
                        true
                    )
                } else if (type == 3) {
                    ScanMultiImagesActivity.Companion.start(
                        fragment.requireContext(),
                        3,
                        false,
                        bean.entity.id,
                        true
                    )
                } else if (type == 5) {
                    ShowCardsActivity.Companion.start(
                        fragment.requireContext(),
                        bean.entity.id,
                        5
                    )
                } else if (type == 4) {
                    ShowCardsActivity.Companion.start(
                        fragment.requireContext(),
                        bean.entity.id,
                        4
                    )
                } else {
                    ScanMultiResultActivity.Companion.start(
                        fragment.requireContext(),
                        bean.entity.id
                    )
                }
                return
            }

            10 -> {
                val adapter = first as HomeFeatureAdapter
                val bean = last as HomeFeatureBean
                adapter.onItemClick.invoke(bean)
                return
            }

            else -> {
                val holder = first as MediaPickerActivity.MediaPickerVH
                val adapter = last as MediaPickerActivity.MediaPickerAdapter
                // The position is read at click time, so it follows moves made since binding. It
                // is -1 for a holder that is not bound, and the range check then drops the click.
                val adapterPosition = holder.adapterPosition
                if (adapterPosition >= 0 && adapterPosition < adapter.items.size) {
                    val info = adapter.items[adapterPosition] as PickerInfo
                    adapter.clickListener.invoke(info, adapterPosition)
                }
                return
            }

        }
    }

}
