/*
 * Collects stateless self-check helpers. They include Date factories for the current moment and
 * three identical clock comparisons that print which of three outcomes they saw. The rest are
 * methods that always throw a wrapped checked Exception, static printers of "Hello", and ten-pass
 * empty loops.
 */
package com.cyvatro.scanner.selfcheck;

import java.util.Date;

public class HeaderWaitProbe {

	public Date currentDateInfo() {
		return new Date();
	}

	public void checkClockSpan() {
		// Only baseline is stored, and the two comparisons each call currentTimeMillis again. So
		// readings of 3000, then 3000, then 3002 report forward motion.
		long baseline = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == baseline) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockLatency() {
		long baseline = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == baseline) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printHeader(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Throwing inside try and catching at once turns the checked Exception into an unchecked one
	 * that callers need not declare.
	 */
	public void throwWrappedSignal() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClockDelta() {
		long baseline = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == baseline) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printFooter(String[] args) {
		System.out.println("Hello");
	}

	public void rethrowWrappedIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * A new Date per call, set to the current time in milliseconds since the epoch.
	 */
	public Date currentDateToken() {
		return new Date();
	}

	public void rethrowWrappedNotice() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateBadge() {
		return new Date();
	}

	public void waitTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void waitTenCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void waitTenRounds() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void waitTenLaps() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
