/*
 * Holds one process-wide static flag, exiting, which ExitClickListener clears before it exits.
 */
package com.drasarex.report.sdk;

/**退出守卫*/
public abstract class ExitGuard {

    public static boolean exiting;

}
