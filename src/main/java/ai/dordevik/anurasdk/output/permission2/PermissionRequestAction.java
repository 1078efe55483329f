/*
 * Captures everything a permission request needs so it can run later as a no-argument Kotlin
 * function: the interceptor, activity, permission list, callback and extra info. invoke passes
 * them unchanged to PermissionInterceptor.launchPermissionRequest and returns that call's result.
 */
package ai.dordevik.anurasdk.output.permission2;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.cyvatro.scanner.utils.permission.PermissionExtInfo;
import com.cyvatro.scanner.utils.permission.PermissionInterceptor;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PermissionRequestAction implements Function0 {
    public final Activity activity;
    public final PermissionExtInfo extInfo;
    public final OnPermissionCallback callback;
    public final PermissionInterceptor interceptor;
    /**
     * A raw List, passed through exactly as given. The Activity is also held until this action is
     * released.
     */
    public final List permissions;

    public PermissionRequestAction(PermissionInterceptor permissionInterceptor, Activity activity, List list, OnPermissionCallback onPermissionCallback, PermissionExtInfo permissionExtInfo) {
        this.interceptor = permissionInterceptor;
        this.activity = activity;
        this.permissions = list;
        this.callback = onPermissionCallback;
        this.extInfo = permissionExtInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OnPermissionCallback onPermissionCallback = this.callback;
        PermissionExtInfo permissionExtInfo = this.extInfo;
        return PermissionInterceptor.launchPermissionRequest(this.interceptor, this.activity, this.permissions, onPermissionCallback, permissionExtInfo);
    }
}
