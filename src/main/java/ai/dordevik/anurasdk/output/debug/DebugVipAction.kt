/*
 * Debug actions run on a clicked View, picked by code. Code 0 calls PaySdkManager.clearTestVip
 * with DebugActionFunction code 0 as its callback, and any other code only shows a short toast.
 */
package ai.dordevik.anurasdk.output.debug

import android.view.View
import android.widget.Toast
import com.base.subscribe.PaySdkManager
import com.cyvatro.scanner.presentation.viewmodel.identify.main.debug.DebugActionFunction
import com.cyvatro.scanner.presentation.viewmodel.identify.main.debug.DebugActivity

/**
 * 调试入口适配器
 */
class DebugVipAction : (View) -> Unit {

    val activity: DebugActivity
    val action:Int

    constructor(activity: DebugActivity, action: Int) {
        this.activity = activity
        this.action = action
    }

    override fun invoke(view: View) {
        // Neither branch uses the clicked view.
        when(action){
            0->{
                PaySdkManager.clearTestVip(
                    DebugActionFunction(activity, 0)
                )
            }
            else->{
                Toast.makeText(activity, "test sdfafsadsdfaf", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
