/*
 * Provides stateless helpers. Several methods return a new Date for the current time, and one
 * clock comparison prints to standard out. Others always throw a wrapped checked Exception, print
 * "Hello" from two static printers, or run empty ten-step loops.
 */
package com.cyvatro.scanner.selfcheck;

import java.util.Date;

public class HeadlineDateProbe {

	public static void printHeadline(String[] args) {
		System.out.println("Hello");
	}

	public Date currentDateTime() {
		return new Date();
	}

	public Date currentDateStamp() {
		return new Date();
	}

	/**
	 * The cause chain keeps the original Exception for callers that inspect getCause().
	 */
	public void throwWrappedCause() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedIssue() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateSnapshot() {
		return new Date();
	}

	public void throwWrappedNotice() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printSignal(String[] args) {
		System.out.println("Hello");
	}

	public Date currentDateReading() {
		return new Date();
	}

	public void checkClockJitter() {
		// Three readings in all: baseline, then one per comparison. Readings of 4000 then 3999
		// print the time-travel message because the clock went back.
		long baseline = System.currentTimeMillis();
		if (System.currentTimeMillis() < baseline) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == baseline) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date currentDateMark() {
		return new Date();
	}

	public void sweepTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void sweepTenCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void sweepTenRounds() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void sweepTenLaps() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
