/*
 * Routes SessionConfig errors to one of three use cases: onError casts the stored UseCase by
 * selector and passes it, the failed SessionConfig and the SessionError to ImageAnalysis.I,
 * ImageCapture.I1 or Preview.I. Any selector other than 0 or 1, such as 2 or -1, takes the Preview
 * path.
 */
package ai.dordevik.anurasdk.output.adapters;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.SessionConfig;

public final class SessionErrorRelay implements SessionConfig.ErrorListener {

    // 0 = ImageAnalysis, 1 = ImageCapture, otherwise Preview.
    public final int selector;

    /**
     * Must be of the subclass its selector names; a mismatch throws ClassCastException only when
     * the first error arrives, not at construction.
     */
    public final UseCase useCase;

    public SessionErrorRelay(UseCase useCase, int selector) {
        this.selector = selector;
        this.useCase = useCase;
    }

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        int selector = this.selector;
        UseCase useCase = this.useCase;
        switch (selector) {
            case 0:
                ImageAnalysis.I((ImageAnalysis) useCase, sessionConfig, sessionError);
                return;
            case 1:
                ImageCapture.I1((ImageCapture) useCase, sessionConfig, sessionError);
                return;
            default:
                Preview.I((Preview) useCase, sessionConfig, sessionError);
                return;
        }
    }
}
