package com.base.subscribe.module.product.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import ai.dordevik.anurasdk.output.productdialogs.MemberNoticeClickListener
import androidx.annotation.StringRes
import app.subscribe.sub.MemberNoticeBinding
import app.subscribe.sub.MemberNoticeInflater
import app.subscribe.sub.MemberNoticeTextBinder
import com.base.subscribe.SubInitManager
import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.bean.ProductEntity

/**
 * The member notice shown before paying for a subscription whose consent box is not ticked: the
 * renewal terms with links to the VIP service agreement and the renewal protocol. "Go pay" runs
 * onGoPay.
 */
class MemberNoticeDialog(
    context: Context,
    private val product: ProductEntity,
    var onGoPay: (() -> Unit)? = null,
) : android.app.Dialog(context) {

    /** Color of the two links. */
    val linkColor: Int = Color.parseColor("#2782FF")

    val vipServiceUrl: String get() = SubInitManager.vipServiceUrl

    val renewalProtocolUrl: String get() = SubInitManager.renewalProtocolUrl

    val viewBinding: MemberNoticeBinding by lazy { MemberNoticeInflater(this).invoke() }

    fun getProduct(): ProductEntity = product

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        MemberNoticeTextBinder(this).invoke(SubBaseProductAdapter.formatPrice(context, product.sku.showPrice))
        viewBinding.closeImage.setOnClickListener(MemberNoticeClickListener(this, 0))
        viewBinding.confirmButton.setOnClickListener(MemberNoticeClickListener(this, 1))
    }

    companion object {
        /** Close: the dialog goes. */
        @JvmStatic
        fun onPrimaryClick(dialog: MemberNoticeDialog, view: View?) {
            dialog.dismiss()
        }

        /** Confirm: the dialog goes and the purchase goes on. */
        @JvmStatic
        fun onSecondaryClick(dialog: MemberNoticeDialog, view: View?) {
            dialog.dismiss()
            dialog.onGoPay?.invoke()
        }
    }
}
