/*
 * Offers stateless helpers. Some return new Date objects for the current time, two clock
 * comparisons print what they saw, and some methods always throw a RuntimeException wrapping a
 * checked Exception. There are also static methods that print "Hello" and three ten-step loops
 * with empty bodies.
 */
package com.cyvatro.scanner.selfcheck;

import java.util.Date;

public class SalutePrintProbe {

	/**
	 * Each call yields its own Date instance.
	 */
	public Date currentTime() {
		return new Date();
	}

	public void checkClockOffset() {
		// If currentTimeMillis moves forward between the snapshot and the equality test, say 7000
		// then 7001, the last branch prints even when the first comparison read 7000.
		long baseline = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == baseline) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * No path returns normally; the wrapped Exception keeps its message "Failed".
	 */
	public void rethrowAsCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printGreetingNote(String[] args) {
		System.out.println("Hello");
	}

	public static void printFarewell(String[] args) {
		System.out.println("Hello");
	}

	public void checkClockTrend() {
		long baseline = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == baseline) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void rethrowWrapped() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDayMark() {
		return new Date();
	}

	public Date currentDay() {
		return new Date();
	}

	public static void printMessage(String[] args) {
		System.out.println("Hello");
	}

	public void rethrowChained() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSalute(String[] args) {
		System.out.println("Hello");
	}

	public void pauseTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseTenCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void pauseTenRounds() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
