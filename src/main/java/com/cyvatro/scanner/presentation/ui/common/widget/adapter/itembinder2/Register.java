/*
 * Writes one class's registration into an ItemTypePools. addBinders stores each binder under its
 * layout id, and registerTypeCallback records the class's view-type callback. Binders must be
 * BaseItemBinder instances, since the layout id is read through a cast.
 */
package com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2;

import android.util.ArrayMap;

import java.util.Objects;

public final class Register {


    public Class<?> mClass;

    public final TypePool typePool;

    public Register(ItemTypePools typePool) {
        this.typePool = typePool;
    }

    /**
     * mClass 类一定不为空
     *
     * @param callback 数据对应 ViewType 的回调
     */
    public void registerTypeCallback(IViewItemTypeCallback callback) {
        // mClass must be set before this call.
        Objects.requireNonNull(mClass, "The target class can't find, mClass is null");
        Objects.requireNonNull(typePool, "mTypePool is null");
        Class<?> clazz = mClass;

        ItemTypePools typePool = (ItemTypePools) this.typePool;

        // For example, registering A sets singleType to A with count 1. Registering B then moves A
        // into typeMap beside B, clears singleType and makes the count 2.
        if (typePool.singleType == null && typePool.typeCount == 0) {
            SingleClsItemType item = new SingleClsItemType();
            item.itemClass = clazz;
            item.typeCallback = callback;
            typePool.singleType = item;
        } else {// 注册多个类的情况下，singleType 会为空
            if (typePool.typeMap == null) {
                typePool.typeMap = new ArrayMap<>();
            } else if (typePool.typeMap.containsKey(clazz)) { // 重复注册，将不会被处理
                return;
            }

            if (typePool.singleType != null) {// 将单一存入 typeMap
                Class<?> saveClass = typePool.singleType.itemClass;
                // Registering the class already held as singleType returns without counting, as
                // does a class already in typeMap.
                if (saveClass == clazz) {
                    return;
                }
                typePool.typeMap.put(saveClass, typePool.singleType.typeCallback);
                typePool.singleType = null;// 将单一置空
            }
            // 存入当前类的 typeCallback
            typePool.typeMap.put(clazz, callback);
        }
        typePool.typeCount = typePool.typeCount + 1;
    }

    /**
     * 向适配器中添加一组绑定器
     *
     */
    public void addBinders(IBinder... binders) {
        Objects.requireNonNull(typePool, "mTypePool is null");
        ItemTypePools typePool = (ItemTypePools) this.typePool;
        for (IBinder binder : binders) {
            typePool.binders.put(((BaseItemBinder) binder).layoutId, binder);
        }
    }

}
