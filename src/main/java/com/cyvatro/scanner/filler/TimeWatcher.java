/*
 * Holds stateless helpers. One static greeter prints "Hello", and four clock checks compare later
 * wall-clock reads against a first sample and print one of three messages. Four methods always end
 * in a wrapped exception, three getters return the current time as a Date, and three methods run
 * ten empty iterations.
 */
package com.cyvatro.scanner.filler;

import java.util.Date;

public class TimeWatcher {
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    /**
     * The comparisons use separate reads taken after sample. With sample 900, a first re-read of
     * 900 skips the backward branch and a second re-read of 901 skips equality, so "moving
     * forward" prints. The backward branch needs the wall clock set back between reads. The other
     * three checks here repeat this logic.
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

    /**
     * Always throws: the checked "Failed" exception is caught at once and rethrown as the cause of
     * a RuntimeException. The other three throwing methods here share this body.
     */
    public void throwWrappedFailure() {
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

    /**
     * Builds a new Date per call, so repeated calls reflect elapsed time rather than a stored
     * value.
     */
    public Date getCurrentDate() { return new Date(); }

    public Date getNow() { return new Date(); }

    public void throwWrappedError() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void throwWrappedException() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void throwWrappedWarning() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public Date getTimestamp() { return new Date(); }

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
