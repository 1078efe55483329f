// Stand-in for the DFX extraction SDK (ai.dordevik.dfx, a native library no registry serves): called
// members only. There is no extraction engine: the Collector is a plain stand-in for it.
package ai.dordevik.dfx;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** How well a frame meets the measurement constraints, overall and per reason. */
public class ConstraintResult {
    public enum ConstraintStatus { Good, Warn, Error }

    public enum ConstraintReason {
        UNKNOWN, FACE_NONE, FACE_OFFTARGET, FACE_DIRECTION, FACE_FAR, FACE_NEAR, FACE_MOVEMENT,
        CAMERA_MOVEMENT, LOW_FPS, IMAGE_BRIGHT, IMAGE_DARK, IMAGE_BACKLIT, IMAGE_EMPTY, IMAGE_QUALITY
    }

    public ConstraintStatus status = ConstraintStatus.Good;
    public Map<String, ConstraintStatus> statusMap = new HashMap<>();

    /** The reason named by a constraint key such as "FaceFar" or "FACE_FAR"; UNKNOWN otherwise. */
    public static ConstraintReason getConstraintReasonFromString(String key) {
        if (key == null) {
            return ConstraintReason.UNKNOWN;
        }
        String wanted = key.replace("_", "").toUpperCase(Locale.ROOT);
        for (ConstraintReason reason : ConstraintReason.values()) {
            if (reason.name().replace("_", "").equals(wanted)) {
                return reason;
            }
        }
        return ConstraintReason.UNKNOWN;
    }
}
