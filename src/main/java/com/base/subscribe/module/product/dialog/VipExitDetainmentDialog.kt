/*
 * Sets the exit-offer layout, then binds its views and attaches click objects to the pay, ad and
 * close views. The product is fixed at construction and shared by the pay click and the member
 * notice. The caller gets the user's choice through adCallback and subCallback, which stay null
 * unless set before the taps.
 */
package com.base.subscribe.module.product.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.subscribe.sub.AdButtonClick
import app.subscribe.sub.ConfirmButtonClick
import app.subscribe.sub.VipExitCloseClick
import app.subscribe.sub.VipPayClick
import app.subscribe.sub.onActionClick
import com.base.subscribe.R
import com.base.subscribe.bean.ProductEntity

/**
 * The module's exit offer for one product: pay (after the consent box, else the member notice),
 * watch an ad instead, or close.
 */
class VipExitDetainmentDialog(
    context: Context,
    private val product: ProductEntity,
) : android.app.Dialog(context) {

    interface AdCallback {
        fun onAdButtonClick()
    }

    interface SubCallback {
        fun clickPay(product: ProductEntity, payChannel: Int)
        fun clickClose()
    }

    /** Views of ai_measure_dialog_sub_exit_detainment the dialog uses. */
    class ViewBinding(root: View) {
        /**
         * requireViewById throws when the id is missing, so the layout must have the check box and
         * pay button; the ad and close views use findViewById and may be absent.
         */
        val agreeCheckBox: CompoundButton = root.requireViewById(R.id.sub_renewal_check_box)
        val confirmButton: View = root.requireViewById(R.id.sub_bt_pay)
        val adButton: View? = root.findViewById(R.id.sub_bt_pay_script)
        val closeButton: View? = root.findViewById(R.id.vipExitIvClose)
    }

    var adCallback: AdCallback? = null
    var subCallback: SubCallback? = null

    lateinit var viewBinding: ViewBinding
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ai_measure_dialog_sub_exit_detainment)
        // The decor view holds the content only after setContentView, so this order is needed;
        // viewBinding is unset before onCreate and reading it earlier throws.
        viewBinding = ViewBinding(window!!.decorView)
        viewBinding.confirmButton.onActionClick(VipPayClick(this, product))
        viewBinding.adButton?.onActionClick(AdButtonClick(this))
        viewBinding.closeButton?.onActionClick(VipExitCloseClick(this))
    }

    /** The product's first pay channel. */
    fun getPayChannel(product: ProductEntity): Int = product.supportPayChannel()?.firstOrNull() ?: 0

    fun clickPay(product: ProductEntity, payChannel: Int) {
        // Dismisses before calling back, so the caller's pay flow starts with the dialog closed;
        // with no subCallback the tap only closes it.
        dismiss()
        subCallback?.clickPay(product, payChannel)
    }

    /** Asks for the renewal consent; "go pay" ticks the box and pays. */
    fun showMemberNoticeDialog() {
        MemberNoticeDialog(context, product) {
            // The box is ticked before ConfirmButtonClick runs on the pay button, so that run
            // finds consent already given.
            viewBinding.agreeCheckBox.isChecked = true
            ConfirmButtonClick(this).invoke(viewBinding.confirmButton)
        }.show()
    }
}
