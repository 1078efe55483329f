/*
 * Base for binders. It stores the layout resource id that also serves as view type and binder key,
 * and gives empty creation and payload hooks.
 */
package com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2;

import androidx.annotation.LayoutRes;

import java.util.List;

public abstract class BaseItemBinder<T> implements IBinder<T> {

    public final int layoutId;

    public BaseItemBinder(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public void onViewHolderCreated(ItemViewHolder holder) {
    }

    @Override
    public void onBindPayloads(ItemViewHolder holder, List payloads) {
    }

}
