package com.cyvatro.scanner;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;

/**
 * The R classes that aapt writes keep every id of the first commit's R files, which stay in the
 * repo: code compiled against those values (and literal ids in the code) finds the same resources.
 * Attr and anim ids are the exception: aapt v1 makes attr the first type (0x7f01), so neither can
 * keep its id; no code names one by number.
 */
public class ResourceIdsTest {
  private static final Pattern FIELD =
      Pattern.compile("(?:class (\\w+)\\s*\\{)|(?:static final int (\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+);)");

  @Test
  public void generatedIdsKeepTheFirstCommitValues() throws Exception {
    List<String> wrong = new ArrayList<>();
    int checked = 0;
    try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
      for (Path file : (Iterable<Path>) files::iterator) {
        String name = file.getFileName().toString();
        if (!name.matches("R(\\$\\w+)?\\.java")) {
          continue;
        }
        String text = read(file);
        Matcher pkg = Pattern.compile("package ([\\w.]+);").matcher(text);
        pkg.find();
        String type = name.startsWith("R$") ? name.substring(2, name.length() - 5) : null;
        Matcher m = FIELD.matcher(text);
        while (m.find()) {
          if (m.group(1) != null) {
            type = m.group(1).equals("R") ? null : m.group(1);
            continue;
          }
          if ("attr".equals(type) || "anim".equals(type)) {
            continue;
          }
          String value = m.group(3);
          int expected = value.startsWith("0x") ? Integer.parseUnsignedInt(value.substring(2), 16)
              : Integer.parseInt(value);
          String cls = pkg.group(1) + ".R$" + type;
          try {
            int actual = Class.forName(cls).getField(m.group(2)).getInt(null);
            if (actual != expected) {
              wrong.add(cls + "." + m.group(2) + " is " + actual + ", not " + expected);
            }
          } catch (ReflectiveOperationException e) {
            wrong.add(cls + "." + m.group(2) + " is missing");
          }
          checked++;
        }
      }
    }
    assertEquals(checked + " ids checked; wrong: " + wrong, 0, wrong.size());
  }

  private static String read(Path file) throws IOException {
    return new String(Files.readAllBytes(file), java.nio.charset.StandardCharsets.UTF_8);
  }
}
