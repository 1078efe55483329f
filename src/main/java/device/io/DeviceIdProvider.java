/*
 * Returns one device id for the app, cached in IdCache and saved in the "utils" preferences. The
 * id is stored as "tm", and the raw source it came from is stored under "ta:" plus the id. A saved
 * id is reused only while that raw source is present and valid. Otherwise the source is
 * android_id, an OAID from IdentifierManager on the brands listed, or a random UUID, and it is
 * MD5-hashed and encoded with ByteEncoder. getTK and getOpenId return the same value.
 */
package device.io;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.miui.deviceid.IdentifierManager;
import com.xhroi.openid.sdk.ByteEncoder;
import com.xhroi.openid.sdk.DeviceBrand;
import com.xhroi.openid.sdk.IdCache;

import java.security.MessageDigest;
import java.util.UUID;

public abstract class DeviceIdProvider {


    /**
     * 获取全局唯一设备ID
     */
    public static String getDeviceId(Context ctx) {
        // Locking on IdCache.class makes callers wait their turn, so two threads cannot each
        // create and save a different id.
        synchronized (IdCache.class) {
            //有缓存，直接返回
            if (IdCache.cachedId != null && IdCache.cachedId.length() >= 6 && !"HkobA9G2zYoXSoJvduAJ9A==".equals(IdCache.cachedId)) {
                // A cached id is accepted only if it has at least 6 characters and differs from
                // the one fixed rejected value.
                return IdCache.cachedId;
            }

            //读取之前存储的id
            SharedPreferences sp = ctx.getSharedPreferences("utils", Context.MODE_PRIVATE);
            String tm = sp.getString("tm", "");
            if (tm != null && tm.length() >= 6 && !"HkobA9G2zYoXSoJvduAJ9A==".equals(tm)) {
                String ta = sp.getString("ta:" + tm, "");
                // "[0-]+" matches text made only of zeros and dashes, such as "0000-0000", which
                // counts as having no id.
                if (TextUtils.isEmpty(ta) || ta.trim().isEmpty() || ta.matches("[0-]+")) {
                    tm = "";
                }
            } else {
                tm = "";
            }

            //已有并验证通过，直接使用
            if (tm.length() >= 6 && !"HkobA9G2zYoXSoJvduAJ9A==".equals(tm)) {
                // A valid saved id is reused as it is, without hashing it again.
                IdCache.cachedId = tm;
            } else {
                String did;

                //android_id
                if (IdCache.androidId == null) {
                    // android_id is read once per process and kept in IdCache.androidId, even when
                    // it is invalid.
                    IdCache.androidId = Settings.Secure.getString(ctx.getContentResolver(), "android_id");
                }

                did = IdCache.androidId;
                if (TextUtils.isEmpty(did) || did.trim().isEmpty() || did.matches("[0-]+")) {
                    //小米设备尝试通过 IdentifierManager 获取
                    if ("XIAOMI".equalsIgnoreCase(DeviceBrand.manufacturer) || "XIAOMI".equalsIgnoreCase(DeviceBrand.brand) || "REDMI".equalsIgnoreCase(DeviceBrand.brand)) {
                        did = "";
                        try {
                            did = IdentifierManager.getOAID(ctx);
                            if (TextUtils.isEmpty(did)) did = "";
                            else did = did.trim();
                        } catch (Throwable ignored) {
                            did = "";
                        }
                    }
                }

                //都无效
                if (TextUtils.isEmpty(did) || did.trim().isEmpty() || did.matches("[0-]+")) {
                    // A random UUID gives a new id on each run until one is saved, whereas a
                    // hashed android_id comes out the same every time.
                    did = UUID.randomUUID().toString();
                }

                //md5 后编码
                String hashed;
                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    digest.update(did.getBytes("UTF-8"));
                    byte[] md5 = digest.digest();
                    // The encoded MD5 digest becomes the id; if hashing or encoding throws, the
                    // raw source is used instead.
                    hashed = new String(ByteEncoder.encode(md5), "UTF-8");
                } catch (Throwable ignored) {
                    hashed = did;
                }

                IdCache.cachedId = hashed;
                // commit writes synchronously inside the lock, so the saved pair is in place
                // before the id is returned.
                sp.edit().putString("tm", IdCache.cachedId).putString("ta:" + IdCache.cachedId, did).commit();
            }

            return IdCache.cachedId;
        }
    }

    /** The device id under the name the app's request headers use ("tk"). */
    public static String getTK(Context ctx) {
        return getDeviceId(ctx);
    }

    /** The device id under the name the report SDK uses. */
    public static String getOpenId(Context ctx) {
        return getDeviceId(ctx);
    }
}
