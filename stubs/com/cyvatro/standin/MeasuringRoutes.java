// Routes of the app backend stand-in for face measuring (RequestUtils, /api/fit/...): the provider
// quota and usage (a remaining count it keeps per tk), the daily use counter, the DFX study id and
// token, the presigned upload and the upload itself (kept), and the video OCR, which computes from
// the stored MP4 (decoded with jcodec) what it can: the heart rate and its SNR.
package com.cyvatro.standin;

import com.google.mediapipe.solutions.facemesh.FaceMesh;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jcodec.api.FrameGrab;
import org.jcodec.api.JCodecException;
import org.jcodec.api.PictureWithMetadata;
import org.jcodec.common.io.ByteBufferSeekableByteChannel;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;
import org.jcodec.scale.ColorUtil;

public final class MeasuringRoutes {

    /** The back end the app is told to use (1 DFX cloud, 2 AI video, 3 local); a setting. */
    public static volatile int provider = 3;
    /** Scans a new tk may make with the provider; a setting. */
    public static volatile int quota = 3;

    /** Scans reported per tk; a tk's remaining count is the quota less these. */
    private static final Map<String, Integer> used = new ConcurrentHashMap<>();
    /** Uses counted per tk and business type. */
    private static final Map<String, Integer> uses = new ConcurrentHashMap<>();
    /** Uploaded objects by key. */
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private MeasuringRoutes() {
    }

    public static void register(AppBackendStandInServer s) {
        used.clear();
        uses.clear();
        objects.clear();
        s.route("/api/fit/dfx/config/provider/quota", r -> quotaOf(tk(r)));
        s.route("/api/fit/dfx/measurement/provider/usage", r -> {
            String tk = tk(r);
            used.merge(tk, 1, Integer::sum);
            return quotaOf(tk);
        });
        s.route("/api/fit/rate/limit", r -> {
            String key = tk(r) + "/" + r.query.get("bizType") + "/" + r.query.get("countType");
            int add = "1".equals(r.query.get("num")) ? 1 : 0;
            int cur = uses.merge(key, add, Integer::sum);
            return AppBackendStandInServer.envelope(200, "{\"curNum\":" + cur + "}");
        });
        s.route("/api/fit/dfx/study/id", r -> AppBackendStandInServer.envelope(200,
                "{\"key\":\"" + DfxStandInServer.STUDY_ID + "\"}"));
        // The backend registers the app's device with the DFX service and passes its answer on.
        s.route("/api/fit/dfx/token", r -> AppBackendStandInServer.envelope(200,
                DfxStandInServer.registerDevice(r.query.get("name"))));
        s.route("/api/fit/file/presign", r -> {
            String body = r.bodyText();
            String key = field(body, "subDir") + "/" + UUID.randomUUID() + "-" + field(body, "filename");
            String url = s.baseUrl() + "/storage/" + key;
            return AppBackendStandInServer.envelope(200, "{\"presignedUrl\":\"" + url + "\",\"rawUrl\":\"" + url
                    + "\",\"objectKey\":\"" + key + "\",\"contentType\":\"" + field(body, "contentType") + "\"}");
        });
        s.route("/storage/", r -> {
            if (!"PUT".equals(r.method)) return StandInHttpServer.Answer.json(405, "{}");
            objects.put(r.path.substring("/storage/".length()), r.body);
            return new StandInHttpServer.Answer(200, "text/plain", new byte[0]);
        });
        // Of the indices, the stored video gives the heart rate and its SNR (the other ones are
        // left out); where it gives none (an unknown object, no readable video, too short), the
        // answer is a failed status.
        s.route("/api/fit/ai/heartrate/video/ocr", r -> {
            double[] hrSnr = videoHeartRate(objects.get(field(r.bodyText(), "objectKey")));
            String id = "{\"measurementId\":\"" + UUID.randomUUID() + "\",\"status\":";
            return AppBackendStandInServer.envelope(200, hrSnr == null ? id + "0}"
                    : id + "1,\"HR_BPM\":" + hrSnr[0] + ",\"SNR\":" + hrSnr[1] + "}");
        });
    }

    /**
     * {beats per minute, SNR in dB} from the mean colour of each frame's skin-toned pixels in an MP4
     * video, or null when it can't be read or is too short.
     */
    static double[] videoHeartRate(byte[] video) {
        if (video == null) return null;
        try {
            FrameGrab grab = FrameGrab.createFrameGrab(ByteBufferSeekableByteChannel.readFromByteBuffer(ByteBuffer.wrap(video)));
            List<double[]> samples = new ArrayList<>();
            PictureWithMetadata frame;
            while ((frame = grab.getNativeFrameWithMetadata()) != null) {
                Picture yuv = frame.getPicture();
                Picture rgb = Picture.create(yuv.getWidth(), yuv.getHeight(), ColorSpace.RGB);
                ColorUtil.getTransform(yuv.getColor(), ColorSpace.RGB).transform(yuv, rgb);
                byte[] px = rgb.getPlaneData(0);
                double[] sum = new double[4];
                for (int i = 0; i + 2 < px.length; i += 3) {
                    // jcodec keeps samples less 128
                    int red = px[i] + 128, green = px[i + 1] + 128, blue = px[i + 2] + 128;
                    if (!FaceMesh.isSkin(red, green, blue)) continue;
                    sum[0]++;
                    sum[1] += red;
                    sum[2] += green;
                    sum[3] += blue;
                }
                if (sum[0] > 0) {
                    samples.add(new double[]{frame.getTimestamp(), sum[1] / sum[0], sum[2] / sum[0], sum[3] / sum[0]});
                }
            }
            return PulseSpectrum.heartRate(samples);
        } catch (IOException | JCodecException | RuntimeException e) {
            return null;
        }
    }

    /** The stored upload under this key, or null. */
    public static byte[] object(String key) {
        return objects.get(key);
    }

    private static StandInHttpServer.Answer quotaOf(String tk) {
        int left = Math.max(0, quota - used.getOrDefault(tk, 0));
        return AppBackendStandInServer.envelope(200, "{\"provider\":" + provider + ",\"remainCount\":" + left + "}");
    }

    private static String tk(StandInHttpServer.Request r) {
        String tk = r.header("tk");
        return tk == null ? "" : tk;
    }

    /** A string field of a flat JSON body, or "". */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : "";
    }
}
