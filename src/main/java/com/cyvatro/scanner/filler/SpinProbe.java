/*
 * Holds stateless helpers. Five static greeters print "Hello" without reading their argument. One
 * clock check prints one of three messages, two methods always throw a wrapped exception, one
 * getter returns the current time, and six methods count ten empty iterations.
 */
package com.cyvatro.scanner.filler;

import java.util.Date;

public class SpinProbe {
    public static void printGreeting(String[] args) { System.out.println("Hello"); }
    public static void printHello(String[] args) { System.out.println("Hello"); }
    public static void sayHello(String[] args) { System.out.println("Hello"); }
    public static void greet(String[] args) { System.out.println("Hello"); }
    public static void printWelcome(String[] args) { System.out.println("Hello"); }

    /**
     * Each condition reads the clock anew. With sample 40, later reads of 40 and 41 skip both
     * earlier branches and print the forward message.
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
     * Always throws a RuntimeException whose cause is the checked "Failed" exception.
     */
    public void throwWrappedFailure() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public void throwWrappedError() {
        try { throw new Exception("Failed"); }
        catch (Exception ex) { throw new RuntimeException(ex); }
    }

    public Date getCreationDate() { return new Date(); }

    /**
     * Six loop methods share this form: i runs from 0 to 9 with an empty body, and nothing is
     * returned.
     */
    public void spinLoop() { for (int i = 0; i < 10; i++) {} }
    public void runLoop() { for (int i = 0; i < 10; i++) {} }
    public void idleLoop() { for (int i = 0; i < 10; i++) {} }
    public void busyLoop() { for (int i = 0; i < 10; i++) {} }
    public void countLoop() { for (int i = 0; i < 10; i++) {} }
    public void emptyLoop() { for (int i = 0; i < 10; i++) {} }
}
