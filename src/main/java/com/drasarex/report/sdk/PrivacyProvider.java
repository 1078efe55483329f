/*
 * Supplies the texts ReportUrlBuilder sends as opcode and encodes into a_code.
 */
package com.drasarex.report.sdk;

/**
 * 隐私协议数据提供者接口
 */
public interface PrivacyProvider {

    String getPolicyText();

    String getAgreementText();
}
