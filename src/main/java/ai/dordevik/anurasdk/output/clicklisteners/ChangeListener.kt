/*
 * Dispatches androidx.lifecycle observer updates by case. Case 0 passes the body of a result whose
 * state is 1 to a message manager's optional callback. Every other case number refreshes a plant
 * detail fragment from a state and article page pair: it closes the loading dialog, then either
 * shows the empty state or refills the adapter's item list.
 */
package ai.dordevik.anurasdk.output.clicklisteners

import androidx.lifecycle.Observer
import com.cyvatro.pay.base.ResultState
import com.cyvatro.pay.push.MessageUnReadManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ArticalPage
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ArticleItem
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.State
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantDetailAdapter
import com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant.PlantDetailFragment
import com.cyvatro.scanner.presentation.viewmodel.identify.picker.LoadingDialog

/**
 * Observer shared by several call sites; [caseIndex] selects the behaviour and [target]
 * carries the captured owner.
 */
class ChangeListener(
    val target: Any?,
    val caseIndex: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> {
                val manager = target as MessageUnReadManager
                val it = value as ResultState<*>
                // Only state 1 is forwarded, and other states are ignored. The body!! throws if
                // state 1 arrives with a null body, and nothing happens when the manager's
                // callback is null.
                if (it.state == 1) {
                    (manager.callback as ((Any) -> Any?)?)?.invoke(it.body!!)
                }
            }

            else -> {
                val fragment = target as PlantDetailFragment
                val pair = value as Pair<State, ArticalPage?>
                // The loading dialog is dismissed before the state is checked, so it closes for
                // every state, including ones that fall into the empty else branch.
                fragment.loadingDialog.dismiss()
                when (pair.first) {
                    State.FAIL -> fragment.showEmptyState()
                    State.EXCEPTION -> fragment.showEmptyState()
                    State.SUC -> {
                        val adapter =
                            fragment.adapter
                        val articlePage = pair.second
                        val dataList = articlePage?.dataList
                        // The old items are cleared first, so a success with a null page or a null
                        // data list leaves the list empty rather than stale.
                        adapter.items.clear()
                        if (dataList != null) {
                            adapter.items.addAll(
                                dataList
                            )
                        }
                        adapter.notifyDataSetChanged()
                    }

                    else -> {}
                }
            }
        }
    }
}
