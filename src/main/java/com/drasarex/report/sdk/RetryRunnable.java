package com.drasarex.report.sdk;

/**
 * When run, calls sendRetry on the given loader with the retry count it was created with.
 */
public final class RetryRunnable implements Runnable {
    public final PromotionPlanLoader loader; //调用方
    public final int retryCount; //第几次重试

  
    public RetryRunnable(PromotionPlanLoader loader, int retryCount) {
        this.loader = loader;
        this.retryCount = retryCount;
    }

    @Override
    public final void run() {
        loader.sendRetry(retryCount);
    }
}
