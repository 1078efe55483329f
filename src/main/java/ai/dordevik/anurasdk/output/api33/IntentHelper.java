/*
 * Static wrappers over Android 13 framework calls: they build fixed resolve-info flags, read a
 * nested Intent extra with the typed lookup, and register a back callback at a fixed priority.
 */
package ai.dordevik.anurasdk.output.api33;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


public abstract class IntentHelper {
    public static PackageManager.ResolveInfoFlags defaultResolveFlags() {
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    public static Object getSubIntent(Intent intent) {
        // Reads the extra stored under "sub_intent_key" with the class-checked overload, and
        // yields null when that key is absent.
        return intent.getParcelableExtra("sub_intent_key", Intent.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static OnBackInvokedCallback toBackCallback(Object obj) {
        // A plain cast, so null passes through and any other object that is not a callback throws
        // ClassCastException.
        return (OnBackInvokedCallback) obj;
    }
}
