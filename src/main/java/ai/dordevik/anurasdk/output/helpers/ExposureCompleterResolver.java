/*
 * Bridges an ExposureControl request to a future through CallbackToFutureAdapter. The adapter
 * calls attachCompleter with a fresh completer, which is handed to ExposureControl.l together with
 * the request id and control stored at construction.
 */
package ai.dordevik.anurasdk.output.helpers;

import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExposureCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final ExposureControl control;
    public final int requestId;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ExposureControl.l(this.requestId, this.control, completer);
    }

    public ExposureCompleterResolver(ExposureControl exposureControl, int i) {
        this.control = exposureControl;
        this.requestId = i;
    }
}
