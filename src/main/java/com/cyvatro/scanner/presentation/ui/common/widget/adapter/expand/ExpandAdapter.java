/*
 * Wraps an item adapter so that one RecyclerView shows header rows before its items and footer
 * rows after them. Positions run as headers, then inner items, then footers, and each delegating
 * method subtracts the header count before calling the inner adapter. Header and footer views are
 * returned in plain holders that are never bound. When RecyclerView registers its observer, one
 * AdapterDataObserverProxy is also registered on the inner adapter, so the inner adapter's
 * notifications arrive shifted by the header count; updateHeaderCount keeps that shift and the
 * inner adapter's click offset in step.
 */
package com.cyvatro.scanner.presentation.ui.common.widget.adapter.expand;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyvatro.kitcommon.log.LogHelper;
import com.cyvatro.scanner.presentation.ui.common.widget.adapter.itembinder2.ItemAdapter;

public class ExpandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static String TAG = "ExpandAdapter";

    /**
     * Header views are keyed by their view type. Keys only grow as headers are added, so the key
     * order is the row order, and keyAt(position) gives the type of header row at that position.
     */
    public final SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    public final SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

    /**
     * Checked first by the span-size lookup; a view type found here keeps the span from the
     * wrapped lookup.
     */
    public final SparseArrayCompat<View> innerTypes = new SparseArrayCompat<>();

    public final RecyclerView.Adapter innerAdapter;
    public final boolean spanSizeEnabled;

    /**
     * Created on the first observer registration and dropped on unregistration; while it is null,
     * header changes are not forwarded.
     */
    public AdapterDataObserverProxy mObserverProxy;


    public ExpandAdapter(ItemAdapter adapter) {
        this.innerAdapter = adapter;
        this.spanSizeEnabled = true;
    }

    // 添加HeaderView
    public final void addHeaderView2(View view) {
        // The same View instance is added at most once; a repeat is logged and ignored.
        if (headerViews.containsValue(view)) {
            LogHelper.I(TAG, "---> addHeaderView() : already contains this HeaderView");
            return;
        }
        // Keys grow with the header count, for example 64 for the first header and 65 for the
        // second, so every header gets its own view type and sorts after the earlier ones.
        int key = BASE_HEADER_KEY + headerViews.size();

        headerViews.put(key, view);
        updateHeaderCount();
        // the new header is the last header row; a list that already shows items lays it out
        notifyItemInserted(headerViews.size() - 1);
    }

    /**
     * Pushes the header count into the proxy, which shifts the inner adapter's notifications, and
     * through the proxy's listener into the inner adapter's headerOffset used for clicks. Headers
     * added before any observer exists are still counted, because the proxy reads
     * headerViews.size() when it is created.
     */
    public final void updateHeaderCount() {
        if (mObserverProxy == null) {
            LogHelper.I(TAG, "---> mObserverProxy is null");
            return;
        }
        final int headerCount = headerViews.size();
        mObserverProxy.mHeaderOffset = headerCount;
        AdapterDataObserverProxy.OnHeaderCountChangerListener listener = mObserverProxy.mListener;
        if (listener != null) {
            listener.onHeadCountChanged(headerCount);
        }
    }

    @Override
    public final int getItemCount() {
        // For example, 2 headers, 5 items and no footers give 7 rows.
        return headerViews.size() + footerViews.size() + innerAdapter.getItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        // With 2 headers and 5 inner items, positions 0 and 1 return header keys 64 and 65,
        // positions 2 to 6 ask the inner adapter for 0 to 4, and position 7 onward counts as a
        // footer.
        if (position < headerViews.size()) {
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            position = position - headerViews.size() - innerAdapter.getItemCount();
            return footerViews.keyAt(position);
        }
        position -= headerViews.size();
        return innerAdapter.getItemViewType(position);
    }

    /**
     * @return 若是{@link ExpandAdapter}中的FooterView之一，则返回true；否则返回false
     */
    public final boolean isFooterPosition(int position) {
        int headerSize = headerViews.size();
        // Any position past the headers and the inner items counts as a footer.
        return position >= headerSize + innerAdapter.getItemCount();
    }

    @Override
    public final void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        innerAdapter.onAttachedToRecyclerView(recyclerView);

        if (spanSizeEnabled) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager manager = (GridLayoutManager) layoutManager;
                // The existing lookup is kept and wrapped, so inner items keep the span sizes it
                // gives.
                GridLayoutManager.SpanSizeLookup spanSizeLookup = manager.getSpanSizeLookup();

                // Read once, when the list is attached; grid positions are shifted by it before
                // they reach the earlier lookup, which expects inner positions.
                final int headIndex = headerViews.size();

                ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        int viewType = getItemViewType(position);
                        View ref = innerTypes.get(viewType);
                        if (ref != null) {
                            return spanSizeLookup.getSpanSize(position - headIndex);
                        }
                        ref = headerViews.get(viewType);
                        // Header and footer rows take the whole row width.
                        if (ref != null) {
                            return manager.getSpanCount();
                        }
                        ref = footerViews.get(viewType);
                        if (ref != null) {
                            return manager.getSpanCount();
                        }
                        // A type in neither map is treated as an inner item as well.
                        return spanSizeLookup.getSpanSize(position - headIndex);
                    }
                });
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer holders already hold their fixed view, so nothing is bound for them.
        if (position < headerViews.size() || isFooterPosition(position)) {
            return;
        }
        position -= headerViews.size();
        innerAdapter.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer view types are checked before delegating; any other type is created by
        // the inner adapter.
        View headerView = headerViews.get(viewType);
        if (headerView != null) {
            // The same View instance is handed out each time this type is created.
            return new ExpandHolder(headerView);
        }

        View footerView = footerViews.get(viewType);
        if (footerView != null) {
            return new ExpandHolder(footerView);
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        innerAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();

        // In a staggered grid, header and footer rows are made full span when shown; a
        // GridLayoutManager gets the same effect from the span-size lookup.
        if (position < headerViews.size()
                || isFooterPosition(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }

    @Override
    public final void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // RecyclerView's observer is registered here as usual and is also wrapped once in the
        // proxy on the inner adapter, so notify calls made on the inner adapter reach RecyclerView
        // shifted by the header count.
        super.registerAdapterDataObserver(observer);
        LogHelper.I(TAG, "----> registerAdapterDataObserver()");
        // 一个 ExpandAdapter 只注册唯一一个 Proxy
        if (mObserverProxy == null) {
            mObserverProxy = new AdapterDataObserverProxy(observer, headerViews.size());
            innerAdapter.registerAdapterDataObserver(mObserverProxy);
        }
    }

    @Override
    public final void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        if (mObserverProxy != null) {
            innerAdapter.unregisterAdapterDataObserver(mObserverProxy);
            // the next registration, e.g. when the adapter is set on a list again, makes a new proxy
            mObserverProxy = null;
        }
    }

    /**
     * 默认不支持增加和删除Footer
     */
    public static class ExpandHolder extends RecyclerView.ViewHolder {

        public ExpandHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static final int BASE_HEADER_KEY = 64;
}
