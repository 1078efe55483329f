/*
 * Receives the OAID string and, depending on kind, either hands it to OaidStore or uses it to
 * start ReportCore.
 */
package ai.dordevik.anurasdk.output.dialog3;

import android.util.Log;

import com.tools.pay.OaidStore;
import com.xhroi.openid.sdk.OnGetOaidListener;
import com.drasarex.report.sdk.ReportCore;

public final class OaidListener implements OnGetOaidListener {
    public final int kind;

    @Override // com.xhroi.openid.sdk.OnGetOaidListener
    public final void onOaidReceived(String str) {
        switch (this.kind) {
            case 0:
                OaidStore.handleOaid(str);
                return;
            default:
                boolean z = ReportCore.initialized;
                Log.d("XHReportSdk", "获取oaid结束，开始初始化策略。oaid=" + str);
                // Other kinds log the value and store it as ReportCore.extraInfo before calling
                // onInitialized, so that call already sees the new value.
                ReportCore.extraInfo = str;
                ReportCore.onInitialized();
                return;
        }
    }

    public OaidListener(int i) {
        this.kind = i;
    }
}
