package com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2;

import java.util.List;

/**
 * <p>
 * 这是处理用来处理一个数据实体创建ItemViewHolder和数据绑定的类
 */
public interface IBinder<T> {

    /**
     * @param holder 本次创建的ItemViewHolder
     */
    void onViewHolderCreated(ItemViewHolder holder);

    /**
     * @param holder 当前 Holder
     * @param data   当前 position 的 数据
     */
    void onBindViewHolder(ItemViewHolder holder, T data, int position);

    /**
     * Binder 中需要重写此方法，来实现获取payloads并使用
     *
     * @param holder 当前 Holder
     */
    void onBindPayloads(ItemViewHolder holder, List payloads);
}
