package com.gartebex.ui.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks its paging listener for its pages: the first when the listener is set, the
 * next each time it is scrolled to its end holding more items than at the last request.
 */
public class PagingRecyclerView extends RecyclerView {

    /** Asked to load a page, counted from 1. */
    public interface PagingListener {
        void onLoadPage(int page);
    }

    private PagingListener pagingListener;
    private int page;
    private int itemCountAtRequest;

    public PagingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingListener(PagingListener pagingListener) {
        this.pagingListener = pagingListener;
        // Paging restarts at page 1 with each new listener.
        page = 1;
        // The count at the first request; the next page is asked for only once the list grows past
        // it.
        itemCountAtRequest = getAdapter() == null ? 0 : getAdapter().getItemCount();
        pagingListener.onLoadPage(page);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        int itemCount = getAdapter() == null ? 0 : getAdapter().getItemCount();
        // No growth since the last request, no new request: a page that adds nothing ends paging.
        // Example: 20 items after page 1, at the end page 2 is asked for; if it adds none, no more
        // follow.
        if (pagingListener != null && itemCount > itemCountAtRequest && !canScrollVertically(1)) {
            // Recorded before the call, so a page loaded at once and scrolled again is measured
            // against the new count.
            itemCountAtRequest = itemCount;
            pagingListener.onLoadPage(++page);
        }
    }
}
