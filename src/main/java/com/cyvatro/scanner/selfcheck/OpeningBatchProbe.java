/*
 * Bundles self-check helpers with no fields. They include current-time Date factories and three
 * clock comparisons that print one of three messages. The rest are methods that always throw a
 * RuntimeException around a checked Exception, static "Hello" printers, and two loops that count
 * to ten and do nothing else.
 */
package com.cyvatro.scanner.selfcheck;

import java.util.Date;

public class OpeningBatchProbe {

	public Date currentDateRecord() {
		return new Date();
	}

	public void checkClockInterval() {
		// marker is read once. With readings of 6000, 6000 and 6000, the first test fails and the
		// second matches, printing that time stood still.
		long marker = System.currentTimeMillis();
		if (System.currentTimeMillis() < marker) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == marker) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockBeat() {
		long marker = System.currentTimeMillis();
		if (System.currentTimeMillis() < marker) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == marker) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Each call throws; the RuntimeException carries the checked Exception as its cause, so stack
	 * traces show both.
	 */
	public void throwWrappedBlock() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Static, so callers need no instance; writes one line to System.out.
	 */
	public static void printOpening(String[] args) {
		System.out.println("Hello");
	}

	public void throwWrappedTask() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void printClosing(String[] args) {
		System.out.println("Hello");
	}

	public void throwWrappedBatch() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date currentDateSlot() {
		return new Date();
	}

	public static void printNotes(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a fresh Date on each call.
	 */
	public Date currentDateWindow() {
		return new Date();
	}

	public void checkClockPhase() {
		long marker = System.currentTimeMillis();
		if (System.currentTimeMillis() < marker) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == marker) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void batchTenTimes() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void batchTenCycles() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public static void printReminder(String[] args) {
		System.out.println("Hello");
	}
}
