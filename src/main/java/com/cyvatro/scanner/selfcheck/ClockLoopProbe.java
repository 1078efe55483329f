/*
 * Groups unrelated self-check helpers that keep no state. They are clock comparisons printed to
 * standard out, factories for the current Date, methods that always throw an unchecked wrapper
 * around a checked Exception, a static greeting printer, and loops that count to ten without doing
 * anything else.
 */
package com.cyvatro.scanner.selfcheck;

import java.util.Date;

public class ClockLoopProbe {

	/**
	 * Wrapping in RuntimeException lets the method throw without a throws clause; the original
	 * Exception, with message "Failed", stays available through getCause().
	 */
	public void throwWrappedException() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClockAdvances() {
		// The snapshot is compared against two later readings, one per test. If both read 5000,
		// the second branch prints; if the second reads 5001, the third branch prints.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Static and independent of any instance; prints the line through System.out.
	 */
	public static void printGreeting(String[] args) {
		System.out.println("Hello");
	}

	public void spinTenCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClockStable() {
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == now) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockReverse() {
		long future = System.currentTimeMillis();
		if (System.currentTimeMillis() < future) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == future) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailure() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockDrift() {
		long previous = System.currentTimeMillis();
		if (System.currentTimeMillis() < previous) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == previous) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void spinTenRounds() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date nowDate() {
		return new Date();
	}

	public Date currentDate() {
		return new Date();
	}

	public void throwWrappedError() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinTenPasses() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenSteps() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
