/*
 * Plain holder for the two integer fields of the /ibu response.
 */
package com.drasarex.report.sdk;

public final class IbuConfig {
    public int iss;
    public int result;
}
