/*
 * Supplies PrivacyProvider values from XHOpenIDSdk for ReportCore.app. getPolicyText returns its
 * Android ID lookup, and getAgreementText returns its network-operator lookup.
 */
package com.drasarex.report.sdk;

import com.xhroi.openid.sdk.XHOpenIDSdk;

public class DefaultPrivacyProvider implements PrivacyProvider {

    @Override
    public final String getPolicyText() {
        return XHOpenIDSdk.getAndroidId(ReportCore.app);
    }

    @Override
    public final String getAgreementText() {
        return XHOpenIDSdk.getNetworkOperator2(ReportCore.app);
    }
}
