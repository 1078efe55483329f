/*
 * Several static methods print a fixed "Hello" line. Instance methods compare clock readings,
 * build current Date values, rethrow a checked Exception as RuntimeException, and run
 * ten-iteration loops with empty bodies. No method reads or writes shared fields.
 */
package com.cyvatro.scanner.selfcheck;

import java.util.Date;

public class GreetingProbe {

	public void spinTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClockMonotonic() {
		// A clock stepped backwards between the two reads, such as 2000 then 1999, lands in the
		// first branch. The equality test reads the clock again rather than reusing the earlier
		// reading.
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Never returns normally: each call throws a RuntimeException whose cause is an Exception with
	 * message "Failed".
	 */
	public void rethrowAsRuntime() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinTenIterations() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printSalutation(String[] args) {
		System.out.println("Hello");
	}

	public void checkClockSteady() {
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockJump() {
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Returns a separate Date per call, so changing one result leaves later results unaffected.
	 */
	public Date currentDateValue() {
		return new Date();
	}

	public void rethrowAsRuntimeError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinTenCounts() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printHello(String[] args) {
		System.out.println("Hello");
	}

	public void spinTenPasses() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printWelcome(String[] args) {
		System.out.println("Hello");
	}

	public static void printHi(String[] args) {
		System.out.println("Hello");
	}
}
