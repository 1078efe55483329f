/*
 * Static helpers for notification channels, plus two other platform calls. Two fixed channel ids
 * are used: createDefaultChannel and getDefaultChannel share one, and createSilentChannel and
 * getSilentChannel share the other. A getter therefore finds a channel once the matching channel
 * has been registered with NotificationManager.
 */
package ai.dordevik.anurasdk.output.util3;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public abstract class NotificationChannels {
    public static NotificationChannel createChannel(String str, String str2, int i) {
        return new NotificationChannel(str, str2, i);
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class cls) {
        // This constructor takes a surface size and the class of the Surface source without an
        // actual Surface, giving a configuration whose Surface is supplied later.
        return new OutputConfiguration(size, cls);
    }

    public static NotificationChannel createDefaultChannel(String str) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel("upush_default", str, 3);
    }

    public static void createReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // Flags value 4 is Context.RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not
        // delivered to this receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void noop() {
    }

    public static NotificationChannel createSilentChannel(String str) {
        // Importance 1 is NotificationManager.IMPORTANCE_MIN, the lowest level that still shows
        // the notification.
        return new NotificationChannel("upush_silence", str, 1);
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static NotificationChannel getDefaultChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("upush_default");
    }

    public static NotificationChannel getSilentChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("upush_silence");
    }

    public static void setChannelId(Notification.Builder builder, String str) {
        builder.setChannelId(str);
    }
}
