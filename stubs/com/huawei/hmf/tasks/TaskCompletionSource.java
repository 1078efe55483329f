// Stand-in for Huawei HMS Core (not served by any registry here): called members only; HMS is
// treated as absent on this device.
package com.huawei.hmf.tasks;

public class TaskCompletionSource<TResult> {
    private TResult result;
    private Exception exception;

    public void setResult(TResult result) { this.result = result; }
    public void setException(Exception e) { this.exception = e; }
    public TResult getResult() { return result; }
    public Exception getException() { return exception; }
}
