package com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2;

import android.view.View;

/**
 * 列表项的点击回调；对于按钮，可以直接在 Binder 实现。
 *
 * @param <O> 某个固定 Item Object
 */
public interface OnItemListener<O> {

    void onItemClick(View view, ItemViewHolder holder, O obj);

    /**
     * Called once per created holder, before the binder's own onViewHolderCreated.
     */
    default void onViewHolderCreated(ItemViewHolder holder) {

    }
}
