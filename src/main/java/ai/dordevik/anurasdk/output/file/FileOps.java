/*
 * Static helpers for java.nio.file work: they build relative paths, create the exceptions a copy
 * or delete routine reports, and write bytes to a file. Each exception helper only constructs and
 * returns its exception, and the caller must throw it.
 */
package ai.dordevik.anurasdk.output.file;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class FileOps {
    /**
     * Paths.get joins rest onto the empty string, so the result has no root. With an empty rest
     * the result is the empty path.
     */
    public static Path relativePath(String[] rest) { return Paths.get("", rest); }
    /**
     * Prefixes rest with "..", so for rest {"a"} the result is "../a", one level above the current
     * directory.
     */
    public static Path parentPath(String[] rest) { return Paths.get("..", rest); }
    public static NoSuchFileException sourceNotFound(String file, String other) { return new NoSuchFileException(file, other, "The source file doesn't exist."); }
    public static FileSystemLoopException fileSystemLoop(String file) { return new FileSystemLoopException(file); }
    public static FileSystemException copyIntoSubdirectory(String file, String other) { return new FileSystemException(file, other, "Recursively copying a directory into its subdirectory is prohibited."); }
    public static FileSystemException deleteFailed() { return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details."); }
    /**
     * With an empty options array, Files.write creates or truncates the file before writing. Any
     * options given replace that default.
     */
    public static void write(Path fileParam, byte[] content, OpenOption[] options) throws IOException {
        Files.write(fileParam, content, options);
    }

    public static void doNothing() {
    }
}
