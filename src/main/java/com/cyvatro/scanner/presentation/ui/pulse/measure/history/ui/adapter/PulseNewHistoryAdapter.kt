/*
 * Binds a list of PulseFace measurements into RecyclerView rows, one per entry, each showing a
 * formatted time, seven readings and a trend arrow beside each reading. onCreateViewHolder
 * inflates the row binding and wraps it in ViewHolder, and onBindViewHolder writes the formatted
 * text for each reading. It then sets each arrow by comparing the row's entry with the entry right
 * after it in items. Because a row's arrows depend on its neighbour, binding reads the shared
 * items list directly rather than keeping per-row copies.
 */
package com.cyvatro.scanner.presentation.ui.pulse.measure.history.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyvatro.kitcommon.manager.KitCommManager
import com.cyvatro.kitcommon.utils.DateUtil
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.database.entity.PulseFace
import com.cyvatro.scanner.databinding.AiMeasureItemPulseNewHistoryBinding

import java.math.BigDecimal
import java.math.RoundingMode

class PulseNewHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing this list does not refresh the view by itself, so the caller must notify the
     * adapter afterwards. Since each row's arrows read the following entry, a change at index i
     * also alters the arrows shown for row i - 1.
     */
    var items: List<PulseFace> = listOf()

    override fun getItemCount(): Int = items.size

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row itself; every row
     * uses this one layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AiMeasureItemPulseNewHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, since onCreateViewHolder only ever creates ViewHolder.
        val viewHolder = holder as ViewHolder
        val item = items[position]
        val measure = item
        // The pattern gives year, month, day and 24-hour time to the minute, with seconds dropped.
        viewHolder.binding.titleView.text =
            DateUtil.formatDate(measure.createTime, "yyyy-MM-dd HH:mm")

        // toInt truncates toward zero, so a pulse of 72.9 shows as 72, not 73.
        viewHolder.binding.textSeventh.text = measure.pulse.toInt().toString()
        viewHolder.binding.textFirst.text = measure.dia.toInt().toString()
        // The sys value is truncated the same way and passed as the format argument to a string
        // fetched through the shared app context rather than the row's own context.
        viewHolder.binding.textSecond.text =
            KitCommManager.getContext().getString(
                2131952065,
                measure.sys.toInt().toString()
            )
        // Going through toString keeps the short decimal form of the number, and RoundingMode.DOWN
        // cuts toward zero at one decimal place, so 3.47 gives 3.4 and -1.25 gives -1.2.
        // toPlainString avoids exponent notation.
        viewHolder.binding.textThird.text = BigDecimal(measure.cardiacWorkload.toString()).setScale(1, RoundingMode.DOWN).toPlainString()
        viewHolder.binding.textSixth.text = BigDecimal(measure.mentalStressIndex.toString()).setScale(1, RoundingMode.DOWN).toPlainString()

        // The risk is scaled by 100 and truncated, so 0.237 becomes 23; the next line follows the
        // same rule.
        viewHolder.binding.textFifth.text = (measure.hypertensionRisk * 100).toInt().toString()
        viewHolder.binding.textFourth.text = (measure.fastingBloodGlucoseRisk * 100).toInt().toString()

        // Only the last row has no following entry to compare with. For a one-item list this is 0,
        // so that single row takes the else branch.
        val dataLastPosition = items.size - 1
        val iconFourth = viewHolder.binding.iconFourth
        val iconFifth = viewHolder.binding.iconFifth
        val iconSixth = viewHolder.binding.iconSixth
        val iconThird = viewHolder.binding.iconThird
        val iconFirst = viewHolder.binding.iconFirst
        val iconSecond = viewHolder.binding.iconSecond
        val iconSeventh = viewHolder.binding.iconSeventh

        // Trend arrows compare each value with the next entry in the list
        if (position < dataLastPosition) {
            val measure2 = items[position +1]
            // Each block below shows blood_up when this row's value is smaller than the following
            // entry's, blood_down when it is larger, and hides the icon when they are equal. For
            // example, a pulse of 72 against a following 80 shows blood_up.
            when {
                measure.pulse < measure2.pulse -> {
                    iconSeventh.setImageResource(R.drawable.blood_up)
                    iconSeventh.visibility = View.VISIBLE
                }

                measure.pulse > measure2.pulse -> {
                    iconSeventh.setImageResource(R.drawable.blood_down)
                    iconSeventh.visibility = View.VISIBLE
                }
                else -> {
                    // Setting GONE in the equal case matters because recycled holders keep the
                    // icon and visibility from whatever row they last showed.
                    iconSeventh.visibility = View.GONE
                }
            }

            when {
                measure.sys < measure2.sys -> {
                    iconSecond.setImageResource(R.drawable.blood_up)
                    iconSecond.visibility = View.VISIBLE
                }

                measure.sys > measure2.sys -> {
                    iconSecond.setImageResource(R.drawable.blood_down)
                    iconSecond.visibility = View.VISIBLE
                }
                else -> {
                    iconSecond.visibility = View.GONE
                }
            }

            when {
                measure.dia < measure2.dia -> {
                    iconFirst.setImageResource(R.drawable.blood_up)
                    iconFirst.visibility = View.VISIBLE
                }

                measure.dia > measure2.dia -> {
                    iconFirst.setImageResource(R.drawable.blood_down)
                    iconFirst.visibility = View.VISIBLE
                }
                else -> {
                    iconFirst.visibility = View.GONE
                }
            }

            when {
                measure.cardiacWorkload < measure2.cardiacWorkload -> {
                    iconThird.setImageResource(R.drawable.blood_up)
                    iconThird.visibility = View.VISIBLE
                }

                measure.cardiacWorkload > measure2.cardiacWorkload -> {
                    iconThird.setImageResource(R.drawable.blood_down)
                    iconThird.visibility = View.VISIBLE
                }
                else -> {
                    iconThird.visibility = View.GONE
                }
            }

            when {
                measure.mentalStressIndex < measure2.mentalStressIndex -> {
                    iconSixth.setImageResource(R.drawable.blood_up)
                    iconSixth.visibility = View.VISIBLE
                }

                measure.mentalStressIndex > measure2.mentalStressIndex -> {
                    iconSixth.setImageResource(R.drawable.blood_down)
                    iconSixth.visibility = View.VISIBLE
                }
                else -> {
                    iconSixth.visibility = View.GONE
                }
            }

            when {
                measure.hypertensionRisk < measure2.hypertensionRisk -> {
                    iconFifth.setImageResource(R.drawable.blood_up)
                    iconFifth.visibility = View.VISIBLE
                }

                measure.hypertensionRisk > measure2.hypertensionRisk -> {
                    iconFifth.setImageResource(R.drawable.blood_down)
                    iconFifth.visibility = View.VISIBLE
                }
                else -> {
                    iconFifth.visibility = View.GONE
                }
            }

            when {
                measure.fastingBloodGlucoseRisk < measure2.fastingBloodGlucoseRisk -> {
                    iconFourth.setImageResource(R.drawable.blood_up)
                    iconFourth.visibility = View.VISIBLE
                }

                measure.fastingBloodGlucoseRisk > measure2.fastingBloodGlucoseRisk -> {
                    iconFourth.setImageResource(R.drawable.blood_down)
                    iconFourth.visibility = View.VISIBLE
                }
                else -> {
                    iconFourth.visibility = View.GONE
                }
            }
        } else {
            // Hides every arrow on the last row, again so a recycled holder does not carry over
            // arrows from an earlier row.
            iconSeventh.visibility = View.GONE
            iconSecond.visibility = View.GONE
            iconFirst.visibility = View.GONE
            iconThird.visibility = View.GONE
            iconSixth.visibility = View.GONE
            iconFifth.visibility = View.GONE
            iconFourth.visibility = View.GONE
        }

        viewHolder.binding.root.setOnClickListener {
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches the row's views without
     * findViewById.
     */
    inner class ViewHolder(val binding: AiMeasureItemPulseNewHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)
}
