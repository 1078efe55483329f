package com.base.subscribe.base

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.report.SubXhReport
import com.tools.pay.PaySdk
import com.tools.pay.net.Message
import com.tools.pay.platform.PayCallback

/**
 * The steps every paywall page and dialog takes to pay for a product: renewal consent, login when
 * paying needs an account, then PaySdk. Pages and dialogs supply their own hooks.
 */
internal interface SubPayHost {
    fun hostActivity(): Activity?
    fun hostFragmentManager(): FragmentManager
    fun payProduct(): ProductEntity?
    fun getPayChannel(): Int
    fun createRenewalProtocolDialog(): SubBaseProtocolDialog?
    fun onLogin()
    fun onStartLaunchPayPage(product: ProductEntity, payChannel: Int)
    fun onPaySuccess(product: ProductEntity)
    fun onPayFailed(payChannel: Int, msg: String)
    fun onPayFailedEvent(product: ProductEntity, payChannel: Int, code: Int, msg: String)
}

internal object SubPayFlow {
    /** The views of a page or dialog that take part in paying, looked up by their usual ids. */
    fun findPayButton(root: View): View? =
        root.findViewById(R.id.sub_bt_pay) ?: root.findViewById(R.id.sub_pay_container)
            ?: root.findViewById(R.id.sub_confirm)

    fun findRenewalCheckBox(root: View): CompoundButton? =
        root.findViewById<View>(R.id.sub_renewal_check_box) as? CompoundButton

    /** Paying needs a logged-in account when the set-up says so (the default). */
    fun needLogin(): Boolean {
        val force = try {
            SubInitManager.isForceLoginPay
        } catch (e: UninitializedPropertyAccessException) {
            true
        }
        return force && !UserManager.isLogin()
    }

    /**
     * Pay button: a subscription needs the renewal consent box ticked (else the renewal protocol
     * dialog asks for it), then login if needed, then continuePay.
     */
    fun onPayClick(host: SubPayHost, renewalCheckBox: CompoundButton?) {
        val product = host.payProduct() ?: return
        SubXhReport.payClick()
        if (product.isSubProduct() && renewalCheckBox != null && renewalCheckBox.visibility == View.VISIBLE &&
            !renewalCheckBox.isChecked
        ) {
            val dialog = host.createRenewalProtocolDialog()
            if (dialog != null) {
                dialog.onAgree = {
                    renewalCheckBox.isChecked = true
                    loginThenPay(host)
                }
                dialog.show(host.hostFragmentManager(), "SubBaseProtocolDialog")
                return
            }
        }
        loginThenPay(host)
    }

    private fun loginThenPay(host: SubPayHost) {
        if (needLogin()) host.onLogin() else continuePay(host)
    }

    fun continuePay(host: SubPayHost) {
        val activity = host.hostActivity() ?: return
        val product = host.payProduct() ?: return
        val payChannel = host.getPayChannel()
        val sku = product.getPaySku(payChannel) ?: product.sku
        host.onStartLaunchPayPage(product, payChannel)
        PaySdk.pay(activity, sku, payChannel, object : PayCallback {
            override fun onSuccess(payOrderId: String?) {
                activity.runOnUiThread {
                    SubXhReport.paySuccess(payChannel)
                    host.onPaySuccess(product)
                }
            }

            override fun onFail(code: Int, msg: String?, serverMessage: Message?, payOrderId: String?) {
                activity.runOnUiThread {
                    host.onPayFailed(payChannel, msg.orEmpty())
                    host.onPayFailedEvent(product, payChannel, code, msg.orEmpty())
                }
            }
        })
    }

    fun showFailure(activity: Activity?, msg: String) {
        if (activity == null || activity.isFinishing) return
        Toast.makeText(activity, msg.ifEmpty { activity.getString(R.string.ai_measure_pay_net_error) }, Toast.LENGTH_SHORT).show()
    }
}
