/*
 * No-argument callback that just calls sendCloseNet on the given fragment.
 */
package app.subscribe.sub

import com.base.subscribe.module.renewal.frag.AutoRenewalFrag

internal class CloseNetCallback(private val frag: AutoRenewalFrag) : () -> Unit {
    override fun invoke() {
        frag.sendCloseNet()
    }
}
