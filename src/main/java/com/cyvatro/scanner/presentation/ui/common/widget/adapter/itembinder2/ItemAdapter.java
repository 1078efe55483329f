/*
 * Backs a RecyclerView with a list of mixed item objects, each shown by a binder registered for
 * its class. registerItemBinder stores the binder in ItemTypePools under its layout id, together
 * with a type callback that returns that id. getItemViewType maps an item's class to that layout
 * id, onCreateViewHolder inflates the layout and pairs it with the same binder in an
 * ItemViewHolder, and onBindViewHolder passes the item to that binder. headerOffset mirrors the
 * header count of a wrapping ExpandAdapter so holders can turn list positions into item positions
 * on click.
 */
package com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvatro.kitcommon.log.LogHelper;
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.expand.AdapterDataObserverProxy;
import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * 通过重写 Adapter 的 getItemViewType(int position) 方法，借助 IViewItemTypeCallback 将数据映射到不同的 ViewType，
 * ViewType 即 Binder 的 layoutId，ItemTypePools 直接从 viewType 找到对应 Binder。
 * <p>
 * 可以用任何类型注册 IBinderClass 将其添加到适配器。
 *
 * @param <T> 任何类类型应用于Adapter的项
 */
@SuppressLint("NotifyDataSetChanged")
public class ItemAdapter<T> extends RecyclerView.Adapter implements ItemHubCallback<T> {

    private static final String TAG = "ItemAdapter";

    /**
     * Holds items of any registered class; getItem casts them to T without checking.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public final ItemTypePools typePools;

    /**
     * Given to each holder created after it is set; holders created earlier have no listener.
     */
    @Nullable
    public OnItemListener itemListener;

    /**
     * HeaderView 的数量，点击时用于修正数据位置
     */
    public int headerOffset;

    public ItemAdapter() {
        typePools = new ItemTypePools();
    }

    /**
     * Register a data type with a specific view binder.
     *
     * @param clazz 适用于模型类
     * @param binder check {@link IBinder}
     */
    public void registerItemBinder(@NonNull Class<?> clazz, @NonNull BaseItemBinder binder) {
        // Removing any earlier registration first lets a class be registered again with a new
        // binder, instead of being skipped by Register as a duplicate.
        unregisterItemType(clazz);
        Register register = new Register(typePools);
        register.mClass = clazz;
        register.addBinders(binder);
        // ViewType 即 binder 的 layoutId
        IViewItemTypeCallback<T> t = data -> binder.layoutId;
        register.registerTypeCallback(t);
    }

    /**
     * 注销 ItemBinderClass 。如果此 class 已经注册，你将得到一个 log，并且之前的注册关系会被移除
     *
     * @param clazz 你想删除的模型类
     */
    public void unregisterItemType(@NonNull Class<?> clazz) {
        // A class held as singleType is cleared and the count reset to zero; otherwise the class
        // is removed from typeMap. An unknown class changes nothing and logs nothing.
        boolean result = false;
        if (typePools.singleType != null && typePools.singleType.itemClass.equals(clazz)) {
            typePools.singleType.itemClass = null;
            typePools.singleType.typeCallback = null;
            typePools.typeCount = 0;
            typePools.singleType = null;
            result = true;
        } else if (typePools.typeMap != null && typePools.typeMap.remove(clazz) != null) {
            result = true;
        }
        if (result) {
            LogHelper.I1(TAG, "已经注册过 [ " + clazz.getSimpleName() + " ] 。最新注册的会替代旧的。");
        }
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public T getItem(int position) {
        Object items = this.items.get(position);
        // Null entries fail here; an out-of-range position already fails inside ArrayList.get.
        Objects.requireNonNull(items, "No data added that matches position = " + position);
        return (T) items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object items = getItem(position);
        IViewItemTypeCallback typeCallback = null;

        // With exactly one class registered, its callback serves every item whatever the item's
        // class. Otherwise the callback is looked up by the item's exact runtime class, so
        // subclasses of a registered class do not match.
        if (typePools.singleType != null && typePools.typeCount == 1) {
            typeCallback = typePools.singleType.typeCallback;
        } else {
            if (typePools.typeMap != null) {
                typeCallback = typePools.typeMap.get(items.getClass());
            }
        }

        // No match throws, for example for an item whose class was never registered.
        if (typeCallback == null) {
            throw new IllegalArgumentException("No IBinder added that matches position = "
                    + position);
        }
        return typeCallback.getViewType(items);
    }

    public void setOnItemListener(@Nullable OnItemListener listener) {
        // Only the first listener is kept; later calls, including null to clear it, are logged and
        // ignored.
        if (itemListener != null) {
            LogHelper.I1(TAG, "已经设置过 OnItemListener ");
            return;
        }
        this.itemListener = listener;
    }

    public void setItems(List<?> items) {
        // A null list leaves the current items in place; otherwise the list is copied into items
        // and the whole list redrawn.
        if (items == null) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);

        notifyDataSetChanged();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Out-of-range positions bind nothing.
        if (position < 0 || position >= items.size()) return;
        Object obj = getItem(position);
        itemHolder.getBinder().onBindViewHolder(itemHolder, obj, position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Empty payloads mean a full rebind, which the base class sends to the two-argument
        // onBindViewHolder; otherwise only the binder's payload hook runs, and it gets no item.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(itemHolder, position, payloads);
        } else {
            itemHolder.getBinder().onBindPayloads(itemHolder, payloads);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 始终创建 ItemViewHolder ，现阶段 IBinder 总是绑定在 XML
        Context context = parent.getContext();
        // viewType is the binder's layout id, so it is inflated directly.
        View itemView = LayoutInflater.from(context).inflate(viewType, parent, false);
        // viewType == layoutId. BaseItemBinder layoutId is a parameter
        final IBinder binder = typePools.binders.get(viewType);
        if (binder == null) {
            throw new NullPointerException("IBinder can't be found by layoutId in type pools");
        }
        // UI相关的实现
        final ItemViewHolder recyclerHolder = new ItemViewHolder(this, itemView, binder);
        // The listener is attached and notified before the binder's own onViewHolderCreated runs.
        if (itemListener != null) {
            recyclerHolder.itemListener = itemListener;
            itemListener.onViewHolderCreated(recyclerHolder);
        }
        binder.onViewHolderCreated(recyclerHolder);
        return recyclerHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // Returning false tells RecyclerView not to reuse this holder; getBinder throws only when
        // the holder has no binder.
        ItemViewHolder vh = (ItemViewHolder) holder;
        // 仅校验 Binder 不为空
        vh.getBinder();
        return false;
    }

    /**
     * View 界面重建的时候
     *
     * @param holder onCreateViewHolder 创建好的 holder ，View 已经和 ViewHolder 关联了
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // This callback and the detach and recycle callbacks only check that the holder still has
        // a binder.
        ItemViewHolder vh = (ItemViewHolder) holder;
        super.onViewAttachedToWindow(vh);
        vh.getBinder();
    }

    /**
     * View 从界面中脱离的时候，比如 Activity Pause 或者列表滑动
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        super.onViewDetachedFromWindow(vh);
        vh.getBinder();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        super.onViewRecycled(vh);
        vh.getBinder();
    }


    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        // Only the proxy from ExpandAdapter carries a header count. It is copied now, and the
        // installed listener keeps headerOffset updated as headers are added.
        if (observer instanceof AdapterDataObserverProxy) {
            AdapterDataObserverProxy proxy = (AdapterDataObserverProxy) observer;
            this.headerOffset = proxy.mHeaderOffset;
            LogHelper.I1(TAG, "mHeaderOffset  = " + headerOffset);
            proxy.mListener = count -> setHeaderCount(this, count);
        }
    }

    /**
     * Reached through the proxy listener from ExpandAdapter.updateHeaderCount; the new count is
     * used by ItemViewHolder.getItemPosition.
     */
    public static void setHeaderCount(ItemAdapter adapter, int headerCount) {
        LogHelper.I1(TAG, "HeaderView 数量更新 count = " + headerCount);
        adapter.headerOffset = headerCount;
    }
}
