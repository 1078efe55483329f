/*
 * Holds stateless helpers. One static greeter prints "Hello", and five getters each return a new
 * Date for the current moment. Five methods always throw a wrapped exception. Two clock checks
 * print one of three messages, and two methods run ten empty iterations.
 */
package com.cyvatro.scanner.filler;

import java.util.Date;

public class FailureProbe {
    public static void printGreeting(String[] args) { System.out.println("Hello"); }

    public Date getCurrentDate() { return new Date(); }

    /**
     * Five throwing methods here share this body. The checked "Failed" exception is caught
     * immediately and rethrown inside a RuntimeException, so callers need no throws clause and can
     * reach the original through getCause.
     */
    public void throwWrappedFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Each condition takes its own clock reading. With sample 300, reads of 300 and 300 print
     * "Time stood still!". A read of 299 prints the backward message, which happens only if the
     * wall clock is set back.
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
     * Builds a new Date at each call; no value is kept between calls.
     */
    public Date getNow() { return new Date(); }

    public void throwWrappedError() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void throwWrappedException() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public Date getTimestamp() { return new Date(); }

    public void throwWrappedWarning() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public Date getCreationDate() { return new Date(); }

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

    public Date getExpiryDate() { return new Date(); }

    public void throwWrappedFault() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void spinLoop() { for (int i = 0; i < 10; i++) {} }
    public void runLoop() { for (int i = 0; i < 10; i++) {} }
}
