/*
 * Holds stateless helpers. One static greeter prints "Hello", and five Date getters each return
 * the moment of their call. Four clock checks compare later clock reads against a first sample and
 * print one of three messages. Two methods always end in a wrapped exception, and three run ten
 * empty iterations.
 */
package com.cyvatro.scanner.filler;

import java.util.Date;

public class ExpiryProbe {
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * Builds a new Date each call, so successive calls return increasing or equal times unless the
     * wall clock is adjusted.
     */
    public Date getCreationDate() { return new Date(); }

    public Date getTimestamp() { return new Date(); }

    /**
     * Each condition makes its own clock read. With sample 7000, the first re-read of 7000 skips
     * the backward branch and the equality re-read of 7001 falls through to "moving forward". The
     * backward message needs the wall clock set back between reads.
     */
    public void checkClockSkew() {
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always throws a RuntimeException wrapping an Exception with message "Failed", so no call
     * completes normally.
     */
    public void throwWrappedFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public Date getNow() { return new Date(); }

    /**
     * Returns the moment of the call, like every other Date getter here; each call builds a new
     * instance.
     */
    public Date getExpiryDate() { return new Date(); }

    public Date getStartDate() { return new Date(); }

    public void checkClockStall() {
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedError() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void checkClockDrift() {
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSync() {
        long sample = System.currentTimeMillis();
        if (System.currentTimeMillis() < sample) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == sample) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten iterations with an empty body; no state changes and nothing is returned.
     */
    public void spinLoop() { for (int i = 0; i < 10; i++) {} }
    public void runLoop() { for (int i = 0; i < 10; i++) {} }
    public void idleLoop() { for (int i = 0; i < 10; i++) {} }
}
