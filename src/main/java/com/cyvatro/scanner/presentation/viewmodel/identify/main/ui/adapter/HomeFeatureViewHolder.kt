/*
 * Holds a row's generated view binding so the adapter can reach the icon and title views directly.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.scanner.databinding.AiMeasureItemHomeFeatureLayoutBinding

class HomeFeatureViewHolder(
    val binding: AiMeasureItemHomeFeatureLayoutBinding
) : RecyclerView.ViewHolder(binding.root)
