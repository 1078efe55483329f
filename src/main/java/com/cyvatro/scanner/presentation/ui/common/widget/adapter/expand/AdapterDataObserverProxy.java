/*
 * Wraps the list's own data observer so that notifications raised by an inner adapter are
 * forwarded with every position shifted by the current header count, while whole-data changes pass
 * through unchanged. The owning adapter writes mHeaderOffset as headers are added, and mListener
 * lets the inner adapter learn the new count.
 */
package com.cyvatro.scanner.presentation.ui.common.widget.adapter.expand;

import androidx.recyclerview.widget.RecyclerView;

public class AdapterDataObserverProxy extends RecyclerView.AdapterDataObserver {
    public final RecyclerView.AdapterDataObserver mObserver;

    // 头部 View 数量，数据改变时据此修正数据更新的位置
    public int mHeaderOffset;

    /**
     * Set by the inner adapter when this proxy is registered on it, and called by the owning
     * adapter after the header count changes.
     */
    public OnHeaderCountChangerListener mListener;

    public AdapterDataObserverProxy(RecyclerView.AdapterDataObserver observer, int headerCount) {
        mObserver = observer;
        this.mHeaderOffset = headerCount;
    }

    @Override
    public final void onChanged() {
        mObserver.onChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // For example, with 2 headers, inner items 0 to 2 changing reach the list as positions 2
        // to 4.
        mObserver.onItemRangeChanged(positionStart + mHeaderOffset, itemCount);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mObserver.onItemRangeChanged(positionStart + mHeaderOffset, itemCount, payload);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        mObserver.onItemRangeInserted(positionStart + mHeaderOffset, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        mObserver.onItemRangeRemoved(positionStart + mHeaderOffset, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mObserver.onItemRangeMoved(fromPosition + mHeaderOffset, toPosition + mHeaderOffset, itemCount);
    }

    public interface OnHeaderCountChangerListener {
        void onHeadCountChanged(int count);
    }
}
