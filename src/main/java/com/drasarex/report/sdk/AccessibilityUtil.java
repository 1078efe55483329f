/*
 * Lists the accessibility services the user has turned on by reading the system's secure settings
 * through the app's content resolver, and returns each enabled service's component name as a list
 * entry.
 */
package com.drasarex.report.sdk;

import android.app.Application;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;

public abstract class AccessibilityUtil {

    public static Boolean accessibilityCache;

   

    /**
     * Returns an empty list if accessibility is off, the services string is null, or any lookup
     * throws. For example, getInt without a default throws when the flag is missing.
     */
    public static ArrayList getEnabledServices(Application targetApp) {
        ArrayList serviceNames = new ArrayList();
        try {
            int accessibilityEnabled = Settings.Secure.getInt(targetApp.getApplicationContext().getContentResolver(),
                    Settings.Secure.ACCESSIBILITY_ENABLED);
            TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
            if (accessibilityEnabled == 1) {
                String list = Settings.Secure.getString(targetApp.getApplicationContext().getContentResolver(),
                        Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                );
                if (list != null) {
                    splitter.setString(list);
                    // The system stores enabled services as one ':'-joined string, so "a/.X:b/.Y"
                    // yields the two entries "a/.X" and "b/.Y".
                    while (splitter.hasNext()) {
                        serviceNames.add(splitter.next());
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return serviceNames;
    }
}
