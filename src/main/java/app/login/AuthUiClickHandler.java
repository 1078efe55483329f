/*
 * Routes click events from the auth page by their string code. The optional JSON payload is parsed
 * once, and then the code decides the action. Depending on the code, it quits the login page
 * through the controller's authHelper, stores the privacy checkbox state in PhoneLoginHelper,
 * opens a tapped agreement through controller.openProtocol, or only logs.
 */
package app.login;

import ai.dordevik.anurasdk.output.util.OutputUtils;

import android.content.Context;
import android.text.TextUtils;

import com.callaren.phonelogin.PhoneLoginHelper;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthUiClickHandler implements AuthUIControlClickListener {
    public final LoginPageController controller;

    public AuthUiClickHandler(LoginPageController controller) {
        this.controller = controller;
    }

    // 点击逻辑处理
    @Override
    public final void onClick(String code, Context context, String jsonString) {
        JSONObject json;

        // 将 JSON 字符串转化为 JSONObject
        try {
            // A null or empty string and unparseable text both yield an empty
            // object.
            json = (TextUtils.isEmpty(jsonString)) ? new JSONObject() : new JSONObject(jsonString);
        } catch (JSONException e) {
            // With an empty-object fallback, every branch can call the opt methods without a null
            // check. A missing key gives false from optBoolean and an empty string from optString.
            json = new JSONObject();
        }

        // Codes are matched as strings. Any code not listed falls to the default branch, which
        // logs it with the payload.
        switch (code) {
            case "700000":
                LogUtil.log("DialogBottomConfig", "点击了授权页默认返回按钮");
                // 退出登录页面
                controller.authHelper.quitLoginPage();
                break;
            case "700001":
                LogUtil.log("DialogBottomConfig", "点击了授权页默认切换其他登录方式");
                break;
            case "700002": {
                PhoneLoginHelper helper = PhoneLoginHelper.INSTANCE;
                if (helper.getPlCallback() != null
                        && json.optBoolean("isChecked")) {
                    helper.getPlCallback().getClass();
                }
                break;
            }
            case "700003": {
                // 状态变更监听
                boolean isChecked =
                        (json != null)
                                ? json.optBoolean("isChecked")
                                : false;
                // Mirrors the checkbox into PhoneLoginHelper, whose getOneKeyPrivacyState is what
                // HuaweiLoginClickListener checks before it sends one-key login.
                PhoneLoginHelper.INSTANCE.setOneKeyPrivacyState(isChecked);
                Lazy lI = LogUtil.logger;
                LogUtil.log("DialogBottomConfig", "checkbox状态变为" + isChecked);
                break;
            }
            case "700004": {
                String name = json.optString("name");
                String url = json.optString("url");
                Lazy lI = LogUtil.logger;
                LogUtil.log("DialogBottomConfig", "点击协议，name: " + name + ", url: " + url);
                // Note the argument order: url first, then name. Per the logged text, 700004 is an
                // agreement tap on the page and 700009 is the same tap from the second popup, and
                // both take this path.
                controller.openProtocol(url, name);
                break;
            }
            case "700009": {
                String name = json.optString("name");
                String url = json.optString("url");
                Lazy lI = LogUtil.logger;
                LogUtil.log("DialogBottomConfig", "二次弹窗点击协议，name: " + name + ", url: " + url);
                controller.openProtocol(url, name);
                break;
            }

            // Per the logged text, 700010 and 700011 report back presses once cancel handling is
            // left to the host, so the page is quit here explicitly, as for 700000.
            case "700010":
                LogUtil.log("DialogBottomConfig", "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                controller.authHelper.quitLoginPage();
                break;
            case "700011":
                LogUtil.log("DialogBottomConfig", "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                controller.authHelper.quitLoginPage();
                break;
            default: {
                Lazy lI = LogUtil.logger;
                // Keeps unhandled codes visible in the log with their parsed payload, which is an
                // empty object when the JSON was absent or bad.
                LogUtil.log("DialogBottomConfig", OutputUtils.buildConcat("code ", code, "jsonObj = ").append(json.toString()).toString());
                break;
            }
        }
    }
}
