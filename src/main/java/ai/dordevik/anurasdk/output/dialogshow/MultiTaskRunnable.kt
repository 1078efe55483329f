package ai.dordevik.anurasdk.output.dialogshow

import ai.dordevik.anurasdk.core.internal.MeasurementPipelineBase
import ai.dordevik.anurasdk.core.result.MeasurementResults
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drasarex.report.sdk.ApiRequest
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.ui.fragment.PulseResultReportFragmentNew

/** Runnable that performs one of several deferred actions, selected by [kind]. */
class MultiTaskRunnable(
	@JvmField val arg: Int,
	@JvmField val kind: Int,
	@JvmField val target: Any?,
	@JvmField val extra: Any?
) : Runnable {

	/**
	 * Reorders the arguments for the primary constructor so the pipeline becomes target. This form
	 * suits kinds 0 and 1.
	 */
	constructor(base: MeasurementPipelineBase, extra: Any?, arg: Int, kind: Int) : this(arg, kind, base, extra)

	override fun run() {
		// Each kind fixes the types of target and extra. A mismatch throws ClassCastException when
		// run, not when built.
		when (kind) {
			0 -> MeasurementPipelineBase.relayMeasurementResults(
				target as MeasurementPipelineBase,
				extra as MeasurementResults?,
				arg
			)

			// Kind 1 relayed a light-calibration (DC) result, a stage the pipeline here doesn't have;
			// nothing builds it.

			// Kind 2 was profileinstaller's DeviceProfileWriter result callback, which uses its
			// private diagnostics; it is left to the library.
			3 -> {
				val recyclerView = target as RecyclerView
				val fragment = extra as PulseResultReportFragmentNew?
				val viewHolder = recyclerView.findViewHolderForAdapterPosition(arg)
				val itemView =
					viewHolder?.itemView ?: recyclerView.layoutManager?.findViewByPosition(arg)
					?: return
				// Exact recycler width with unspecified height makes the item report its natural
				// height.
				itemView.measure(
					View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
				)
				// A zero height is ignored so the pager is never collapsed.
				val measuredHeight = itemView.getMeasuredHeight().takeIf { it > 0 } ?: return
				// Params are reset only on change, since setLayoutParams requests a new layout.
				// Posted work may run after the view is gone.
				val binding = fragment?.binding ?: return
				if (binding.viewPager2.getLayoutParams().height != measuredHeight) {
					binding.viewPager2.getLayoutParams().height = measuredHeight
					binding.viewPager2.setLayoutParams(binding.viewPager2.getLayoutParams())
				}
			}

			else -> {
				val request = target as ApiRequest
				TextUtils.isEmpty(extra as String?)
				request.listener.onStatusCode(arg)
			}
		}
	}
}
