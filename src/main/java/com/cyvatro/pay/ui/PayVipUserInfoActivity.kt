/*
 * Shows the stored user's profile page: avatar, nickname, VIP badge and expiry text, a four-column
 * feature grid and a goods banner. Everything is filled once in onCreate, and only when
 * PayLocalConfig.getUser() returns a user. The subscription check runs in a coroutine on
 * lifecycleScope and writes into a BooleanRef that the auto-renewal click handler shares, so until
 * that check completes the shared value is still false.
 */
package com.cyvatro.pay.ui

import ai.dordevik.anurasdk.output.clicks.ActionClickListener
import ai.dordevik.anurasdk.output.listener.ClickHandler
import ai.dordevik.anurasdk.output.listener.ProductActionRunner
import ai.dordevik.anurasdk.output.listener.RecyclerWidthListener
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lib.banner.BannerDriver
import com.cyvatro.pay.R
import com.cyvatro.pay.adapter.SubPageGoodAdapter
import com.cyvatro.pay.adapter.SubPageVipFeatureAdapter
import com.cyvatro.pay.base.PayLocalConfig
import com.cyvatro.pay.base.ui.BaseTranslateStatusBarActivity
import com.cyvatro.pay.databinding.AiMeasureActivityPayVipUserInfoBinding
import com.cyvatro.pay.manager.SubPageLocalDataManager
import com.cyvatro.pay.utils.DateUtils
import com.tools.pay.PaySdk
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class PayVipUserInfoActivity : BaseTranslateStatusBarActivity() {

    private var binding: AiMeasureActivityPayVipUserInfoBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiMeasureActivityPayVipUserInfoBinding.inflate(layoutInflater)
        // binding was assigned on the previous line, so the !! cannot fail here.
        setContentView(binding!!.root)
        binding?.imageView?.setOnClickListener(ActionClickListener(this, 13))
        // 填充用户信息
        val userBean = PayLocalConfig.getUser()
        // Without a stored user nothing below runs: no avatar, no click handler on labelTextView,
        // no feature grid and no banner.
        userBean?.let {
            binding?.shapeImageView?.let { imageView ->
                Glide.with(imageView.context)
                    .load(it.avatar)
                    .placeholder(R.drawable.ai_measure_ic_pay_user_head_img)
                    .error(R.drawable.ai_measure_ic_pay_user_head_img)
                    .into(imageView)
            }
            // 填充名字
            binding?.infoTextView?.text = it.nickName
            // 是否会员
            binding?.appImageView?.visibility = if (it.isVip) View.VISIBLE else View.GONE
            // 显示到期时间
            binding?.textView?.text = if (it.isVip) {
                // Permanent VIP wins over the expiry date; the date is formatted from
                // vipExpireTimeTimestamp only for time-limited VIPs.
                if (it.isForeverVip) {
                    getString(R.string.ai_measure_v_s_u_f)
                } else {
                    getString(R.string.ai_measure_v_f_t, DateUtils.formatDate(it.vipExpireTimeTimestamp))
                }
            } else {
                getString(R.string.ai_measure_pay_str_not_vip)
            }
            // 是否是订阅用户
            val isSubscribeUser = Ref.BooleanRef()
            // A logged-out user counts as not subscribed without asking PaySdk; the result may
            // arrive after the click handler below is attached.
            lifecycleScope.launch {
                isSubscribeUser.element = if (PaySdk.isLogin()) {
                    PaySdk.isOnSubscribe()
                } else {
                    false
                }
            }
            // 点击自动续费管理
            binding?.labelTextView?.setOnClickListener(
                ClickHandler(it, isSubscribeUser, this, 0)
            )
            // 填充用户特权信息
            binding?.recyclerView?.let { recyclerView ->
                val margin = recyclerView.context.resources.getDimensionPixelSize(R.dimen.ai_measure_pay_dp_61)
                val adapter = SubPageVipFeatureAdapter(SubPageLocalDataManager.vipFeatures, margin)
                // Four columns, so for example 9 features fill three rows of 4, 4 and 1.
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4, RecyclerView.VERTICAL, false)
                recyclerView.adapter = adapter
                // 宽度变化时回调，初始宽度记为 -1
                recyclerView.addOnLayoutChangeListener(RecyclerWidthListener(Ref.IntRef().also { it.element = -1 }, ProductActionRunner(adapter, recyclerView, 0)))
            }


            // 商品轮播图
            binding?.viewPager?.let { viewPager ->
                val adapter = SubPageGoodAdapter(SubPageLocalDataManager.userGoods)
                viewPager.adapter = adapter
                // The indicator and this activity's lifecycle are attached before attach() is
                // called.
                BannerDriver(viewPager)
                    .apply {
                        attachIndicator(binding?.bannerIndicator)
                        attachLifecycle(this@PayVipUserInfoActivity)
                    }
                    .attach()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
