/*
 * Sets the classify screen's toolbar title each time the navigation destination changes. The
 * destination label is checked first. Only for other labels does the id given at construction pick
 * the title, and a null or unlisted id gets a default title.
 */
package ai.dordevik.anurasdk.output.listeners2

import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination

import com.cyvatro.scanner.presentation.viewmodel.identify.main.ClassifyActivity

/* 根據導航目的地設置標題 */
class ClassifyTitleListener(private val activity: ClassifyActivity, private val id: Int?): NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        argument: Bundle?
    ){
        destination.arguments
        val label = destination.label
        when(label){
            "ObjectClassifyFragment" -> activity.viewBinding.toolBar.setTitle(2131951942)
            "MultiClassifyFragment" -> {
                activity.viewBinding.toolBar.setTitle(2131951932)
            }
            else -> {
                // Ids 6 and 7 reuse the two label titles. For example, id 6 with an unknown label
                // shows the same title as ObjectClassifyFragment.
                when (id) {
                    6 -> activity.viewBinding.toolBar.setTitle(2131951942)
                    7 -> activity.viewBinding.toolBar.setTitle(2131951932)
                    8 -> activity.viewBinding.toolBar.setTitle(2131951940)
                    10 -> activity.viewBinding.toolBar.setTitle(2131951944)
                    11 -> activity.viewBinding.toolBar.setTitle(2131951938)
                    else -> activity.viewBinding.toolBar.setTitle(2131951936)
                }
            }
        }
    }

}
