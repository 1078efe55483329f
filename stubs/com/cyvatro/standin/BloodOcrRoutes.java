// Stand-in for the app backend's blood meter OCR (POST /api/fit/ai/blood/ocr, body {"images": base64
// image}): reads the meter's numbers from the posted photo by handing it to Debian's Tesseract and
// answers in the app's shape {type, num1, num2, status}: "xueya" (blood pressure: num2 systolic,
// num1 diastolic) when the photo shows two or more numbers, "xuetang" (sugar: num1) for one number
// or a glucose unit; status 0 when numbers were read, 1 (failed) when none were.
package com.cyvatro.standin;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BloodOcrRoutes {

    private static final Pattern IMAGES = Pattern.compile("\"images\"\\s*:\\s*\"([^\"]*)\"");
    private static final Pattern NUMBER = Pattern.compile("\\d{1,3}(?:\\.\\d)?");

    private BloodOcrRoutes() {
    }

    public static void register(AppBackendStandInServer server) {
        server.route("/api/fit/ai/blood/ocr", request -> {
            Matcher m = IMAGES.matcher(request.bodyText());
            if (!m.find()) return AppBackendStandInServer.envelope(400, null);
            String b64 = m.group(1).replace("\\/", "/").replace("\\n", "");
            if (b64.startsWith("data:")) b64 = b64.substring(b64.indexOf(',') + 1);
            byte[] image;
            try {
                image = Base64.getMimeDecoder().decode(b64);
            } catch (IllegalArgumentException e) {
                return AppBackendStandInServer.envelope(400, null);
            }
            String text = Tesseract.text(image);
            List<Double> numbers = new ArrayList<>();
            Matcher n = NUMBER.matcher(text);
            while (n.find()) numbers.add(Double.parseDouble(n.group()));
            String lower = text.toLowerCase(Locale.ROOT);
            boolean sugar = lower.contains("mmol") || lower.contains("mg/dl") || numbers.size() == 1;
            String result;
            if (numbers.isEmpty()) {
                result = "{\"type\":\"\",\"num1\":0,\"num2\":-1,\"status\":1}";
            } else if (sugar) {
                result = "{\"type\":\"xuetang\",\"num1\":" + numbers.get(0) + ",\"num2\":-1,\"status\":0}";
            } else {
                // a meter shows systolic above diastolic (then the pulse)
                result = "{\"type\":\"xueya\",\"num1\":" + numbers.get(1) + ",\"num2\":" + numbers.get(0) + ",\"status\":0}";
            }
            return AppBackendStandInServer.envelope(200, result);
        });
    }
}
