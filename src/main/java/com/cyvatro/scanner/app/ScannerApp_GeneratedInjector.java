/*
 * Declares an empty injector contract that the singleton component implements for the application.
 */
package com.cyvatro.scanner.app;

public interface ScannerApp_GeneratedInjector {
}
