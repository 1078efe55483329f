/*
 * Wraps one call outcome in a Runnable that reports it to a Callback: kind 0 passes a Response to
 * onResponse, and any other kind passes a Throwable to onFailure.
 */
package retrofit2;

import java.io.IOException;

public final class I implements Runnable {
    public final int I;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 l;
    public final Callback Il;
    public final Object l1;

    /**
     * The payload must be a Response for kind 0 and a Throwable otherwise, or the cast in run
     * throws.
     */
    public I(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Object payload, int kind) {
        this.I = kind;
        this.l = call;
        this.Il = callback;
        this.l1 = payload;
    }

    @Override
    public final void run() {
        int kind = this.I;
        Callback callback = this.Il;
        DefaultCallAdapterFactory$ExecutorCallbackCall$1 call = this.l;
        Object payload = this.l1;

        // kind 0 delivers a response, any other kind delivers a failure
        switch (kind) {
            case 0:
                Response response = (Response) payload;
                // Checked when run rather than when built, so a cancel in between turns the
                // response into a Canceled failure.
                if (call.l.delegate.isCanceled()) {
                    callback.onFailure(call.l, new IOException("Canceled"));
                } else {
                    callback.onResponse(call.l, response);
                }
                break;
            default:
                Throwable t = (Throwable) payload;
                callback.onFailure(call.l, t);
                break;
        }
    }
}
