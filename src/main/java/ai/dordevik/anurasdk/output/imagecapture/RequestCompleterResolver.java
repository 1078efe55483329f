/*
 * Gives a RequestWithCallback a CallbackToFutureAdapter completer. attachCompleter routes the
 * stored request and the completer to RequestWithCallback.I in mode 0 and to RequestWithCallback.l
 * in every other mode.
 */
package ai.dordevik.anurasdk.output.imagecapture;

import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class RequestCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int mode;
    public final RequestWithCallback request;

    /**
     * The mode is a final field set only here, so one instance always takes the same branch.
     */
    public RequestCompleterResolver(RequestWithCallback requestWithCallback, int mode) {
        this.mode = mode;
        this.request = requestWithCallback;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.mode) {
            case 0:
                return RequestWithCallback.I(this.request, completer);
            default:
                return RequestWithCallback.l(this.request, completer);
        }
    }
}
