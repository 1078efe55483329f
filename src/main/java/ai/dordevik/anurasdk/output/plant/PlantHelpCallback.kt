/*
 * Handles results on the plant help screen by an action code fixed at construction. Detail
 * navigation puts the id in a Bundle and navigates, sending failures to CrashReport instead of
 * crashing. List results arrive as a (state, data) pair. Success swaps the adapter's items and
 * hides the empty view; any other state shows a once-inflated empty view with a reload click, but
 * only while the list is empty.
 */
package ai.dordevik.anurasdk.output.plant

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.cyvatro.scanner.R
import com.cyvatro.scanner.presentation.viewmodel.identify.base.report.ReporterHelper
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State
import com.cyvatro.scanner.presentation.viewmodel.identify.main.exception.NavigationException
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantClickHandler
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantHelpFragment
import com.tencent.bugly.crashreport.CrashReport

/**
 * PlantHelpFragment 的回调 lambda：
 * - [ACTION_NAV_TO_DETAIL]：按 id 跳转详情页。
 * - [ACTION_FINISH_ACTIVITY]：关闭所在的 Activity。
 * - [ACTION_PLANT_LIST_RESULT]：处理列表结果（更新列表，或显示空视图），其他 action 同此处理。
 */
class PlantHelpCallback(
    private val fragment: PlantHelpFragment,
    private val action: Int
) : kotlin.Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (action) {
            ACTION_NAV_TO_DETAIL -> {
                // The value must be a boxed Long; the click is reported before navigating, so it
                // is logged even when navigation fails.
                val id = value as Long
                ReporterHelper.reportParam("click", "pc_click", "pc_click")
                try {
                    val b = Bundle()
                    b.putLong("extra_detail_id", id)
                    // This throws when the fragment has no NavController or the action is not
                    // valid from the current destination.
                    fragment.findNavController().navigate(R.id.action_start_detail_page, b)
                } catch (e: Exception) {
                    CrashReport.postCatchedException(NavigationException("nav_to_detail", e))
                }
            }
            ACTION_FINISH_ACTIVITY -> {
                fragment.activity?.finish()
            }
            else -> { // ACTION_PLANT_LIST_RESULT
                val (state, stateData) = value as Pair<*, *>
                // Every state other than State.SUC, null included, takes the failure branch.
                if (state === State.SUC) {
                    fragment.emptyView?.visibility = View.GONE
                    @Suppress("UNCHECKED_CAST")
                    val data = stateData as List<Nothing>?
                    if (data != null) {
                        val adapter = fragment.adapter
                        adapter.items = data
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // A failure while items are already shown leaves them on screen.
                    if (fragment.adapter.items.size > 0) return
                    // A ViewStub inflates only once, so the result is cached in emptyView and
                    // reused on later failures.
                    val viewStub = fragment.emptyView ?: fragment.viewBinding.emptyStub.inflate().also {
                        fragment.emptyView = it
                    }
                    viewStub?.let {
                        it.visibility = View.VISIBLE
                        it.findViewById<TextView>(R.id.btn_reload)?.setText(R.string.request_failed)
                        // The whole empty view is the click target, handled by PlantClickHandler
                        // with code 0.
                        it.setOnClickListener(PlantClickHandler(fragment, 0))
                    }
                }
            }
        }
    }

    companion object {
        const val ACTION_NAV_TO_DETAIL = 0
        const val ACTION_FINISH_ACTIVITY = 1
        const val ACTION_PLANT_LIST_RESULT = 2
    }
}
