/*
 * Shows up to six pulse index beans as status rows. For each row, the bean's warning type sets the
 * label, color, background and icon together. Risk indices show a value scaled to a whole number
 * with a fixed advice string, while other indices use the bean's own formatting and advice. A lock
 * icon's visibility depends on the constructor flags and the current membership check, a row tap
 * calls the optional upgrade callback, and taps on the lock icon are swallowed.
 */
package com.cyvatro.scanner.presentation.ui.pulse.home.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.pay.PayHelper
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.ItemHomeNewAiHealthIndexStatusBinding
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.BasePulseIndexBean
import com.cyvatro.scanner.presentation.ui.pulse.measure.report.model.HealthIndexWarningType
import com.cyvatro.scanner.presentation.ui.user.manager.HeartUserManager

class PulseIndexWarningAdapter(
    private val data: List<BasePulseIndexBean>,
    private val showLockIcon: Boolean,
    private val hideIcon: Boolean = false,
    val onUpgradeClick:(()->Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Caps the list at six rows: a longer list loses its tail, a shorter one is used whole, and an
     * empty list produces zero rows.
     */
    private val visibleItems: List<BasePulseIndexBean> = data.take(6)

    override fun getItemCount(): Int = visibleItems.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeNewAiHealthIndexStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }
    inner class ViewHolder(val binding: ItemHomeNewAiHealthIndexStatusBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder only ever creates this inner ViewHolder.
         */
        with(holder as ViewHolder) {
            val item = visibleItems[position]
            // Each branch sets text, color, background and icon, so a recycled row never keeps the
            // previous row's style.
            when (item.getWarningType()) {
                HealthIndexWarningType.EXCEPTION -> {
                    binding.textView.setText(R.string.home_index_status_warning)
                    binding.textView.setTextColor(KitCommManager.getContext().getColor(R.color.color_BC3333))
                    binding.linearLayout.setBackgroundResource(R.drawable.app_shape_bg_14)
                    binding.imageView2.setImageResource(R.drawable.home_index_status_health_icon)
                }
                HealthIndexWarningType.RISK -> {
                    binding.textView.setText(R.string.home_index_status_albuminae)
                    binding.textView.setTextColor(KitCommManager.getContext().getColor(R.color.color_F99116))
                    binding.linearLayout.setBackgroundResource(R.drawable.app_shape_bg_10)
                    binding.imageView2.setImageResource(R.drawable.home_index_status_sub_health_icon)
                }
                HealthIndexWarningType.NORMAL -> {
                    binding.textView.setText(R.string.home_index_status_normal)
                    binding.textView.setTextColor(KitCommManager.getContext().getColor(R.color.color_169C13))
                    binding.linearLayout.setBackgroundResource(R.drawable.app_shape_bg_9)
                    binding.imageView2.setImageResource(R.drawable.home_index_status_normal_icon)
                }
            }

            // The value is multiplied by 100 and truncated, so 0.4567 becomes 45.67 and then 45;
            // the advice line is then a fixed string rather than the bean's own.
            if (item.isRiskIndex()) {
                binding.textView3.text = item.value.toBigDecimal().movePointRight(2).toInt().toString()
                binding.textView2.text = KitCommManager.getContext().getString(R.string.play_measure_health_advice_tip)
            } else {
                binding.textView3.text = item.formatValue()
                binding.textView2.setText(item.getAdviceRes())
            }
            binding.appCompatTextView.setText(item.getDescriptionRes())

            // The listener is set on every bind; with no callback supplied, the tap does nothing.
            binding.root.setOnClickListener {
               onUpgradeClick?.invoke()
            }

            // Membership is checked again on each bind, so a rebind picks up a change in VIP
            // state.
            val isVip = PayHelper.isVipActive() || HeartUserManager.isMembershipActive()
            // hideIcon alone hides the lock; otherwise the lock is hidden only when the user is a
            // member and showLockIcon is true, and in every other combination it stays visible.
            val shouldHideLock = hideIcon || (isVip && showLockIcon)
            binding.imageView.apply {
                if (shouldHideLock) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                }
                // Consumes the tap so it does not trigger the item click.
                setOnClickListener { }
            }
        }
    }
}
