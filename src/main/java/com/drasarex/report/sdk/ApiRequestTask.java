package com.drasarex.report.sdk;

/**
 * Runs one ApiRequest on the thread it is executed on (ReportCore.ioExecutor). Kind 0 is a normal
 * request, 1 the app-status ("active") request; both are JSON POSTs.
 */
public final class ApiRequestTask implements Runnable {
    public final ApiRequest request;
    public final int kind;

    public ApiRequestTask(ApiRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        request.send("POST");
    }
}
