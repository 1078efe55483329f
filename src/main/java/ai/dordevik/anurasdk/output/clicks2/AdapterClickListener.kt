/*
 * Routes a click to one of several product-list handlers, to an image-media selection toggle or to
 * a wheel-picker confirmation, chosen by an integer mode. Each constructor fills the same four
 * untyped slots, and onClick casts them back to the types its mode expects, so a slot whose type
 * does not fit its mode fails with a ClassCastException at click time. Image selection is kept in
 * the shared ImageMediaGlobalData, which this listener changes before it notifies the adapter.
 */
package ai.dordevik.anurasdk.output.clicks2

import ai.dordevik.anurasdk.output.codegen.CodegenHelpers
import ai.dordevik.anurasdk.output.pickers.IntTextUpdater

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.base.subscribe.base.adapter.SubBaseProductAdapter
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.module.product.adapter.ProductAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.media.picker.R
import com.media.picker.adapter.ImageMediaAdapter
import com.media.picker.bean.ImageMedia
import com.media.picker.manager.ImageMediaGlobalData
import com.cyvatro.scanner.presentation.viewmodel.identify.base.ui.WheelView

class AdapterClickListener : View.OnClickListener {
    val mode: Int
    val first: Any?
    val middle: Int
    val last: Any?
    val other: Any?

    constructor(updater: IntTextUpdater, offset: Int, wheelView: WheelView, dialog: BottomSheetDialog) : super() {
        // No branch matches 4 explicitly, so this mode reaches the else branch, which casts first
        // to an (Int) -> Unit, other to the WheelView and last to the dialog.
        mode = 4
        this.first = updater
        // Added to the wheel's current item when the choice is reported, e.g. offset 1 and item 0
        // give 1.
        this.middle = offset
        this.other = wheelView
        this.last = dialog
    }

    constructor(adapter: ProductAdapter, productEntity: ProductEntity, i: Int, baseProductViewHolder: ProductAdapter.BaseProductViewHolder, mode: Int) : super() {
        this.mode = mode
        this.first = adapter
        this.middle = i
        this.last = productEntity
        this.other = baseProductViewHolder
    }

    constructor(item: Any?, adapter: RecyclerView.Adapter<*>, i: Int, holder: Any?, mode: Int) : super() {
        this.mode = mode
        this.first = item
        this.other = adapter
        this.middle = i
        this.last = holder
    }

    override fun onClick(view: View) {
        val any = this.first
        val i = this.middle
        val any2 = this.last
        val any3 = this.other
        // Modes 1 and 2 read first as the adapter, last as the entity and other as the holder.
        // Mode 0 reads first as the holder, other as the adapter and last as the entity.
        when (this.mode) {
            0 -> SubBaseProductAdapter.onBaseProductClick(
                any as SubBaseProductAdapter.BaseViewHolder,
                any3 as SubBaseProductAdapter,
                i,
                any2 as ProductEntity,
                view
            )
            1 -> {
                ProductAdapter.ProductTwoViewHolder.onProductTwoClick(
                    any as ProductAdapter,
                    any2 as ProductEntity,
                    i,
                    any3 as ProductAdapter.ProductTwoViewHolder,
                    view
                )
            }

            2 -> {
                ProductAdapter.ProductViewHolder.onProductClick(
                    any as ProductAdapter,
                    any2 as ProductEntity,
                    i,
                    any3 as ProductAdapter.ProductViewHolder,
                    view
                )
            }
            3 -> {
                val media: ImageMedia = any as ImageMedia
                val adapter: ImageMediaAdapter = any3 as ImageMediaAdapter
                val holder: ImageMediaAdapter.ImageMediaViewHolder =
                    any2 as ImageMediaAdapter.ImageMediaViewHolder

                // A selected view means this click deselects. The listener gets the clicked view,
                // whose state has not changed yet.
                if (view.isSelected) {
                    // The media leaves the global selection before the listener runs, so the
                    // listener already sees it as deselected.
                    ImageMediaGlobalData.removeMedia(media)
                    adapter.itemClickListener?.invoke(i, media, view)
                    // The payload bundle makes notifyDataDiffChanged a partial update of position
                    // i that carries only the selection change.
                    val bundle = Bundle()
                    bundle.putBoolean("notify_select_status", true)
                    adapter.notifyDataDiffChanged(i, bundle)

                } else if (ImageMediaGlobalData.selectedMedias.size >= adapter.mConfig.maxSelect) {
                    val context = holder.binding.root.context
                    Toast.makeText(
                        context,
                        holder.binding.root.context.getString(
                            R.string.string_limit_hint,
                            adapter.mConfig.maxSelect.toString()
                        ),
                        Toast.LENGTH_SHORT
                    ).show()

                } else {
                    val results = adapter.mInterceptors.map { interceptor ->
                        CodegenHelpers.checkNotNullCast(interceptor)
                        false
                    }

                    // A true result from any interceptor stops the selection.
                    if (results.any { it }) {
                        return
                    }

                    // The media is added to the global selection before the listener and the
                    // rebind run, so both see it as selected.
                    ImageMediaGlobalData.addMedia(media)

                    adapter.itemClickListener?.invoke(i, media, view)
                    val bundle = Bundle()
                    bundle.putBoolean("notify_select_status", true)
                    adapter.notifyDataDiffChanged(i, bundle)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = any as (Int) -> Unit
                // The callback gets the wheel's current item plus the offset, e.g. item 3 and
                // offset 1 give 4. The dialog is dismissed only after the callback returns.
                function.invoke((any3 as WheelView).currentItem + i)
                (any2 as BottomSheetDialog).dismiss()
            }
        }
    }
}
