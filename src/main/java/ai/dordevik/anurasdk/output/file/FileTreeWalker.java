/*
 * Walks a file tree with Files.walkFileTree, using the given visit options, maximum depth and
 * visitor. It lets a checked IOException escape from a method that declares none.
 */
package ai.dordevik.anurasdk.output.file;

import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class FileTreeWalker {
    public static void walk(Path path, Set set, int depth, FileVisitor visitor) {
        try {
            Files.walkFileTree(path, set, depth, visitor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original throwable propagates unchanged and
        // the declared return is never reached.
        throw (T) thrown;
    }
}
