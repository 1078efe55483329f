/*
 * Holds an inflated VIP feature item binding so a RecyclerView adapter can reuse its views.
 */
package com.cyvatro.pay.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.pay.databinding.AiMeasureItemSubPageVipFeatureLayoutBinding

class ItemVipFeatureViewHolder(
    val binding: AiMeasureItemSubPageVipFeatureLayoutBinding
) : RecyclerView.ViewHolder(binding.root)
