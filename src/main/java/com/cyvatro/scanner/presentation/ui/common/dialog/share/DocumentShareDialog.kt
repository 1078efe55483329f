/*
 * Builds a bottom sheet that previews the images being shared and offers share options chosen by
 * shareBean.functionType. onCreate inflates the layout, sizes the window and fills a horizontal
 * image strip from shareBean.imgPathList. It then hides the option rows that do not apply and
 * wires each remaining row to onShare with a numeric code. While sharing runs, the handler can
 * call showOverlay, hideOverlay and updateProgress, but these only act once onCreate has set
 * binding; earlier calls do nothing.
 */
package com.cyvatro.scanner.presentation.ui.common.dialog.share

import ai.dordevik.anurasdk.output.picker.ActionDispatcher2
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.utils.onClick
import com.cyvatro.scanner.R
import com.cyvatro.scanner.databinding.AiMeasureDialogDocumentShareLayoutBinding
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemAdapter

class DocumentShareDialog(
    context: FragmentActivity,
    val shareBean: DocumentShareBean,
    val onShare: ActionDispatcher2,
) : Dialog(context, R.style.BottomSheetDialogTheme) {
    
    /**
     * Stays null until onCreate inflates the layout, which is why every later access is null-safe.
     */
    private var binding: AiMeasureDialogDocumentShareLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AiMeasureDialogDocumentShareLayoutBinding.inflate(layoutInflater)
        // The non-null assertion holds because binding was assigned on the line above.
        setContentView(binding!!.root)

        window?.setGravity(Gravity.BOTTOM)
        // Outside taps do not close the sheet; the shareImage click below closes it.
        setCanceledOnTouchOutside(false)
        window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The height is 90% of the full display height; for example, 2000 px gives 1800 px.
        window?.attributes?.height =
            (Resources.getSystem().displayMetrics.heightPixels * 0.9).toInt()
        window?.attributes?.windowAnimations = R.style.Animation_App_BottomSheet
        // The title first shows the total count, and updateProgress later replaces it with an
        // "n/total" string.
        binding?.titleText?.text = context.getString(R.string.debug_share_all, shareBean.size.toString())
        binding?.shareImage?.onClick {
            super.dismiss()
        }
        binding?.shareRecycler?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val itemAdapter = ItemAdapter<Any>().apply {
                // The binder is registered for String before setItems, so the path strings in
                // imgPathList have a binder to render them.
                registerItemBinder(String::class.java, ItemShareImageBinder(R.layout.item_share_image))
            }
            adapter = itemAdapter
            itemAdapter.setItems(shareBean.imgPathList)
        }
        // Hide the share options that don't apply to this function type
        when (shareBean.functionType) {
            // Type 1 keeps only row one and the footer.
            1 -> {
                binding?.shareRowThree?.visibility = View.GONE
                binding?.dividerOne?.visibility = View.GONE
                binding?.shareRowTwo?.visibility = View.GONE
                binding?.dividerThree?.visibility = View.GONE
            }

            // Type 2 keeps every row and the footer visible.
            2 -> {}

            // Type 3 keeps only row one and restyles the close control as a back arrow with a back
            // label.
            3 -> {
                binding?.footerLayout?.visibility = View.GONE
                binding?.dividerTwo?.visibility = View.GONE
                binding?.shareRowThree?.visibility = View.GONE
                binding?.dividerOne?.visibility = View.GONE
                binding?.shareRowTwo?.visibility = View.GONE
                binding?.dividerThree?.visibility = View.GONE
                binding?.closeImage?.setImageResource(R.drawable.vector_base_arrow_back_ios)
                binding?.cancelText?.setText(R.string.common_back)
            }

            // Type 4 keeps all three rows and drops only the footer.
            4 -> {
                binding?.footerLayout?.visibility = View.GONE
                binding?.dividerTwo?.visibility = View.GONE
            }

            // Type 5 keeps rows one and three.
            5 -> {
                binding?.footerLayout?.visibility = View.GONE
                binding?.dividerTwo?.visibility = View.GONE
                binding?.dividerThree?.visibility = View.GONE
                binding?.shareRowTwo?.visibility = View.GONE
            }

            else -> {
                // Any other value, including TYPE_NONE, keeps only row one, like type 3 but
                // without the back styling. Rows set to GONE cannot be tapped, so their codes are
                // never sent.
                binding?.footerLayout?.visibility = View.GONE
                binding?.dividerTwo?.visibility = View.GONE
                binding?.shareRowThree?.visibility = View.GONE
                binding?.dividerOne?.visibility = View.GONE
                binding?.shareRowTwo?.visibility = View.GONE
                binding?.dividerThree?.visibility = View.GONE
            }
        }

        // The share codes do not follow row names: row two sends 4 and row three sends 3. The
        // dialog is passed first (ActionDispatcher2 reads p1 as the dialog, p2 as the code) so the
        // handler can dismiss it or toggle the overlay.
        binding?.shareRowOne?.onClick {
            onShare(this, 1)
        }
        binding?.footerLayout?.onClick {
            onShare(this, 2)
        }
        binding?.shareRowThree?.onClick {
            onShare(this, 3)
        }
        binding?.shareRowTwo?.onClick {
            onShare(this, 4)
        }
        
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * previewFrame is shown or hidden on request and is not toggled anywhere else in this class.
     */
    fun showOverlay() {
        binding?.previewFrame?.visibility = View.VISIBLE
    }

    
    fun hideOverlay() {
        binding?.previewFrame?.visibility = View.GONE
    }

    /**
     * Shows in the title how many of the items are done, index being the one just finished
     * (for example "2/5" after index 1 of five).
     */
    fun updateProgress(index: Int, items: List<*>) {
        // For example, with index 2 and three items the title reads "3/3".
        binding?.titleText?.text = context.getString(R.string.debug_share_all, "${index + 1}/${items.size}")
    }
    
    companion object {
        /**
         * No branch matches 0, so TYPE_NONE falls to the else case.
         */
        const val TYPE_NONE = 0
    }
}
