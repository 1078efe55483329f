package ai.dordevik.anurasdk.output.sync;

/**
 * This utility class allows you to wait for a specific integer value.
 */
public final class ValueWaiter {

    /**
     * Read without holding lock, so a waiting thread may see a stale value.
     */
    public Integer current;

    public Integer expected;

    public final Object lock = new Object();

    /**
     * Wait for the specific integer value.
     *
     * @param expected The specific integer value to be waited for.
     * @return  True when the current value matches {@code expected}.
     */
    public final boolean awaitValue(Integer expected) {
        this.expected = expected;
        synchronized (lock) {

            // Waits a single time until notified, then checks the value again.
            if (current != expected) {
                try {
                    // A timeout of 0 means no timeout: this waits until lock is notified or the
                    // thread is interrupted.
                    lock.wait(0);
                } catch (InterruptedException ignored) {
                }
            }

            // False if the single wait ended without current reaching expected.
            return (current == expected);
        }
    }

}
