/*
 * Acts as a Handler callback that, for kinds other than 0, moves a banner's ViewPager on by one
 * page. It does this by animating a fake drag across the full pager width, storing the animator on
 * the banner so the banner can reach it later.
 */
package ai.dordevik.anurasdk.output.bannerhandler

import ai.dordevik.anurasdk.output.pagerdrag.PagerFakeDragListener
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Message
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.lib.banner.BannerAdapter
import com.lib.banner.FakeDragAnimatorListener
import kotlin.jvm.internal.Ref

/**
 * Kind 0 delegates to the banner driver's message handler, and every other kind runs the fake-drag
 * here. The casts throw if target or adapter does not match the kind.
 */
class BannerMessageHandler(val target: Any, val adapter: RecyclerView.Adapter<*>, val kind: Int) : Handler.Callback {
    /**
     * Kind 0 returns whatever the driver's handler returns.
     */
    override fun handleMessage(msg: Message): Boolean = when (kind) {
        0 -> com.lib.banner.BannerDriver.handleBannerMessage(target as com.lib.banner.BannerDriver, adapter as BannerAdapter, msg)
        else -> {
            val banner = target as com.lib.banner.BannerDriver
            val bannerAdapter = adapter as BannerAdapter
            // The page only moves when a next item exists: at currentItem 4 with itemCount 5, 5 <
            // 5 is false, so nothing starts, yet the message still counts as handled.
            if (banner.viewPager.currentItem + 1 < bannerAdapter.itemCount) {
                val pager = banner.viewPager
                // Runs from 0 to the pager width in pixels, which is one full page of drag.
                banner.fakeDragAnimator = ValueAnimator.ofInt(0, pager.width)
                // A fresh mutable int is made for each run and shared by reference with the update
                // listener, so each run starts from its own value.
                val lastFakeDrag = Ref.IntRef()
                var upd = banner.fakeDragAnimator; if (upd != null) upd.addUpdateListener(PagerFakeDragListener(lastFakeDrag, pager))
                var lst: Animator? = banner.fakeDragAnimator; if (lst != null) lst.addListener(FakeDragAnimatorListener(banner, pager))
                banner.fakeDragAnimator?.setInterpolator(AccelerateDecelerateInterpolator())
                // Makes the page change take one second.
                banner.fakeDragAnimator?.setDuration(1000L)
                banner.fakeDragAnimator?.start()
            }
            // Returning true tells the Handler the message was consumed, so its own handleMessage
            // is not called.
            true
        }
    }
}
