/*
 * Tracks a single pending payment: the caller's PayCallback, its order id and the coroutine Job
 * polling for it, all under one lock. register and start replace whatever was pending and cancel
 * the previous job. attachJob binds a job only while that same order is still pending. success,
 * fail, cancel and interrupt each take and clear the state atomically, so a registration's
 * callback fires at most once. Once a tracked job completes, the state is cleared unless a newer
 * job has replaced it.
 */
package com.tools.pay.platform

import android.os.Looper
import com.tools.pay.net.Message
import com.tools.pay.utils.ThreadPool
import kotlinx.coroutines.Job

/**
 * 支付轮询控制器
 *
 * 负责持有业务层注册的 PayCallback 和当前订单号，
 * 统一处理轮询协程的启动、回调分发与外部取消。
 */
internal class PayPollingTask {
    private val lock = Any()

    private var callback: PayCallback? = null
    private var payOrderId: String? = null
    private var job: Job? = null

    /**
     * 注册当前业务层回调
     */
    fun register(callback: PayCallback, payOrderId: String?) {
        val oldJob: Job?
        synchronized(lock) {
            oldJob = job
            this.callback = callback
            this.payOrderId = payOrderId
            // A fresh registration has no job until attachJob binds one.
            job = null
        }
        // Cancelling outside the lock keeps cancellation handlers from running while the lock is
        // held.
        oldJob?.cancel()
    }

    /**
     * 当前是否仍在等待该订单的结果
     */
    fun isActive(payOrderId: String?): Boolean = synchronized(lock) { isActiveLocked(payOrderId) }

    /**
     * 绑定当前支付流程正在创建中的协程引用；若回调已退出则取消该协程
     */
    fun attachJob(payOrderId: String?, job: Job) {
        val oldJob: Job?
        val attached: Boolean
        synchronized(lock) {
            // Example: after register(cb, "A"), attachJob("B", j) cancels j and returns, while
            // attachJob("A", j) stores j and cancels any job already bound.
            attached = isActiveLocked(payOrderId)
            oldJob = if (attached) this.job else null
            if (attached) this.job = job
        }
        if (!attached) {
            job.cancel()
            return
        }

        oldJob?.cancel()
        // The completion hook is installed before start, so even a job that finishes at once
        // clears the state.
        track(job)
        job.start()
    }

    /**
     * 启动轮询；同一时间仅允许一个任务生效
     */
    fun start(callback: PayCallback, payOrderId: String?, job: Job) {
        val oldJob: Job?
        synchronized(lock) {
            oldJob = this.job
            this.callback = callback
            this.payOrderId = payOrderId
            this.job = job
        }

        oldJob?.cancel()
        track(job)
        job.start()
    }

    /**
     * 支付成功后分发业务层回调
     */
    fun success(payOrderId: String?, beforeCallback: () -> Unit = {}): Boolean {
        // The order id must match exactly, with null matching null. A mismatch or an already-taken
        // state returns false and fires no callback.
        val state = take(payOrderId = payOrderId, checkPayOrderId = true) ?: return false
        // Errors from beforeCallback are swallowed so the business callback still runs.
        runCatching(beforeCallback)
        state.callback.onSuccess(payOrderId)
        return true
    }

    /**
     * 支付失败由轮询阶段发现时分发业务层回调。
     */
    fun fail(
        payOrderId: String?, code: Int, msg: String? = null, serverMessage: Message? = null,
        cancelJob: Boolean = false,
        beforeCallback: () -> Unit = {}
    ): Boolean {
        val state = take(payOrderId = payOrderId, checkPayOrderId = true) ?: return false
        // The job is cancelled only when asked; otherwise it keeps running, though its state is
        // already cleared.
        if (cancelJob) state.job?.cancel()
        runCatching(beforeCallback)
        state.callback.onFail(code, msg, serverMessage, payOrderId)
        return true
    }

    /**
     * 主动取消当前轮询，不回调业务层
     */
    fun cancel() {
        val state = take(payOrderId = null, checkPayOrderId = false)
        state?.job?.cancel()
    }

    /**
     * 中断当前轮询：通知调用方后在主线程以失败（-5）回调业务层
     */
    fun interrupt(onInterrupted: (String?) -> Unit = {}) {
        // With nothing pending, this returns without calling onInterrupted or failing anything.
        val state = take(payOrderId = null, checkPayOrderId = false) ?: return
        state.job?.cancel()
        fun calls() {
            runCatching { onInterrupted(state.payOrderId) }
            state.callback.onFail(-5, payOrderId = state.payOrderId)
        }

        // Both calls run on the main thread: synchronously if already there, otherwise posted
        // through ThreadPool.runOnUi.
        if (Looper.myLooper() == Looper.getMainLooper())
            calls()
        else ThreadPool.runOnUi(::calls)
    }

    /**
     * 清理引用
     */
    private fun clearLocked() {
        callback = null
        payOrderId = null
        job = null
    }

    private fun isActiveLocked(payOrderId: String?): Boolean =
        callback != null && this.payOrderId == payOrderId

    private fun take(payOrderId: String?, checkPayOrderId: Boolean): State? {
        var state: State? = null
        synchronized(lock) {
            val cb = callback
            // When checkPayOrderId is false, any pending callback is taken regardless of order id.
            val take = (!checkPayOrderId || this.payOrderId == payOrderId) && cb != null
            if (take) {
                state = State(callback = cb!!, payOrderId = this.payOrderId, job = job)
                clearLocked()
            }
        }
        return state
    }

    private fun track(job: Job) {
        job.invokeOnCompletion {
            synchronized(lock) {
                // The identity check stops an old job's late completion from clearing state that a
                // newer start or attachJob now owns.
                if (this.job === job) clearLocked()
            }
        }
    }

    /**
     * This snapshot is taken under the lock so callbacks and cancellation can run after the lock
     * is released.
     */
    data class State(
        @JvmField val callback: PayCallback,
        @JvmField val payOrderId: String?,
        @JvmField val job: Job?
    )
}
