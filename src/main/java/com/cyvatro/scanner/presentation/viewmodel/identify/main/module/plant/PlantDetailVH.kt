/*
 * Base for detail rows that wraps a binding's root, so the adapter can bind any row with one cast
 * and a call to bind.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.ArticleItem

abstract class PlantDetailVH<T : ViewBinding>(itemBinding: ViewBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    abstract fun bind(data: ArticleItem)
}
