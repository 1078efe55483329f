package com.base.subscribe

import com.base.subscribe.bean.HonorInitConfig
import com.tools.pay.Env
import com.tools.pay.PlatformPollConfig
import com.tools.pay.PushConfig
import com.tools.pay.UIBridge

/**
 * Settings handed to SubInitManager.init.
 *
 * baseTk is the report token (and the Huawei environment id). reportBaseUrl is the report
 * server's base URL; null or empty falls back to the system property "xh.report.baseUrl", then to
 * the SDK default (see ReportCore.getBaseUrl).
 */
data class SubConfig(
    var baseTk: String = "",
    var isDebug: Boolean = false,
    var versionCode: Int = 0,
    var oaid: String? = null,
    var env: Env = Env.RELEASE,
    /** Paying needs a logged-in account. */
    var isForceLoginPay: Boolean = true,
    var honorInitConfig: HonorInitConfig? = null,
    var platformPollConfigs: List<PlatformPollConfig> = listOf(),
    var uiBridge: UIBridge? = null,
    var pushConfig: PushConfig? = null,
    var reportBaseUrl: String? = null,
    /** Web pages of the VIP service agreement and the auto-renewal protocol. */
    var vipServiceUrl: String = "",
    var renewalProtocolUrl: String = "",
)
