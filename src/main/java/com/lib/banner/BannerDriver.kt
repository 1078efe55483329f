/*
 * Drives a ViewPager2 whose adapter is a BannerAdapter as an endless carousel with timed
 * auto-scroll. Build it after the pager has its adapter, then call attach() once; attachIndicator
 * and attachLifecycle are optional. attach() sets up a main-looper Handler whose message 0 is
 * handled by BannerMessageHandler, a page-change callback and a data observer, then jumps to a
 * starting page and posts the first message 0. The callback reposts message 0 whenever scrolling
 * settles, and grows the adapter near either end. The lifecycle observer pauses and resumes that
 * message and unregisters everything on destroy.
 */
package com.lib.banner

import ai.dordevik.anurasdk.output.bannerhandler.BannerMessageHandler
import ai.dordevik.anurasdk.output.callback2.ViewActionDispatcher
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lib.banner.indictor.AdapterDataChangedObserver
import com.lib.banner.indictor.BannerIndicator
import com.lib.banner.indictor.BaseBannerIndicator
import com.lib.banner.indictor.PagerBuilder
import java.lang.ref.WeakReference

class BannerDriver(mViewPager2: ViewPager2) {
    val viewPager: ViewPager2
    var adapter: BannerAdapter? = null
        private set
    /**
     * In attach this is clamped to the adapter's getMDirection(), and it becomes the callback's
     * edgeThreshold.
     */
    var startPosition = 2
    var pageChangeCallback: BannerOnPagerChangeCallback? = null
    /**
     * Holds the delayed message 0 that drives auto-scroll; onDestroy sets it to null, which turns
     * scheduleAutoScroll into a no-op.
     */
    var autoScrollHandler: Handler? = null
    private var pagerAdapterObserver: PagerAdapterObserver? = null
    /**
     * Guards against a second attach(); the lifecycle onDestroy resets it to false.
     */
    private var attached = false
    /**
     * If a data change arrives during a fake drag, PagerAdapterObserver ends this animator.
     */
    var fakeDragAnimator: ValueAnimator? = null
    var indicator: BaseBannerIndicator? = null
    private var lifecycleObserver: BannerLifecycleObserver? = null

    init {
        viewPager = mViewPager2
        val adapter = viewPager.adapter
        if (null != adapter) {
            // A pager without an adapter is accepted here, but attach() then throws because
            // adapter stays null.
            if (adapter !is BannerAdapter) {
                throw IllegalArgumentException("ViewPager2 adapter must be extend BannerAdapter")
            }
            this.adapter = viewPager.adapter as BannerAdapter?
        }
    }

    fun attach() {
        //check state -------------------------------------------------------------------------------------------
        if (attached) {
            throw IllegalStateException("BannerMediator is already attached")
        }

        val adapter = this.adapter
            ?: throw IllegalStateException("BannerMediator attached before ViewPager2 has an adapter")
        attached = true

        //check start posiiton  --------------------------------------------------------------------------------------
        var realCount = adapter.getMDirection()
        // Example: with startPosition 2 and getMDirection() 1, startPosition becomes 1, and an
        // existing callback gets edgeThreshold 1.
        if (startPosition > realCount) {
            startPosition = realCount
            if (null != adapter) {
                realCount = adapter.getMDirection()
                if (startPosition > realCount) {
                    startPosition = realCount
                }
            }
            if (null != pageChangeCallback) {
                pageChangeCallback?.edgeThreshold = startPosition
            }
        }

        //Handler --------------------------------------------------------
        if (null == autoScrollHandler) {
            // Using the main looper makes the handler's messages run on the UI thread, where the
            // pager may be touched.
            autoScrollHandler = Handler(
                Looper.getMainLooper(),
                BannerMessageHandler(this, adapter, 1)
            )
        }

        //页面滚动回调 --------------------------------------------------------
        if (null == pageChangeCallback) {
            // A callback supplied beforehand is kept as is, and only a newly built one gets these
            // defaults.
            pageChangeCallback = BannerOnPagerChangeCallback(adapter, autoScrollHandler)
            pageChangeCallback?.autoScrollEnabled = true
            pageChangeCallback?.autoScrollDelay = 3000L
            pageChangeCallback?.edgeThreshold = startPosition
        }
        pageChangeCallback?.let {
            viewPager.registerOnPageChangeCallback(it)
        }


        //RecycleAdapter数据变化的监听 --------------------------------------------------------
        if (null == pagerAdapterObserver) {
            pagerAdapterObserver = PagerAdapterObserver()
        }
        pagerAdapterObserver?.let {
            adapter.registerAdapterDataObserver(it)
        }


        // Starting page: with no items it is -1. In mode 1 it is 1 when there are 3 or more items,
        // for example 5 items give page 1, and -1 with fewer. Any other mode value m is used as
        // the page itself.
        var pos = -1
        if (null != adapter) {
            val mode = adapter.getMDirection()
            val itemCount = adapter.getItemCount()
            if (itemCount > 0) {
                pos = if (mode == 1) {
                    if (itemCount < 3) -1 else 1
                } else {
                    mode
                }
            }
        }
        // smoothScroll=false jumps straight to the page without animating through the pages in
        // between.
        viewPager.setCurrentItem(pos, false)
        scheduleAutoScroll()
    }

    /**
     * The pending message 0 is removed before a new one is posted, so at most one auto-scroll step
     * is queued. Nothing is posted when the handler is gone or looping is disabled.
     */
    fun scheduleAutoScroll() {
        if (null != autoScrollHandler) {
            val adapter = adapter
            if (null != adapter && !adapter.isLoopDisabled()) {
                autoScrollHandler?.removeMessages(0)
                autoScrollHandler?.sendEmptyMessageDelayed(0, 3000)
            }
        }
    }

    /**
     * The field is assigned even for null. It throws if this indicator is already attached or the
     * pager's adapter is not a BannerAdapter, and only on success does it mark the indicator
     * attached.
     */
    fun attachIndicator(indicator2: BannerIndicator?) {
        indicator = indicator2

        //尝试把数据传入指示器
        if (null != indicator2) {
            val viewPager2: ViewPager2 = viewPager
            if (indicator2.isAttached) {
                throw IllegalStateException("Indicator is already attached")
            }
            val bannerAdapater = viewPager2.adapter as? BannerAdapter
            if (null != bannerAdapater) {
                //注册数据观察，数变化后，指示器要变化
                bannerAdapater.apply {
                    //设置数据监听
                    val action = ViewActionDispatcher(indicator2, 7)
                    // Adapter data changes are forwarded to the indicator through this observer,
                    // so the dots follow later changes to the data.
                    registerAdapterDataObserver(AdapterDataChangedObserver(action))
                    //把数据传入指示器
                    indicator2.setPager(PagerBuilder(viewPager2, bannerAdapater))
                    // The indicator gets the pager and adapter first and is refreshed afterwards,
                    // so its first draw uses the current data.
                    indicator2.refresh()
                }
            } else {
                //指示器初始化时，也需要ViewPager2的数据--------------------
                throw IllegalStateException(
                    "Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator"
                )
            }
            indicator2.isAttached = true
        }
    }

    /**
     * A single observer instance is reused across calls, and lifecycle events then drive
     * scheduleAutoScroll and the teardown.
     */
    fun attachLifecycle(lifecycleOwner: LifecycleOwner) {
        if (null == lifecycleObserver) {
            lifecycleObserver = BannerLifecycleObserver()
        }
        lifecycleObserver?.let {
            lifecycleOwner.lifecycle.addObserver(it)
        }
    }

    /**
     * Only onChanged is overridden, so the range inserts made by BannerOnPagerChangeCallback do
     * not reach this reset.
     */
    inner class PagerAdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            val adapter = this@BannerDriver.adapter
            var pos = -1
            if (null != adapter) {
                val mode = adapter.getMDirection()
                val itemCount = adapter.getItemCount()
                if (itemCount > 0) {
                    pos = if (mode == 1) {
                        if (itemCount < 3) -1 else 1
                    } else {
                        mode
                    }
                }
            }
            val pager = viewPager
            //滚动中要停止
            if (pager.isFakeDragging()) {
                if (fakeDragAnimator != null) {
                    fakeDragAnimator?.end()
                }
                pager.endFakeDrag()
            }
            // The starting page is chosen with the same rule attach() uses.
            pager.setCurrentItem(pos, false)
            scheduleAutoScroll()
        }
    }

    /**
     * 当滚动接近首尾时插入数据，实现无限轮播
     * 用 notifyItemRangeInserted() 更新数据，不重置页面
     * */
    class BannerOnPagerChangeCallback(adapter: BannerAdapter, handler2: Handler?) :
        ViewPager2.OnPageChangeCallback() {
        var handler: Handler? = null
            private set
        /**
         * The reference is weak so the callback does not keep the adapter alive; once it is gone,
         * both callbacks return early.
         */
        var adapterRef: WeakReference<BannerAdapter>
        var edgeThreshold = 2
        var autoScrollDelay = 3000L
        var autoScrollEnabled = true

        init {
            adapterRef = WeakReference(adapter)
            handler = handler2
        }

        /**
         * Every state change cancels the pending step, and only SCROLL_STATE_IDLE posts a new one,
         * so auto-scroll waits while the user drags.
         */
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            if (handler == null || !autoScrollEnabled) {
                return
            }
            val adapter = adapterRef.get()
            if (null == adapter || adapter.isLoopDisabled()) {
                return
            }
            handler?.removeMessages(0)
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                handler?.sendEmptyMessageDelayed(0, autoScrollDelay)
            }
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val adapter = adapterRef.get()
            if (null != adapter) {
                // Example: with edgeThreshold 2, selecting page 0 or 1 raises loopTimes to at
                // least 2 and announces getMDirection() new items at index 0.
                if (position < edgeThreshold) {
                    //非轮播数据，不扩容
                    if (adapter.isLoopDisabled()) {
                        return
                    }
                    adapter.loopTimes = adapter.currentLoopTimes() + 1
                    if (adapter.loopTimes < 2) {
                        adapter.loopTimes = 2
                    }
                    adapter.notifyItemRangeInserted(0, adapter.getMDirection())
                } else if (position >= adapter.getItemCount() - edgeThreshold) {
                    // 滑动到接近底部，立即触发更新（无延迟）
                    // 每次触发只增加 原始条目 数，Index还是按滑动顺延伸
                    if (adapter.isLoopDisabled()) {
                        return
                    }
                    adapter.loopTimes = adapter.currentLoopTimes() + 1
                    if (adapter.loopTimes < 2) {
                        adapter.loopTimes = 2
                    }
                    adapter.notifyItemRangeInserted(adapter.getItemCount(), adapter.getMDirection())
                }
            }
        }
    }

    /**
     * onStart and onResume both reschedule, and onPause cancels the pending step.
     */
    inner class BannerLifecycleObserver : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            scheduleAutoScroll()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            autoScrollHandler?.removeMessages(0)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            pageChangeCallback?.let {
                viewPager.unregisterOnPageChangeCallback(it)
            }
            autoScrollHandler?.removeMessages(0)
            // With the handler null and adapter null after this, scheduleAutoScroll does nothing,
            // and attach() would throw until a new driver is built.
            autoScrollHandler = null
            pagerAdapterObserver?.let {
                adapter?.unregisterAdapterDataObserver(it)
            }
            adapter = null
            attached = false
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            scheduleAutoScroll()

        }
    }

    /**
     * Each call builds a new BannerMessageHandler with the same arguments attach() gives the
     * Handler's callback.
     */
    companion object {
        /**
         * Auto-scroll message of a banner: moves it to the next page with the fake drag of
         * BannerMessageHandler kind 1.
         */
        @JvmStatic
        fun handleBannerMessage(driver: BannerDriver, adapter: BannerAdapter, msg: android.os.Message): Boolean =
            BannerMessageHandler(driver, adapter, 1).handleMessage(msg)
    }
}
