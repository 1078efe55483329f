/*
 * Prompts the user to install an APK already saved on disk. The intent supplies the file path, an
 * optional version name, a description and a force level. Tapping upgrade checks the file again.
 * On Android 8 and later without install permission, it opens the unknown-sources settings screen
 * and sets installPending. onResume then resumes the install once the permission is granted, or
 * drops the request if it is still denied. A force level of 1 removes both the close button and
 * back navigation.
 */
package com.drasarex.report.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xhroi.app.report.sdk.R;

import java.io.File;

public class AppUpgradeActivity extends Activity {
    /**
     * Absolute path of the APK to install. It is checked in onCreate and again before each install
     * attempt, because the file may be removed while the screen is open.
     */
    public String apkPath;
    /**
     * Only the value 1 is treated as forced. Any other value, including the default 0, lets the
     * user close.
     */
    public int forceLevel = 0;
    /**
     * Set while an install waits for the unknown-sources permission, and read in onResume.
     */
    public boolean installPending;
    /**
     * True once the settings screen has been launched for the current pending install. It lets
     * onResume tell a first resume apart from a return with the permission still denied.
     */
    public boolean permissionRequested;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局
        setContentView(R.layout.fun_report_app_upgrade_activity);
        forceLevel = getIntent().getIntExtra("extra_force", 0);
        final String versionName = getIntent().getStringExtra("extra_app_version_name");
        final String contentText = getIntent().getStringExtra("extra_app_content_description");
        apkPath = getIntent().getStringExtra("extra_apk_file_path");
        // Without an existing regular file there is nothing to install, so the activity closes
        // before any view is bound.
        if (TextUtils.isEmpty(apkPath) || !new File(apkPath).exists() || !new File(apkPath).isFile()) {
            SdkLogger.log("AppUpgradeActivity finish, apk file is unavailable: " + apkPath);
            finish();
            return;
        }
        // 设置app的信息
        final ImageView appIcon = findViewById(R.id.app_icon);
        final TextView appVersion = findViewById(R.id.app_version);
        final TextView appContent = findViewById(R.id.app_content);
        appContent.setText(TextUtils.isEmpty(contentText) ? "" : contentText);

        // 立即升级
        findViewById(R.id.upgrade).setOnClickListener(this::onUpgradeClick);

        final View closeView = findViewById(R.id.close);
        // The close view gets its listener and is made visible only for a non-forced upgrade.
        if (forceLevel != 1) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(this::onCloseClick);
        }

        try {
            final PackageManager pm = getPackageManager();
            final PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);

            final CharSequence appNameLabel = packageInfo.applicationInfo.loadLabel(pm);
            final String appName = TextUtils.isEmpty(appNameLabel) ? getPackageName() : appNameLabel.toString();
            final String versionOriginal = packageInfo.versionName;
            // A version name from the intent takes precedence over the installed package's
            // versionName. If both are empty, the label shows just the app name followed by " V".
            final String version = TextUtils.isEmpty(versionName) ? versionOriginal : versionName;
            appVersion.setText(appName + " V" + (TextUtils.isEmpty(version) ? "" : version));

            final Drawable appIconDrawable = pm.getApplicationIcon(getPackageName());

            appIcon.setImageDrawable(appIconDrawable);
        } catch (Exception e) {
            SdkLogger.log("AppUpgradeActivity bind app info failed, error = " + e.getMessage());
        }

    }

    public final void onUpgradeClick(View view) {
        final String apkPath = AppUpgradeActivity.this.apkPath;
        if (TextUtils.isEmpty(apkPath)) {
            SdkLogger.log("AppUpgradeActivity install ignored, apk file is unavailable: " + apkPath);
            finish();
            return;
        }
        final File apkFile = new File(apkPath);
        if (!apkFile.exists() || !apkFile.isFile()) {
            SdkLogger.log("AppUpgradeActivity install ignored, apk file is unavailable: " + apkPath);
            finish();
            return;
        }
        // From Android 8 (API 26), installing an APK requires the per-app unknown-sources
        // permission, so the install is deferred until it is granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                && !getPackageManager().canRequestPackageInstalls()) {
            installPending = true;
            // The settings screen is launched at most once per pending install. Further taps
            // before resuming only keep installPending set.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
                    && !permissionRequested) {
                try {
                    final Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    // Set before startActivity, so that onResume sees the request even if the
                    // settings screen returns immediately.
                    permissionRequested = true;
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no settings screen exists, both flags are reset, so onResume does nothing
                    // and a later tap tries again.
                    installPending = false;
                    permissionRequested = false;
                    SdkLogger.log("AppUpgradeActivity request install permission failed, error = "
                            + e.getMessage());
                }
            }
            return;
        }
        startInstall();
    }

    public final void onCloseClick(View view) {
        finish();
    }

    public final void startInstall() {
        final File apkFile = new File(apkPath);
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority is the package name plus ".XuanhuFileProvider". It must match a
        // FileProvider declared for this package whose paths cover the APK location.
        final Uri apkUri = androidx.core.content.FileProvider.getUriForFile(this,
                getPackageName() + ".XuanhuFileProvider", apkFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        try {
            startActivity(intent);
            // The event is reported only after startActivity returns without throwing. If the
            // installer cannot be launched, only a log entry remains.
            ReportCore.reportEvent("xh_ubc", null, false);
        } catch (ActivityNotFoundException | SecurityException e) {
            SdkLogger.log("AppUpgradeActivity install failed, error = " + e.getMessage());
        }
    }

    /**
     * Continues a deferred install when the user comes back, for example from the settings screen.
     * Without a pending install it does nothing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!installPending) {
            return;
        }
        // If the permission is now granted, both flags are cleared before startInstall, so a later
        // resume does not start the installer a second time.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O
                || getPackageManager().canRequestPackageInstalls()) {
            installPending = false;
            permissionRequested = false;
            startInstall();
            return;
        }
        // Permission was requested and is still missing, which is treated as denied. The flags are
        // cleared, so the next upgrade tap opens settings again.
        if (permissionRequested) {
            installPending = false;
            permissionRequested = false;
            SdkLogger.log("AppUpgradeActivity install permission denied");
        }
    }

    @Override
    public final void onBackPressed() {
        // A forced upgrade swallows back, so the user cannot leave through the back key.
        if (forceLevel == 1) {
            // ignore
        } else {
            super.onBackPressed();
        }
    }

}
