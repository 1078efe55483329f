/*
 * Registry filled by Register and read by ItemAdapter, holding binders keyed by layout id and each
 * item class's view-type callback.
 */
package com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2;

import android.util.ArrayMap;
import android.util.SparseArray;

public final class ItemTypePools implements TypePool {

    public final SparseArray<IBinder> binders = new SparseArray<>();

    public int typeCount;

    /**
     * 只注册了一个类时使用 singleType；
     * 注册第二个类时 singleType 存入 typeMap 并置空，之后所有类都存放在 typeMap 中
     */
    public ArrayMap<Class<?>, IViewItemTypeCallback> typeMap;

    public SingleClsItemType singleType;

}
