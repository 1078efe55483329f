// Stand-in for the DFX extraction SDK (ai.dordevik.dfx, a native library no registry serves): called
// members only. There is no extraction engine: a Collector checks each frame's face against the
// constraints the code reads (no face, face off target) and, while collecting, turns the frames into
// chunks of the study's length that carry the face box's mean colour per frame.
package ai.dordevik.dfx;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The extraction engine of one measurement. */
public class Collector {
    private final int numberChunks;
    private final double chunkSeconds;
    private final List<double[]> samples = new ArrayList<>();
    private final List<ChunkPayload> ready = new ArrayList<>();
    private boolean collecting;
    private long chunkStartNs = -1;
    private int chunkNumber;

    /** A collector for the study file's chunk layout ("chunks", "chunkSeconds"; 6 of 5 s when absent). */
    public Collector(byte[] studyConfig) {
        String study = studyConfig == null ? "" : new String(studyConfig, StandardCharsets.UTF_8);
        numberChunks = (int) number(study, "chunks", 6);
        chunkSeconds = number(study, "chunkSeconds", 5);
    }

    private static double number(String json, String name, double fallback) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*([0-9.]+)").matcher(json);
        return m.find() ? Double.parseDouble(m.group(1)) : fallback;
    }

    public int getNumberChunks() {
        return numberChunks;
    }

    public synchronized void startCollection() {
        collecting = true;
        chunkNumber = 0;
        chunkStartNs = -1;
        samples.clear();
        ready.clear();
    }

    public synchronized void stopCollection() {
        collecting = false;
    }

    /**
     * Checks one RGBA frame and its face (null when none was found): FACE_NONE without a face,
     * FACE_OFFTARGET when the face box's centre lies outside the middle half of the frame. While
     * collecting, a good frame adds the face box's mean colour to the current chunk.
     */
    public synchronized ConstraintResult addFrame(byte[] rgba, int width, int height, long timestampNs, Face face) {
        ConstraintResult result = new ConstraintResult();
        if (face == null || !face.poseValid || face.box.size.width <= 0 || face.box.size.height <= 0) {
            result.status = ConstraintResult.ConstraintStatus.Error;
            result.statusMap.put(ConstraintResult.ConstraintReason.FACE_NONE.name(), result.status);
            return result;
        }
        double cx = face.box.origin.x + face.box.size.width / 2, cy = face.box.origin.y + face.box.size.height / 2;
        if (Math.abs(cx - width / 2.0) > width / 4.0 || Math.abs(cy - height / 2.0) > height / 4.0) {
            result.status = ConstraintResult.ConstraintStatus.Error;
            result.statusMap.put(ConstraintResult.ConstraintReason.FACE_OFFTARGET.name(), result.status);
            return result;
        }
        if (!collecting || chunkNumber >= numberChunks) return result;
        int x0 = Math.max(0, (int) face.box.origin.x), y0 = Math.max(0, (int) face.box.origin.y);
        int x1 = Math.min(width, (int) (face.box.origin.x + face.box.size.width));
        int y1 = Math.min(height, (int) (face.box.origin.y + face.box.size.height));
        double r = 0, g = 0, b = 0;
        long n = 0;
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                int i = (y * width + x) * 4;
                r += rgba[i] & 0xff;
                g += (rgba[i + 1] & 0xff);
                b += (rgba[i + 2] & 0xff);
                n++;
            }
        }
        if (n == 0) return result;
        if (chunkStartNs < 0) chunkStartNs = timestampNs;
        samples.add(new double[]{timestampNs / 1e9, r / n, g / n, b / n});
        if ((timestampNs - chunkStartNs) / 1e9 >= chunkSeconds) {
            ready.add(chunk());
            chunkNumber++;
            chunkStartNs = timestampNs;
            samples.clear();
        }
        return result;
    }

    /** The next finished chunk, or null. */
    public synchronized ChunkPayload takeChunk() {
        return ready.isEmpty() ? null : ready.remove(0);
    }

    private ChunkPayload chunk() {
        StringBuilder t = new StringBuilder(), r = new StringBuilder(), g = new StringBuilder(), b = new StringBuilder();
        for (double[] s : samples) {
            String sep = t.length() == 0 ? "" : ",";
            t.append(sep).append(String.format(Locale.ROOT, "%.6f", s[0]));
            r.append(sep).append(String.format(Locale.ROOT, "%.4f", s[1]));
            g.append(sep).append(String.format(Locale.ROOT, "%.4f", s[2]));
            b.append(sep).append(String.format(Locale.ROOT, "%.4f", s[3]));
        }
        ChunkPayload payload = new ChunkPayload();
        payload.chunkNumber = chunkNumber;
        payload.numberChunks = numberChunks;
        payload.duration_s = chunkSeconds;
        payload.payloadData = ("{\"chunkNumber\":" + chunkNumber + ",\"t\":[" + t + "],\"r\":[" + r + "],\"g\":["
                + g + "],\"b\":[" + b + "]}").getBytes(StandardCharsets.UTF_8);
        return payload;
    }
}
