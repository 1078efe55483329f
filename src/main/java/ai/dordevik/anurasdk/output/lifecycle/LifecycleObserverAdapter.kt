/*
 * Forwards every lifecycle event from the observed owner to
 * ResultLauncherCreator.onLifecycleEvent, casting the three stored constructor values into the
 * argument types that call takes.
 */
package ai.dordevik.anurasdk.output.lifecycle

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tools.pay.common.ResultLauncherCreator
import java.io.Serializable
import kotlin.jvm.internal.Ref

class LifecycleObserverAdapter(
    val target: Any,
    val state: Serializable,
    val extra: Any,
    val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Kind 0 was MenuHostHelper's own menu-provider observer, which works on private
        // library state; it is left to androidx.core.
        when (kind) {
            else -> {
                // Every kind, including 0, reaches this call, because the when has only an else
                // branch; a target or state that is not a Ref.ObjectRef, or an extra that is not
                // an Activity, throws ClassCastException here.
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
