/*
 * Runnable that calls sendRetry on its AppLogLoader with the attempt count captured when the task
 * was created.
 */
package com.drasarex.report.sdk;

public final class RetryTask implements Runnable {
    public final AppLogLoader owner;
    public final int retryCount;

    public RetryTask(AppLogLoader owner, int retryCount) {
        this.owner = owner;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        owner.sendRetry(retryCount);
    }
}
