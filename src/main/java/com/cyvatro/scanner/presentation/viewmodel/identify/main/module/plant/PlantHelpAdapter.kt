/*
 * Shows help articles as a RecyclerView list. The fragment assigns items and must then notify the
 * adapter itself, because setting the list triggers no refresh. Each row is inflated from the help
 * item layout and filled with title, summary and a Glide-loaded cover, and a click passes the
 * article id to the constructor's callback.
 */
package com.cyvatro.scanner.presentation.viewmodel.identify.main.module.plant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureItemHelpBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.api.response.PlantHelpResponse

class PlantHelpAdapter(val onClickListener: (Long) -> Unit) : RecyclerView.Adapter<PlantHelpAdapter.HelpHolder>() {

    var items: List<PlantHelpResponse.Article> = emptyList()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HelpHolder, position: Int) {
        // The holder keeps no binding, so every bind looks the views up again from itemView.
        val binding = AiMeasureItemHelpBinding.bind(holder.itemView)

        val item = items[position]

        binding.helpTitle.text = item.title
        binding.helpInfo.text = item.summary
        Glide.with(binding.rootLayout).load(item.cover).into(binding.cover)

        // The listener is set again on every bind, so a recycled row reports the id of the article
        // it now shows.
        binding.rootLayout.setOnClickListener {
            onClickListener(item.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ai_measure_item_help, parent, false)
        return HelpHolder(view)
    }

    class HelpHolder(item: View) : RecyclerView.ViewHolder(item)
}
