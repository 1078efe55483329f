package ai.dordevik.anurasdk.output.lifecycle

import android.app.Activity
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tools.pay.common.ResultLauncherCreator
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Each field's expected type depends on kind. Arguments that don't match kind are accepted at
 * construction and fail with ClassCastException only when the first lifecycle event arrives.
 */
class LifecycleObserverAdapter(
    val target: Any,
    val state: Serializable,
    val extra: Any,
    val kind: Int
) : LifecycleEventObserver {
    /**
     * Casts are redone on every event. The owner and event are passed through unchanged.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // kind selects which of the two lifecycle callbacks this instance forwards to
        when (kind) {
            0 -> {
                MenuHostHelper.I(
                    target as MenuHostHelper,
                    state as Lifecycle.State,
                    extra as MenuProvider,
                    owner,
                    event
                )
            }

            else -> {
                ResultLauncherCreator.onLifecycleEvent(
                    target as Ref.ObjectRef<*>,
                    state as Ref.ObjectRef<*>,
                    extra as Activity,
                    owner,
                    event
                )
            }
        }
    }
}
