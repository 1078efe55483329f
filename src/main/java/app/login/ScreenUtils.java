/*
 * Provides two display helpers: the screen height in pixels for an activity, and a dp-to-pixel
 * conversion based on the application's display metrics.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.callaren.phonelogin.PhoneLoginHelper;

public abstract class ScreenUtils {

   /**获取屏幕高度*/
   public static int getScreenHeight(Activity activity) {
       Display display;
       // API 30+ reads the display of the activity's window. Older versions use the default display from
       // WindowManager.
       if (Build.VERSION.SDK_INT >= 30) {
           display = activity.getWindowManager().getDefaultDisplay();
       } else {
           WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
           if (windowManager == null) {
               // Returns 0 when no WindowManager is available; a null display below returns -1
               // instead, so callers can tell the two cases apart.
               return 0;
           }
           display = windowManager.getDefaultDisplay();
       }

       if (display == null) {
           return -1;
       }

       DisplayMetrics metrics = new DisplayMetrics();
       display.getMetrics(metrics);
       // The height getMetrics reports, which need not equal the raw panel resolution.
       return metrics.heightPixels;
   }

    /**dp转换px*/
    public static int dpToPx(float dp) {
        // Dereferences PhoneLoginHelper.application, so that field must be set before the first
        // call.
        DisplayMetrics metrics = PhoneLoginHelper.application.getResources().getDisplayMetrics();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        // Adds 0.5 before truncating to round to the nearest pixel: 3dp at density 1.5 gives 4.5,
        // then 5.0, then 5.
        return (int) (px + 0.5f);
    }
}
