package ai.dordevik.anurasdk.output.adapters;

import androidx.camera.core.CameraExecutor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Handler a ThreadPoolExecutor calls when it cannot accept a task; every rejection is passed on to
 * CameraExecutor.I.
 */
public final class ExecutorRejectionHandler implements RejectedExecutionHandler {
    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        CameraExecutor.I(runnable, threadPoolExecutor);
    }
}
