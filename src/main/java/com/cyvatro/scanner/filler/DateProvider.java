/*
 * Provides stateless helpers that do not depend on each other. Three static greeters print "Hello"
 * whatever array they get, and four getters each return the moment of their call. Three clock
 * checks print one of three messages, one method always ends in an exception, and four methods
 * count from 0 to 9 with empty bodies.
 */
package com.cyvatro.scanner.filler;

import java.util.Date;

public class DateProvider {
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void sayHello(String[] args) { System.out.println("Hello"); }

    /**
     * Each call builds a new Date at that instant; nothing is cached between calls.
     */
    public Date getCurrentDate() { return new Date(); }

    public Date getNow() { return new Date(); }

    /**
     * The three comparisons use three separate clock reads. If sample is 5000 and both later reads
     * return 5000, "Time stood still!" prints. If the second read is 5000 and the third is 5002,
     * the else branch prints instead.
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

    public Date getTimestamp() { return new Date(); }

    public Date getCreationDate() { return new Date(); }

    /**
     * Never returns normally: the checked "Failed" exception is caught at once and rethrown as the
     * cause of a RuntimeException.
     */
    public void throwWrappedFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    /**
     * Runs ten iterations with an empty body, changes no state and returns nothing.
     */
    public void spinLoop() { for (int i = 0; i < 10; i++) {} }
    public void runLoop() { for (int i = 0; i < 10; i++) {} }
    public void idleLoop() { for (int i = 0; i < 10; i++) {} }
    public void busyLoop() { for (int i = 0; i < 10; i++) {} }
}
