/*
 * Wires item interaction for document list rows: when a view holder is created, it attaches a
 * select-click handler to the row's checkbox image, and when a row is clicked, it opens a screen
 * chosen by the document's type. The layout mode of the fragment's view model decides which view
 * ids are looked up. Mode 1 uses the grid checkbox and root view, and any other mode uses the list
 * ones.
 */
package com.cyvatro.scanner.presentation.ui.document

import ai.dordevik.anurasdk.output.document.ItemSelectClickHandler
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvatro.kitcommon.utils.setViewClickListener
import com.cyvatro.scanner.R
import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemViewHolder
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.OnItemListener
import com.cyvatro.scanner.presentation.ui.scanner.result.ScanMultiResultActivity
import com.cyvatro.scanner.presentation.ui.scanner.scan.ScanMultiImagesActivity
import com.cyvatro.scanner.presentation.ui.scanner.showcase.ShowCardsActivity
import kotlin.jvm.internal.Ref

class DocumentItemListener(
    private var fragmentView: BingronDocumentFragmentView
    , private var recyclerView: RecyclerView
               ) : OnItemListener<DocumentFileBean> {
    /**
     * Binding happens once per created holder, not on every bind. Any Throwable, such as a failed
     * cast of a found view, is caught, and the holder is then left without the select handler.
     */
    override fun onViewHolderCreated(holder: ItemViewHolder) {
        val viewModel = fragmentView.viewModel
        try {
            // A null view model counts as list mode. For example, layoutMode 1 picks
            // grid_select_view, while 0 or a null model picks select_view.
            val yi: ImageView = if (viewModel?.layoutMode == 1) {
                holder.findViewCached(R.id.grid_select_view) as ImageView
            } else {
                holder.findViewCached(R.id.select_view) as ImageView
            }
            // The row container is passed to ItemSelectClickHandler in an ObjectRef together with the checkbox.
            var yiItemRef: Ref.ObjectRef<Any?> = Ref.ObjectRef()
            // This repeats the same layoutMode test as above, so the checkbox and its container
            // always come from the same layout.
            yiItemRef.element = if (viewModel?.layoutMode == 1) {
                holder.findViewCached(R.id.grid_root_view) as ConstraintLayout
            } else {
                holder.findViewCached(R.id.root_view) as ConstraintLayout
            }
            yi.setViewClickListener(ItemSelectClickHandler(yi,yiItemRef,holder,fragmentView))
        }catch (e:Throwable){
            e.message;
        }
    }

    /**
     * Type 1 and any unlisted type open the multi-result screen. Types 2 and 3 open the
     * multi-image screen with that type passed through, and types 4 and 5 open the cards screen
     * with theirs. For example, type 7 falls to the else branch.
     */
    override fun onItemClick(view: View, holder: ItemViewHolder, item: DocumentFileBean) {
        val scanFolderViewModel = fragmentView.viewModel
        //点击事件
        if(item.entity.type==1){
            ScanMultiResultActivity.start(recyclerView.context, item.entity.id)
        }else if(item.entity.type==2){
            ScanMultiImagesActivity.start(view.context, 2, false, item.entity.id, true);
        }else if(item.entity.type==3){
            ScanMultiImagesActivity.start(view.context, 3, false, item.entity.id, true);
        }else if(item.entity.type==5){
            ShowCardsActivity.start(view.context, item.entity.id, 5);
        }else if(item.entity.type==4){
            ShowCardsActivity.start(view.context, item.entity.id, 4);
        }else{
            ScanMultiResultActivity.start(recyclerView.context, item.entity.id)
        }
    }
}
