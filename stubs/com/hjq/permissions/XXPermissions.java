// Stand-in for com.hjq.permissions (XXPermissions runtime-permission library, not served by a
// registry): checks permissions and requests the missing ones through a headless fragment.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, String[]... permissionGroups) {
        List<String> permissions = new ArrayList<>();
        for (String[] group : permissionGroups) {
            permissions.addAll(Arrays.asList(group));
        }
        return isGranted(context, permissions);
    }

    /**
     * Each permission is checked only through checkSelfPermission. The library instead checks
     * special permissions, such as drawing over other apps or all-files access, through their own
     * system APIs.
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String... permissions) {
        return permission(Arrays.asList(permissions));
    }

    public XXPermissions permission(String[]... permissionGroups) {
        for (String[] group : permissionGroups) {
            permission(Arrays.asList(group));
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /** The library skips its manifest checks; there are none here. */
    public XXPermissions unchecked() {
        return this;
    }

    /**
     * Reports at once when everything is granted; otherwise asks the system for the missing ones
     * from the context's activity and reports the outcome. Without an activity the missing ones
     * are reported as denied.
     */
    public void request(OnPermissionCallback callback) {
        // In this stub every missing permission goes to the system's runtime-permission dialog.
        // The library instead sends special permissions to their settings pages and reports the
        // outcome when the user returns.
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            if (!granted.isEmpty()) {
                callback.onGranted(granted, false);
            }
            callback.onDenied(missing, false);
            return;
        }
        RequestFragment fragment = new RequestFragment(missing, granted, callback);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commit();
    }

    private static FragmentActivity findActivity(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return current instanceof FragmentActivity ? (FragmentActivity) current : null;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks for the missing permissions once and removes itself. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "XXPermissionsRequest";

        private final List<String> missing;
        private final List<String> alreadyGranted;
        private final OnPermissionCallback callback;
        private final ActivityResultLauncher<String[]> launcher;

        public RequestFragment() {
            this(new ArrayList<>(), new ArrayList<>(), null);
        }

        RequestFragment(List<String> missing, List<String> alreadyGranted, OnPermissionCallback callback) {
            this.missing = missing;
            this.alreadyGranted = alreadyGranted;
            this.callback = callback;
            this.launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        }

        @Override
        public void onStart() {
            super.onStart();
            if (callback == null || missing.isEmpty()) {
                remove();
            } else if (isAdded()) {
                launcher.launch(missing.toArray(new String[0]));
                missing.clear();
            }
        }

        private void onResult(Map<String, Boolean> result) {
            List<String> granted = new ArrayList<>(alreadyGranted);
            List<String> denied = new ArrayList<>();
            for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                if (Boolean.TRUE.equals(entry.getValue())) {
                    granted.add(entry.getKey());
                } else {
                    denied.add(entry.getKey());
                }
            }
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                boolean doNotAskAgain = false;
                for (String permission : denied) {
                    if (!shouldShowRequestPermissionRationale(permission)) {
                        doNotAskAgain = true;
                        break;
                    }
                }
                callback.onDenied(denied, doNotAskAgain);
            }
            remove();
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
