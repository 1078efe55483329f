/*
 * Forwards an activity result to ResultLauncherCreator along with the captured function, both
 * references and the activity. Index 0 goes to onResult, and every other index goes to
 * onAlternateResult.
 */
package ai.dordevik.anurasdk.output.activityresult

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tools.pay.common.ResultLauncherCreator
import kotlin.jvm.internal.Ref

class ResultLauncherCallback(
    val function: Function1<Any?, Unit>,
    val firstRef: Ref.ObjectRef<Any?>,
    val secondRef: Ref.ObjectRef<Any?>,
    val activity: Activity,
    val index: Int
) : ActivityResultCallback<ActivityResult?> {

    override fun onActivityResult(result: ActivityResult?) {
        when (index) {
            0 -> ResultLauncherCreator.onResult(function, firstRef, secondRef, activity, result)
            else -> ResultLauncherCreator.onAlternateResult(function, firstRef, secondRef, activity, result)
        }
    }
}
