/*
 * Holds console and clock helpers that share no fields, so its methods can be called in any order.
 * Four static greeters print a fixed line and four getters return the current time as a Date. Four
 * clock checks print one of three messages, one method always throws, and two run empty ten-step
 * loops.
 */
package com.cyvatro.scanner.filler;

import java.util.Date;

public class ClockProbe {
    /**
     * Output never depends on args, so a null or empty array gives the same single "Hello" line.
     */
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void greet(String[] args) { System.out.println("Hello"); }

    /**
     * Builds a fresh Date on each call, so two calls can differ by the milliseconds elapsed
     * between them.
     */
    public Date getCurrentDate() { return new Date(); }

    /**
     * Each condition reads the clock again instead of reusing one reading. With sample 1000, a
     * re-read of 1000 skips the first branch and a further re-read of 1001 skips the equality
     * branch, so "moving forward" prints. The backward branch runs only if the wall clock is set
     * back between reads.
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
     * Runs the same three-read comparison with the same three messages.
     */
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

    public Date getNow() { return new Date(); }

    /**
     * Always throws a RuntimeException whose cause is an Exception with message "Failed". The wrap
     * keeps the checked exception out of the method signature.
     */
    public void throwWrappedFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public Date getTimestamp() { return new Date(); }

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

    public Date getCreationDate() { return new Date(); }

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

    public void spinLoop() { for (int i = 0; i < 10; i++) {} }
    public void runLoop() { for (int i = 0; i < 10; i++) {} }
}
