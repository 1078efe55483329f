/*
 * Maps each document item to a view type by returning the grid binder's layout id for items in
 * grid mode and the list binder's otherwise, so layout ids serve as view type keys.
 */
package com.cyvatro.scanner.presentation.ui.document

import com.cyvatro.scanner.data.model.DocumentFileBean
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.IViewItemTypeCallback

class DocumentItemTypeCallback(private var itemDocumentGridGridBinder: ItemDocumentGridGridBinder
                               ,private var itemDocumentBinder: ItemDocumentBinder)
    :IViewItemTypeCallback<DocumentFileBean> {
    override fun getViewType(data: Any?): Int {
        // Data must be a DocumentFileBean. Null or any other type makes this cast throw.
        val item = data as DocumentFileBean
        return if(item.isGridModel()){
           itemDocumentGridGridBinder.layoutId;
        }else{
           itemDocumentBinder.layoutId;
        }
    }
}
