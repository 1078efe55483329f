// Routes of the service stand-in for the scan screens: the document detection call (docDetection:
// the four corners of the box of the pixels that differ from the image's border colour) and the
// Baidu table recognition call (recognizeTable, reached through the setting baidu.aip.baseUrl:
// Tesseract's word boxes grouped into rows and cells, in Baidu's table JSON).
package com.cyvatro.standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Answers the table recognition call by grouping Tesseract word boxes by position. Unlike Baidu's
 * table service, it sees no ruled lines, so every cell spans exactly one row and one column. The
 * header and footer always come back empty.
 */
public final class ScanRoutes {

    /** Summed RGB difference from the border colour above which a pixel belongs to the document. */
    private static final int DIFFERENCE = 96;

    private ScanRoutes() {
    }

    public static void register(ServiceStandInServer server) {
        server.route("/api/identify/doc/detection", request -> {
            JsonObject body = JsonParser.parseString(request.bodyText()).getAsJsonObject();
            BufferedImage image = decode(body.has("imageBase64") ? body.get("imageBase64").getAsString() : "");
            int[] box = image == null ? null : documentBox(image);
            if (box == null) {
                return StandInHttpServer.Answer.json(200, "{\"isSuccess\":true,\"result\":{\"dealStatus\":0,\"points\":[]}}");
            }
            return StandInHttpServer.Answer.json(200, "{\"isSuccess\":true,\"result\":{\"dealStatus\":1,\"points\":["
                    + "[" + box[0] + "," + box[1] + "],[" + box[2] + "," + box[1] + "],["
                    + box[2] + "," + box[3] + "],[" + box[0] + "," + box[3] + "]]}}");
        });
        server.route("/rest/2.0/ocr/v1/table", request -> {
            // Any non-empty access_token is accepted here, whereas Baidu answers error 110 for a
            // token it did not issue or one that has expired.
            String token = request.query.get("access_token");
            if (token == null || token.isEmpty()) {
                return StandInHttpServer.Answer.json(200, "{\"error_code\":110,\"error_msg\":\"Access token invalid or no longer valid\"}");
            }
            String image = StandInHttpServer.parseQuery(request.bodyText()).getOrDefault("image", "");
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length == 0 || decode(image) == null) {
                return StandInHttpServer.Answer.json(200, "{\"error_code\":216201,\"error_msg\":\"image format error\"}");
            }
            return StandInHttpServer.Answer.json(200, tableJson(Tesseract.words(bytes)));
        });
    }

    private static BufferedImage decode(String base64) throws IOException {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** left, top, right, bottom of the pixels that differ from the border's mean colour; null when none. */
    static int[] documentBox(BufferedImage image) {
        int w = image.getWidth(), h = image.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int c = image.getRGB(x, y);
                r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255; n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int c = image.getRGB(x, y);
                r += (c >> 16) & 255; g += (c >> 8) & 255; b += c & 255; n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = image.getRGB(x, y);
                int d = Math.abs(((c >> 16) & 255) - br) + Math.abs(((c >> 8) & 255) - bg) + Math.abs((c & 255) - bb);
                if (d > DIFFERENCE) {
                    left = Math.min(left, x); top = Math.min(top, y);
                    right = Math.max(right, x); bottom = Math.max(bottom, y);
                }
            }
        }
        return right < 0 ? null : new int[]{left, top, right, bottom};
    }

    /** Words grouped into rows (boxes that overlap vertically) and cells (split at gaps wider than a line's height). */
    static String tableJson(List<Tesseract.Word> words) {
        List<List<Tesseract.Word>> rows = new ArrayList<>();
        List<Tesseract.Word> sorted = new ArrayList<>(words);
        sorted.sort((a, b) -> a.top - b.top);
        for (Tesseract.Word word : sorted) {
            List<Tesseract.Word> row = rows.isEmpty() ? null : rows.get(rows.size() - 1);
            if (row != null && word.top + word.height / 2 < row.get(0).top + row.get(0).height) row.add(word);
            else rows.add(new ArrayList<>(List.of(word)));
        }
        // cells as [left, top, right, bottom] with their text, row by row
        List<List<int[]>> cellBoxes = new ArrayList<>();
        List<List<String>> cellTexts = new ArrayList<>();
        List<int[]> columns = new ArrayList<>();
        for (List<Tesseract.Word> row : rows) {
            row.sort((a, b) -> a.left - b.left);
            List<int[]> boxes = new ArrayList<>();
            List<String> texts = new ArrayList<>();
            for (Tesseract.Word word : row) {
                int[] last = boxes.isEmpty() ? null : boxes.get(boxes.size() - 1);
                if (last != null && word.left - last[2] <= word.height) {
                    last[2] = word.left + word.width;
                    last[1] = Math.min(last[1], word.top);
                    last[3] = Math.max(last[3], word.top + word.height);
                    texts.set(texts.size() - 1, texts.get(texts.size() - 1) + " " + word.text);
                } else {
                    boxes.add(new int[]{word.left, word.top, word.left + word.width, word.top + word.height});
                    texts.add(word.text);
                }
            }
            for (int[] box : boxes) addColumn(columns, box[0], box[2]);
            cellBoxes.add(boxes);
            cellTexts.add(texts);
        }
        columns.sort((a, b) -> a[0] - b[0]);
        StringBuilder body = new StringBuilder();
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = 0, maxY = 0;
        for (int r = 0; r < cellBoxes.size(); r++) {
            for (int i = 0; i < cellBoxes.get(r).size(); i++) {
                int[] box = cellBoxes.get(r).get(i);
                int col = 0;
                while (col < columns.size() - 1 && columns.get(col)[1] < box[0]) col++;
                minX = Math.min(minX, box[0]); minY = Math.min(minY, box[1]);
                maxX = Math.max(maxX, box[2]); maxY = Math.max(maxY, box[3]);
                if (body.length() > 0) body.append(',');
                body.append("{\"words\":").append(quote(cellTexts.get(r).get(i)))
                        .append(",\"row_start\":").append(r).append(",\"row_end\":").append(r + 1)
                        .append(",\"col_start\":").append(col).append(",\"col_end\":").append(col + 1)
                        .append(",\"cell_location\":").append(corners(box[0], box[1], box[2], box[3]))
                        .append(",\"contents\":[]}");
            }
        }
        long logId = new Random().nextLong() & Long.MAX_VALUE;
        if (body.length() == 0) {
            return "{\"log_id\":" + logId + ",\"table_num\":0,\"tables_result\":[]}";
        }
        // Header and footer stay empty even where Baidu would detect them. Each cell's contents
        // list is left empty, and only its joined words are filled in.
        return "{\"log_id\":" + logId + ",\"table_num\":1,\"tables_result\":[{\"table_location\":"
                + corners(minX, minY, maxX, maxY) + ",\"header\":[],\"body\":[" + body + "],\"footer\":[]}]}";
    }

    /** Merges the span into the column it overlaps (joining columns it bridges), or adds one. */
    private static void addColumn(List<int[]> columns, int left, int right) {
        int[] merged = {left, right};
        for (int i = columns.size() - 1; i >= 0; i--) {
            int[] c = columns.get(i);
            if (c[0] <= merged[1] && merged[0] <= c[1]) {
                merged[0] = Math.min(merged[0], c[0]);
                merged[1] = Math.max(merged[1], c[1]);
                columns.remove(i);
            }
        }
        columns.add(merged);
    }

    private static String corners(int left, int top, int right, int bottom) {
        return "[{\"x\":" + left + ",\"y\":" + top + "},{\"x\":" + right + ",\"y\":" + top + "},{\"x\":"
                + right + ",\"y\":" + bottom + "},{\"x\":" + left + ",\"y\":" + bottom + "}]";
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
