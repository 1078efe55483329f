// Hands text recognition on to Debian's Tesseract OCR (the `tesseract` command, packages
// tesseract-ocr and tesseract-ocr-eng): used by the stand-ins that must read the text of an image.
package com.cyvatro.standin;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class Tesseract {

    /** One recognised word and its box, in the image's pixels. */
    public static final class Word {
        public final String text;
        public final int left, top, width, height;
        /** Tesseract's block, paragraph and line numbers: words of one line share them. */
        public final int block, paragraph, line;
        public final float confidence;

        Word(String text, int left, int top, int width, int height, int block, int paragraph, int line, float confidence) {
            this.text = text;
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
            this.block = block;
            this.paragraph = paragraph;
            this.line = line;
            this.confidence = confidence;
        }
    }

    private Tesseract() {
    }

    /** The words of the image (PNG, JPEG, ...); an image without text gives none. */
    public static List<Word> words(byte[] image) throws IOException {
        List<Word> words = new ArrayList<>();
        String[] lines = run(image, "tsv").split("\n");
        for (int i = 1; i < lines.length; i++) {
            // level page_num block_num par_num line_num word_num left top width height conf text
            String[] f = lines[i].split("\t", -1);
            if (f.length < 12 || !"5".equals(f[0]) || f[11].trim().isEmpty()) continue;
            words.add(new Word(f[11].trim(), Integer.parseInt(f[6]), Integer.parseInt(f[7]), Integer.parseInt(f[8]),
                    Integer.parseInt(f[9]), Integer.parseInt(f[2]), Integer.parseInt(f[3]), Integer.parseInt(f[4]),
                    Float.parseFloat(f[10])));
        }
        return words;
    }

    /** The text of the image, line by line; "" when it has none. */
    public static String text(byte[] image) throws IOException {
        return run(image, null).trim();
    }

    private static String run(byte[] image, String config) throws IOException {
        File in = File.createTempFile("tesseract", ".img");
        try {
            Files.write(in.toPath(), image);
            List<String> command = new ArrayList<>(List.of("tesseract", in.getAbsolutePath(), "-", "-l", "eng"));
            if (config != null) command.add(config);
            ProcessBuilder builder = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD);
            builder.environment().put("OMP_THREAD_LIMIT", "1"); // one thread: quick on a busy machine
            Process process = builder.start();
            byte[] out = process.getInputStream().readAllBytes();
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                throw new IOException("tesseract failed");
            }
            return new String(out, StandardCharsets.UTF_8);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } finally {
            in.delete();
        }
    }
}
