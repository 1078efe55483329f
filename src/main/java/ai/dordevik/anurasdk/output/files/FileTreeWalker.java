/*
 * Static file-walk helpers. walkFileTree visits a tree only one level deep and rethrows whatever
 * the walk throws, checked IOException included, without wrapping or declaring it.
 */
package ai.dordevik.anurasdk.output.files;

import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class FileTreeWalker {
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }

    public static FileSystemException newFileSystemException(String file) {
        return new FileSystemException(file);
    }

    public static void noOp() {
    }

    public static void walkFileTree(Path fileTree, Set set, FileVisitor visitor) {
        try {
            // A max depth of 1 means the visitor sees the start path's direct entries through
            // visitFile and never descends into subdirectories.
            Files.walkFileTree(fileTree, set, 1, visitor);
        } catch (Throwable skipSiblings) {
            // sneakyThrow always throws; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(skipSiblings);
        }
    }

}
