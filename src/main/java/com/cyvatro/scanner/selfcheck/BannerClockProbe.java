/*
 * Self-check helpers with no shared state. Some return the current time as a Date, some compare
 * clock readings and print the outcome, and some throw a RuntimeException wrapping a checked one.
 * Others print a fixed greeting or run a ten-step loop that changes nothing.
 */
package com.cyvatro.scanner.selfcheck;

import java.util.Date;

public class BannerClockProbe {

	/**
	 * Each call allocates a new Date holding the current time in milliseconds.
	 */
	public Date currentInstant() {
		return new Date();
	}

	public void checkClockGap() {
		// Each comparison takes a fresh reading, so the branches do not test the same value. With
		// snapshot 1000, a second read of 1000 skips the first branch and a third read of 1001
		// prints the forward message.
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void wrapFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void wrapIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockLag() {
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printBanner(String[] args) {
		System.out.println("Hello");
	}

	public Date currentMoment() {
		return new Date();
	}

	public static void printRule(String[] args) {
		System.out.println("Hello");
	}

	public void checkClockSkew() {
		long snapshot = System.currentTimeMillis();
		if (System.currentTimeMillis() < snapshot) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == snapshot) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentStamp() {
		return new Date();
	}

	public void idleTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleTenCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleTenRounds() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleTenLaps() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void idleTenSteps() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
