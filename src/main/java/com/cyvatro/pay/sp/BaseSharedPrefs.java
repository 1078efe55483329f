/*
 * Holds a per-instance SharedPreferences handle and one Application shared by all subclasses.
 */
package com.cyvatro.pay.sp;

import android.app.Application;
import android.content.SharedPreferences;

public abstract class BaseSharedPrefs {
    public SharedPreferences preferences;
    public static Application application;
}
