/*
 * Decides whether the SDK is running in the process it should work in. It compares the current
 * process name, looked up once and cached, with the package name plus an optional ':' suffix.
 */
package com.drasarex.report.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public abstract class ProcessChecker {

    public static String processName; //当前进程名

    @SuppressLint("PrivateApi")
    public static boolean isCurrentProcess(Application app, String processSuffix) {
        // The name is looked up once and kept in the static field. If the lookup fails, the
        // package name is used instead, which then matches only the main process.
        if (TextUtils.isEmpty(processName)) { //进程名未初始化
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { //Android API 28及以上直接获取进程名
                    processName = Application.getProcessName();
                } else { //Android API 28以下反射获取进程
                    Class<?> atClazz = Class.forName("android.app.ActivityThread");
                    Method method = atClazz.getDeclaredMethod("currentProcessName");
                    processName = (String) method.invoke(null);
                }
            } catch (Throwable ignore) { //获取失败了
                processName = app.getPackageName();
            }
        }

        String currentProcessName = processName; //当前进程名
        String packageName = app.getPackageName(); //集成方的主包名
        // Example with package com.app and process com.app:push: a null suffix gives false, the
        // suffix "push" gives true, and any process name not starting with com.app gives true.
        if (!TextUtils.isEmpty(currentProcessName) && currentProcessName.startsWith(packageName)) { //App进程名以主包名开头
            if (processSuffix == null) { //未指定进程后缀
                return packageName.equals(currentProcessName);
            }

            //自定义进程后缀
            String otherProcessName = packageName + ":" + processSuffix; //其它进程名
            return otherProcessName.equals(currentProcessName);
        } else { //如果非App进程返回了，也不算多进程，返回true
            return true;
        }
    }
}
