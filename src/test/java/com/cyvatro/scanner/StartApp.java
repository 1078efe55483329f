package com.cyvatro.scanner;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as Android would: the manifest's Application, then the activity
 * that answers the launcher's MAIN/LAUNCHER intent. Prints the activity's name and the texts on its
 * screen and writes a picture of the screen to target/start-screen.png. It runs with
 * ServersTestRunner: the stand-in servers (report, app backend, service, phone login) listen on
 * free ports of this machine and the app's settings point at them before the Application is made.
 * Run: mvn -q test -Dtest=StartApp (see README).
 */
@RunWith(ServersTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("Application: " + app.getClass().getName());
    for (String server : new String[] {"xh.report.baseUrl", "app.api.baseUrl", "service.baseUrl",
        "phonelogin.baseUrl", "dfx.restBaseUrl", "dfx.wsServer", "baidu.aip.baseUrl"}) {
      System.out.println("Server " + server + ": " + System.getProperty(server));
    }
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
    if (found.isEmpty()) {
      System.out.println("No launcher activity yet: the Application started and onCreate ran.");
      return;
    }
    String name = found.get(0).activityInfo.name;
    launch.setClassName(app, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    Class<? extends Activity> cls;
    try {
      cls = Class.forName(name).asSubclass(Activity.class);
    } catch (ClassNotFoundException e) {
      System.out.println("The launcher activity " + name + " is not built yet"
          + " (build/excluded-sources.txt): the Application started and onCreate ran.");
      return;
    }
    Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
    ShadowLooper.idleMainLooper();
    Intent next = org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity();
    System.out.println("Activity: " + activity.getClass().getName());
    if (next != null && next.getComponent() != null) {
      System.out.println("It starts: " + next.getComponent().getClassName());
    }
    View root = activity.getWindow().getDecorView().getRootView();
    assertNotNull(root);
    printTexts(root);
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File("target/start-screen.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screen: " + png.getAbsolutePath());
  }

  private static void printTexts(View view) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        System.out.println("Text: " + text);
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
