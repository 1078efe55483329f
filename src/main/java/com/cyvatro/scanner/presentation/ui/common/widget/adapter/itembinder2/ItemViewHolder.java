/*
 * Holds one list row: it caches the row's child views by id, keeps the binder that created it, and
 * handles clicks on the whole row. A click passes the row's item to the item listener, fetched
 * from the owning ItemAdapter at the click position minus the header count. Clicks within 500 ms
 * of the last accepted one are dropped.
 */
package com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2;

import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

/**
 * 一次点击判定时间 500
 */
public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final SparseArrayCompat<View> views;

    public final ItemHubCallback<?> hub;

    public final IBinder binder;

    /**
     * 上次点击的时间戳，500ms 内的重复点击会被忽略
     */
    public long lastClickTime;

    public OnItemListener itemListener;

    public ItemViewHolder(@Nullable ItemHubCallback<?> hub, @NonNull View itemView, IBinder binder) {
        super(itemView);
        this.views = new SparseArrayCompat<>();
        this.hub = hub;
        this.binder = binder;
        // 整个 itemView 响应点击事件
        itemView.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    public final <V extends View> V findViewCached(@IdRes int id) {
        V v;
        int index = views.indexOfKey(id);
        if (index < 0) {
            // 未缓存时查找并缓存
            v = itemView.findViewById(id);
            // A missing view is cached as null too, so later lookups skip findViewById.
            views.put(id, v);
        } else {
            v = (V) views.valueAt(index);
        }
        return v;
    }

    public final int getItemPosition() {
        if (hub != null) {
            // For example, with 2 headers, list row 5 maps to item 3.
            return getBindingAdapterPosition() - ((ItemAdapter) hub).headerOffset;
        }
        return getBindingAdapterPosition();
    }

    public final void setTextView(@IdRes int id, @NonNull String value) {
        TextView v = findViewCached(id);
        if (v == null) return;
        v.setText(value);
    }

    public
    @NonNull
    IBinder getBinder() {
        Objects.requireNonNull(binder, "This ViewHolder.IBinder is null");
        return binder;
    }

    @Override
    public void onClick(View v) {
        OnItemListener li = itemListener;
        if (li != null) {
            // Without an owning adapter there is no item to look up, so the click does nothing.
            if (hub != null) {
                long nowTime = SystemClock.uptimeMillis();
                // For example, after a click accepted at 1000 ms, a click at 1400 is dropped and
                // one at 1600 accepted; dropped clicks do not move lastClickTime.
                if (nowTime - lastClickTime <= 500) {
                    return;
                }
                lastClickTime = nowTime;
                int position = getItemPosition();
                Object obj = ((ItemAdapter) hub).getItem(position);
                li.onItemClick(v, this, obj);
            }
        }
    }

}
