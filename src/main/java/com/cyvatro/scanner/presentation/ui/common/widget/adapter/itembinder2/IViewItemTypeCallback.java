package com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2;

/**
 * The returned type is inflated as a layout and keys the binder lookup.
 */
public interface IViewItemTypeCallback<T> {

    /**
     * @param data 当前数据
     * @return 当前数据对应 Adapter 的 ItemViewType
     */
    int getViewType(Object data);
}
