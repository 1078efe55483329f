package com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2;

/**
 * <p>
 * 每一条 data 对应一个 IBinder 关联数据
 *  IBinder 中包含了 ViewHolder 的创建、绑定、关联事件
 */
public interface ItemHubCallback<T> {

}
