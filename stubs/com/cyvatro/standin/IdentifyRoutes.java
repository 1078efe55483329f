// Routes of the service stand-in (ServiceStandInServer) for identification, translation and plant
// help, standing in for the app's own recognition service, which can't be had:
// - classify (object, fruit, animal, plant, dishes): no model here, so the objects it names are the
//   image's dominant colours, each scored by its share of the pixels (dishes without calories);
// - multi (counting): each separate region that differs from the background (the colour most
//   frequent along the border), with its box, named and scored the same way;
// - translate: word by word through the word list identify-words.tsv beside this file (unknown
//   words kept); a pair of languages it doesn't hold answers message code 400; languages: the list
//   from the same file;
// - plant helps and article detail: the articles of plant-articles.txt beside this file.
// The data files are read from the stubs/ folder of the working directory (the project's root).
package com.cyvatro.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class IdentifyRoutes {

    static final Path DATA = Paths.get("stubs", "com", "cyvatro", "standin");

    private IdentifyRoutes() {
    }

    public static void register(ServiceStandInServer s) {
        for (String kind : new String[]{"object", "fruit", "animal", "plant", "dishes"}) {
            s.route("/api/identify/classify/" + kind, r -> classify(s, r, kind.equals("dishes")));
        }
        s.route("/api/identify/classify/multi", r -> multi(s, r));
        s.route("/api/translate/text", IdentifyRoutes::translate);
        s.route("/api/translate/languages", r -> {
            JsonObject result = new JsonObject();
            result.add("languages", new Gson().toJsonTree(words().languages));
            return wrapper(200, result);
        });
        s.route("/api/identify/plant/helps", r -> {
            JsonArray list = new JsonArray();
            for (Map<String, Object> a : articles()) {
                JsonObject o = new JsonObject();
                o.addProperty("id", (Long) a.get("id"));
                o.addProperty("title", (String) a.get("title"));
                o.addProperty("summary", (String) a.get("summary"));
                list.add(o);
            }
            return success(list);
        });
        s.route("/api/identify/article/detail", r -> {
            for (Map<String, Object> a : articles()) {
                // Ids are compared as text, so the query id must be the number's plain decimal
                // form; no match answers errorCode 404.
                if (String.valueOf(a.get("id")).equals(r.query.get("id"))) {
                    JsonObject page = new JsonObject();
                    page.add("dataList", new Gson().toJsonTree(a.get("blocks")));
                    return success(page);
                }
            }
            return StandInHttpServer.Answer.json(200, "{\"isSuccess\":false,\"errorCode\":404}");
        });
    }

    private static StandInHttpServer.Answer success(com.google.gson.JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", true);
        o.add("result", result);
        return StandInHttpServer.Answer.json(200, o.toString());
    }

    // ---- classify ----

    /** The form's image, or null with a refused token or an image that doesn't decode. */
    private static BufferedImage image(ServiceStandInServer s, StandInHttpServer.Request r) throws IOException {
        Map<String, String> form = StandInHttpServer.parseQuery(r.bodyText());
        // A token this service didn't hand out gives null, which both callers answer with
        // errorCode 110, as for an image that doesn't decode.
        if (!s.isToken(form.get("accessToken"))) return null;
        byte[] bytes = Base64.getMimeDecoder().decode(form.getOrDefault("image", ""));
        return ImageIO.read(new ByteArrayInputStream(bytes));
    }

    private static StandInHttpServer.Answer failure(long code) {
        return StandInHttpServer.Answer.json(200, "{\"isSuccess\":false,\"errorCode\":" + code + "}");
    }

    private static StandInHttpServer.Answer classify(ServiceStandInServer s, StandInHttpServer.Request r,
                                                     boolean dishes) throws IOException {
        BufferedImage img = image(s, r);
        if (img == null) return failure(110);
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) counts.merge(colourName(img.getRGB(x, y)), 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        double total = img.getWidth() * (double) img.getHeight();
        // Colours are listed most frequent first, and objScore is the pixel share: a 10×10 image
        // with 60 green pixels scores green 0.6.
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).forEach(e -> {
            JsonObject o = new JsonObject();
            o.addProperty("objName", e.getKey());
            o.addProperty("objScore", e.getValue() / total);
            if (dishes) o.addProperty("hasCalorie", false);
            list.add(o);
        });
        return objectList(list);
    }

    private static StandInHttpServer.Answer objectList(JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", true);
        o.add("objectList", list);
        return StandInHttpServer.Answer.json(200, o.toString());
    }

    private static StandInHttpServer.Answer multi(ServiceStandInServer s, StandInHttpServer.Request r) throws IOException {
        BufferedImage img = image(s, r);
        if (img == null) return failure(110);
        int w = img.getWidth(), h = img.getHeight();
        String[] names = new String[w * h];
        Map<String, Integer> border = new LinkedHashMap<>();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                names[y * w + x] = colourName(img.getRGB(x, y));
                if (x == 0 || y == 0 || x == w - 1 || y == h - 1) border.merge(names[y * w + x], 1, Integer::sum);
            }
        }
        String background = border.entrySet().stream().max(Map.Entry.comparingByValue()).get().getKey();
        boolean[] seen = new boolean[w * h];
        // Smaller regions are dropped: at least 4 pixels, or a five-hundredth of the image when
        // that is more, so 100×100 gives 20.
        int minArea = Math.max(4, w * h / 500);
        JsonArray list = new JsonArray();
        int[] stack = new int[w * h];
        for (int start = 0; start < w * h; start++) {
            if (seen[start] || names[start].equals(background)) continue;
            // one region: the pixels joined to this one (4-neighbours) that differ from the background
            int top = h, left = w, right = -1, bottom = -1, area = 0;
            Map<String, Integer> counts = new LinkedHashMap<>();
            stack[0] = start;
            seen[start] = true;
            for (int n = 1; n > 0; ) {
                int p = stack[--n], x = p % w, y = p / w;
                area++;
                counts.merge(names[p], 1, Integer::sum);
                left = Math.min(left, x); right = Math.max(right, x);
                top = Math.min(top, y); bottom = Math.max(bottom, y);
                // A neighbour off the image's edge becomes -1, which the test below skips.
                int[] next = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
                for (int q : next) {
                    if (q >= 0 && !seen[q] && !names[q].equals(background)) {
                        seen[q] = true;
                        stack[n++] = q;
                    }
                }
            }
            if (area < minArea) continue;
            Map.Entry<String, Integer> most = counts.entrySet().stream().max(Map.Entry.comparingByValue()).get();
            JsonObject o = new JsonObject();
            o.addProperty("objName", most.getKey());
            o.addProperty("objScore", most.getValue() / (double) area);
            JsonObject location = new JsonObject();
            location.addProperty("left", left);
            location.addProperty("top", top);
            location.addProperty("width", right - left + 1);
            location.addProperty("height", bottom - top + 1);
            o.add("location", location);
            list.add(o);
        }
        return objectList(list);
    }

    /** The plain name of a colour, by its hue, saturation and brightness. */
    static String colourName(int rgb) {
        float[] hsb = java.awt.Color.RGBtoHSB((rgb >> 16) & 255, (rgb >> 8) & 255, rgb & 255, null);
        float hue = hsb[0] * 360, sat = hsb[1], val = hsb[2];
        if (val < 0.2f) return "black";
        if (sat < 0.15f) return val > 0.85f ? "white" : "gray";
        if ((hue < 45 || hue >= 345) && val < 0.6f) return "brown";
        if (hue < 15 || hue >= 345) return "red";
        if (hue < 45) return "orange";
        if (hue < 70) return "yellow";
        if (hue < 170) return "green";
        if (hue < 200) return "cyan";
        if (hue < 260) return "blue";
        if (hue < 300) return "purple";
        return "pink";
    }

    // ---- translate ----

    /** The word list: its languages (header lines) and one row of words per meaning. */
    static final class Words {
        final List<Map<String, String>> languages = new ArrayList<>();
        final List<String> codes = new ArrayList<>();
        final List<String[]> rows = new ArrayList<>();
    }

    /**
     * The file is read again on every call, so an edit to it shows at the next request.
     */
    static Words words() throws IOException {
        Words words = new Words();
        for (String line : Files.readAllLines(DATA.resolve("identify-words.tsv"), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] cols = line.split("\t");
            if (line.startsWith("@")) {
                Map<String, String> language = new LinkedHashMap<>();
                language.put("language", cols[0].substring(1));
                language.put("name", cols[1]);
                language.put("firstPinYin", cols[2]);
                language.put("fullPinYin", cols[3]);
                words.languages.add(language);
                words.codes.add(cols[0].substring(1));
            } else {
                words.rows.add(cols);
            }
        }
        return words;
    }

    private static StandInHttpServer.Answer wrapper(int code, JsonObject result) {
        JsonObject o = new JsonObject();
        o.add("result", result);
        JsonObject message = new JsonObject();
        message.addProperty("code", code);
        o.add("message", message);
        return StandInHttpServer.Answer.json(200, o.toString());
    }

    private static StandInHttpServer.Answer translate(StandInHttpServer.Request r) throws IOException {
        JsonObject body = new Gson().fromJson(r.bodyText(), JsonObject.class);
        Words words = words();
        int from = words.codes.indexOf(body.get("sourceLanguage").getAsString());
        int to = words.codes.indexOf(body.get("targetLanguage").getAsString());
        if (from < 0 || to < 0) return wrapper(400, null);
        String text = body.get("text").getAsString();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            // the longest known word at this point (a Latin word only as a whole word)
            String[] best = null;
            for (String[] row : words.rows) {
                String w = row[from];
                // A row wins only if its word is longer than the best so far and matches here
                // ignoring case, and, when it ends in a letter below 0x2E80, is not followed by
                // another such letter.
                if ((best == null || w.length() > best[from].length()) && text.regionMatches(true, i, w, 0, w.length())
                        && !(Character.isLetter(w.charAt(w.length() - 1)) && w.charAt(w.length() - 1) < 0x2E80
                        && i + w.length() < text.length() && Character.isLetter(text.charAt(i + w.length())))) {
                    best = row;
                }
            }
            if (best == null) {
                int end = i + 1;
                // Unknown text is copied as it stands: a run of letters below 0x2E80 as a whole,
                // anything else one character at a time.
                if (Character.isLetter(text.charAt(i)) && text.charAt(i) < 0x2E80) {
                    while (end < text.length() && Character.isLetter(text.charAt(end)) && text.charAt(end) < 0x2E80) end++;
                }
                out.append(text, i, end);
                i = end;
            } else {
                String t = best[to];
                // A space goes between a letter or digit already written and a translated word
                // starting below 0x2E80, so two English words in a row stay apart.
                if (out.length() > 0 && t.charAt(0) < 0x2E80 && Character.isLetterOrDigit(out.charAt(out.length() - 1))) {
                    out.append(' ');
                }
                out.append(t);
                i += best[from].length();
            }
        }
        JsonObject translation = new JsonObject();
        translation.addProperty("translatedText", out.toString());
        JsonArray translations = new JsonArray();
        translations.add(translation);
        JsonObject result = new JsonObject();
        result.add("translations", translations);
        return wrapper(200, result);
    }

    // ---- plant help ----

    /** The articles: id, title, summary and blocks (type and content). */
    static List<Map<String, Object>> articles() throws IOException {
        List<Map<String, Object>> articles = new ArrayList<>();
        List<Map<String, Object>> blocks = null;
        for (String line : Files.readAllLines(DATA.resolve("plant-articles.txt"), StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            if (line.startsWith("article ")) {
                String[] parts = line.substring(8).split(" \\| ");
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("id", Long.parseLong(parts[0].trim()));
                a.put("title", parts[1]);
                a.put("summary", parts[2]);
                blocks = new ArrayList<>();
                a.put("blocks", blocks);
                articles.add(a);
                continue;
            }
            int colon = line.indexOf(": ");
            String kind = line.substring(0, colon);
            Map<String, Object> block = new LinkedHashMap<>();
            // A title line gives block type 0, subtitle gives 3, and any other kind gives 1.
            block.put("type", kind.equals("title") ? 0 : kind.equals("subtitle") ? 3 : 1);
            block.put("content", line.substring(colon + 2));
            blocks.add(block);
        }
        return articles;
    }
}
