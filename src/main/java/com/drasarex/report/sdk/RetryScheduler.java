/*
 * Base class for report requests that are retried. Subclasses supply an event key, a base URL, a
 * data handler and whether retries are enabled. loadRetry reads the attempt count for the key from
 * ConfigStore and either sends at once or posts a delayed task on the main-thread handler.
 * sendRetry saves the next count and the send time, then starts an ApiRequest. Its
 * RetryResponseListener calls loadRetry(false) again until handleData accepts the data or the
 * count reaches 100.
 */
package com.drasarex.report.sdk;

import ai.dordevik.anurasdk.output.audio.MultiTypeRunnable;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public abstract class RetryScheduler {

    /**handler*/
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**重试任务*/
    public Runnable pendingRetry = null;

    /**重试中*/
    public static boolean retrying = false;

    /**子类提供事件 key（定位队列）*/
    public abstract String getEventKey();

    /**子类业务返回*/
    public abstract boolean handleData(JSONObject data);

    /**业务方法*/
    public abstract String getBaseUrl();

    /**子类定义是否可重试*/
    public abstract boolean isRetryEnabled();

    /**
     * 触发重试的协调器（统一处理）
     *
     * @param immediate 是否立即重试，true=立即重试，false延迟重试
     */
    public void loadRetry(boolean immediate) {
        //判断最大次数
        String eventKey = this.getEventKey();
        // The count is stored in preferences under "key_event_count_" plus the key, so attempts
        // carry over across app restarts.
        int retryCount = ConfigStore.getPrefs().getInt("key_event_count_".concat(eventKey), 0);
        if (retryCount >= 100) {//重试100次不再重试
            SdkLogger.log(this.getEventKey().concat(" retry load：重试次数已经用尽，后续不会再重试"));
            return;
        }
        long delayMillis;//延迟时间
        if (immediate) {
            delayMillis = 0L;//立即
        } else {
            // Example: a count of 4 waits 3 s, 12 waits 15 s, and 45 waits 120 s.
            if (retryCount < 3) {
                delayMillis = 1_000L;//重试次数3次以下，重试间隔是1秒
            } else if (retryCount < 5) {
                delayMillis = 3_000L;//重试次数5次以下，重试间隔是3秒
            } else if (retryCount < 10) {
                delayMillis = 10_000L;//重试次数10次以下，重试间隔是10秒
            } else if (retryCount < 20) {
                delayMillis = 15_000L;//重试次数20次以下，重试间隔是15秒
            } else if (retryCount < 30) {
                delayMillis = 60_000L;//重试次数30次以下，重试间隔是60秒
            } else {
                delayMillis = 120_000L;//重试次数30次及以上，重试间隔是120秒
            }
        }
        SdkLogger.log(this.getEventKey() + " retry load：已重试 " + retryCount + " 次，" + (delayMillis / 1000L) + " 秒后重试");
        if (immediate) {//立即重试
            sendRetry(retryCount);
        } else {
            // Posted on the main looper, so the delayed send runs on the main thread.
            handler.postDelayed(new MultiTypeRunnable(this, retryCount, 5), delayMillis);
        }
    }

    /**延迟调度重试，并注册页面可见监听*/
    public final void scheduleRetry(long delay) {
        //判断是否可重试
        if (!isRetryEnabled()) {
            return;
        }
        ai.dordevik.anurasdk.output.tasks2.BackgroundTask task = new ai.dordevik.anurasdk.output.tasks2.BackgroundTask(this, 10);
        this.handler.postDelayed(task, delay);
        // Each call adds a new AppVisibleListener, so repeated calls leave several registered.
        AppVisibleListener appVisibleListener = new AppVisibleListener(this);
        ActivityTracker callback = ReportCore.lifecycleCallbacks;
        if (callback != null) {
            callback.visibleListeners.add(appVisibleListener);
        }
    }

    /**执行重试*/
    public final void sendRetry(int count) {
        String eventKey = this.getEventKey();
        // Saves one more than the count being sent, so the next loadRetry sees this attempt; apply
        // writes in the background.
        ConfigStore.getPrefs().edit().putInt("key_event_count_".concat(eventKey), count + 1).apply();
        String eventKeyTime = this.getEventKey();
        long currentTimeMillis = System.currentTimeMillis();
        // Records the send time under "key_event_time_" plus the key.
        ConfigStore.getPrefs().edit().putLong("key_event_time_".concat(eventKeyTime), currentTimeMillis).apply();
        //拼接url
        String url = ReportUrlBuilder.buildReportUrl(ReportCore.app, this.getBaseUrl() + "?retryCount=" + count);
        // Sends an empty JSON body; the response goes to RetryResponseListener, which leads back
        // into loadRetry.
        ApiRequest request = new ApiRequest(url, new JSONObject(), new RetryResponseListener(this));
        request.start();
    }
}
