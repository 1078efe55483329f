/*
 * One class fills two roles. As a camera EncoderFactory it builds a new EncoderImpl on each call
 * from the given executor and config. As an AutoCloser.Watch, getMillis returns whatever
 * AutoCloser.I() returns.
 */
package ai.dordevik.anurasdk.output.query;

import androidx.camera.video.internal.encoder.Encoder;
import androidx.camera.video.internal.encoder.EncoderConfig;
import androidx.camera.video.internal.encoder.EncoderFactory;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.room.support.AutoCloser;

import java.util.concurrent.Executor;

public final class EncoderFactoryImpl implements AutoCloser.Watch, EncoderFactory {
    @Override
    public Encoder createEncoder(Executor executor, EncoderConfig encoderConfig) throws InvalidConfigException {
        // Any InvalidConfigException thrown while building the encoder goes straight to the
        // caller.
        return new EncoderImpl(executor, encoderConfig);
    }

    @Override
    public long getMillis() {
        return AutoCloser.I();
    }
}
