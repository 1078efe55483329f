/*
 * Marker interface with no methods. SystemUtils.TASKS holds its instances.
 */
package com.drasarex.report.sdk;

public interface ReportTask { }
