/*
 * Pay button handler. With the agreement box checked, it resolves a pay channel for the entity,
 * reports the pay click and starts payment; if the box is unchecked, it opens the member notice
 * dialog instead.
 */
package app.subscribe.sub

import android.view.View
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.base.subscribe.report.SubXhReport

internal class VipPayClick(private val dialog: VipExitDetainmentDialog, private val entity: ProductEntity) :
    (View) -> Unit {
    override fun invoke(view: View) {
        if (dialog.viewBinding.agreeCheckBox.isChecked) {
            val payChannel = dialog.getPayChannel(entity)
            SubXhReport.payClick()
            dialog.clickPay(entity, payChannel)
        } else {
            dialog.showMemberNoticeDialog()
        }
    }
}
