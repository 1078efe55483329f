/*
 * Maps a StackWalker.StackFrame to its StackTraceElement, so a stream of walked frames can become
 * ordinary stack trace entries; any other input fails the cast.
 */
package ai.dordevik.anurasdk.output.stack;

import java.util.function.Function;

public final class StackFrameConverter implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        StackWalker.StackFrame stackFrame = (StackWalker.StackFrame) obj;
        return stackFrame.toStackTraceElement();
    }
}
