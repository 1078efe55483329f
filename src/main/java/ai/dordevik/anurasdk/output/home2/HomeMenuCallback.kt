/*
 * Receives values pushed to the home menu and, for code 0, rebuilds the shortcut row from a list
 * of DocumentFileBean. Each bean becomes a newly inflated card with its Glide-loaded thumbnail,
 * topic, formatted time and count. Each card also gets a click listener that holds that bean. Any
 * other code only casts the value to Int.
 */
package ai.dordevik.anurasdk.output.home2

import android.view.View

import com.bumptech.glide.Glide
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.databinding.AiMeasureItemDocumentBinderLayoutBinding
import com.cyvatro.scanner.presentation.viewmodel.identify.main.ui.HomeMenuFragment
import com.cyvatro.scanner.utils.helper.TimeUtils
import ai.dordevik.anurasdk.output.dialogs.DialogClickListener

class HomeMenuCallback(
    private val menuFragment: HomeMenuFragment,
    private val action: Int
) : kotlin.Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (action) {
            ACTION_SHORTCUT_UPDATED -> {
                // A value that is not a List throws here; wrong element types fail only when an
                // element is read in the loop.
                @Suppress("UNCHECKED_CAST")
                val dataList = value as List<DocumentFileBean>
                val menuFragment = menuFragment
                val documentRow = menuFragment.viewBinding.shortcutRow
                // Clearing first makes each update replace the existing cards; an empty list
                // leaves the row empty.
                if (documentRow.childCount != 0) {
                    documentRow.removeAllViews()
                }
                val iterator = dataList.iterator()

                while(iterator.hasNext()) {
                    val document = iterator.next()
                    // The card is not attached on inflate, so addView below adds it exactly once,
                    // after it is filled in.
                    val itemBinding = AiMeasureItemDocumentBinderLayoutBinding.inflate(
                        menuFragment.layoutInflater, documentRow, false
                    )
                    val itemRoot = itemBinding.root
                    // The selection icon stays hidden; only the root's selected state follows the
                    // bean.
                    itemBinding.selectedIcon.visibility = View.GONE
                    itemRoot.isSelected = document.isSelected
                    Glide.with(menuFragment).load(document.entity.imgPath)
                        .into(itemBinding.thumbnailView)
                    itemBinding.labelView.text = document.entity.topic
                    itemBinding.timeView.text = TimeUtils.formatTime(document.entity.time, "yyyy/MM/dd HH:mm")
                    itemBinding.subtitleView.text = document.entity.count.toString()
                    // Each card gets its own listener bound to its bean, with code 9.
                    itemRoot.setOnClickListener(
                        DialogClickListener(document,  menuFragment, 9)
                    )
                    documentRow.addView(itemRoot)
                }
                return
            }
            else -> { // ACTION_DOC_COUNT_CHANGED
                // The document count needs no handling here.
                value as Int
            }
        }
    }

    companion object {
        const val ACTION_SHORTCUT_UPDATED = 0
        const val ACTION_DOC_COUNT_CHANGED = 1
    }

}
