/*
 * Shows a shared list in a RecyclerView with an optional header row, an empty row when the list
 * has no items, and a footer row that drives paging. Rows are laid out as the header, then either
 * the empty row or the data rows followed by the footer; onBindViewHolder maps an adapter position
 * back to a data index by subtracting the header count. Paging starts when the footer is bound, or
 * when scrolling stops with the footer laid out. isLoading then blocks repeat requests until
 * setLoadMoreData, loadEnd, setLoadingView or setOpenLoadMore clears it.
 */
package com.lorrirex.renaultiov.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

/**
 * 多类型列表适配器：头部、空布局、底部加载更多（加载中/加载完）。
 * 数据列表与调用方共用同一个 List，convert 中的 position 为数据下标。
 */
public abstract class MultiBaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    /**
     * Reserved view types. getViewType must return other values, because an equal value is handled
     * as that special row by onCreateViewHolder and onBindViewHolder.
     */
    public static final int TYPE_HEADER_VIEW = 100001;
    public static final int TYPE_FOOTER_VIEW = 100002;
    public static final int TYPE_EMPTY_VIEW = 100003;

    protected Context mContext;
    protected List<T> mDatas;

    /**
     * Turns on the footer row and paging, but the footer still shows only when the list has items.
     */
    private boolean mOpenLoadMore;
    // 已加载完，不再触发加载更多
    private boolean isLoadEnd;
    // 正在加载，等待数据返回
    private boolean isLoading;

    private View mLoadingView;
    private View mLoadEndView;
    /**
     * Created on the first footer request and then reused. loadMore does nothing until it exists,
     * so paging needs the footer to have been created once.
     */
    private FrameLayout mFooterLayout;
    private View mEmptyView;
    private View mHeaderView;
    private boolean isShowHeader = true;

    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiItemClickListeners<T> mItemClickListener;
    private RecyclerView.OnScrollListener mScrollListener;

    public MultiBaseAdapter(Context context, List<T> datas, boolean openLoadMore) {
        mContext = context;
        mDatas = datas;
        mOpenLoadMore = openLoadMore;
    }

    protected abstract void convert(ViewHolder holder, T data, int position, int viewType);

    protected abstract int getItemLayoutId(int viewType);

    protected abstract int getViewType(int position, T data);

    private int getHeaderCount() {
        return mHeaderView != null && isShowHeader ? 1 : 0;
    }

    /**
     * A null list counts as empty, but the empty row also needs an empty view; with neither set,
     * only the header row is shown.
     */
    private boolean isShowEmpty() {
        return mEmptyView != null && (mDatas == null || mDatas.isEmpty());
    }

    private boolean isShowFooter() {
        return mOpenLoadMore && mDatas != null && !mDatas.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Example: with a header, an empty view and an empty list there are 2 rows; with a header,
        // 10 items and paging on there are 1 + 10 + 1 = 12 rows.
        if (isShowEmpty()) {
            return getHeaderCount() + 1;
        }
        return getHeaderCount() + (mDatas == null ? 0 : mDatas.size()) + (isShowFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER_VIEW;
        }
        if (isShowEmpty()) {
            return TYPE_EMPTY_VIEW;
        }
        int dataPosition = position - getHeaderCount();
        // Positions past the data can only be the footer, because getItemCount adds a row after
        // the data only when the footer shows.
        if (dataPosition >= mDatas.size()) {
            return TYPE_FOOTER_VIEW;
        }
        return getViewType(dataPosition, mDatas.get(dataPosition));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER_VIEW:
                // The header, empty and footer views are single instances, and a View can have
                // only one parent. Each is therefore removed from any earlier parent before
                // RecyclerView adds it again.
                detach(mHeaderView);
                return new ViewHolder(mHeaderView);
            case TYPE_EMPTY_VIEW:
                detach(mEmptyView);
                return new ViewHolder(mEmptyView);
            case TYPE_FOOTER_VIEW:
                if (mFooterLayout == null) {
                    mFooterLayout = new FrameLayout(mContext);
                    mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                detach(mFooterLayout);
                updateFooter();
                return new ViewHolder(mFooterLayout);
            default:
                View view = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false);
                return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_HEADER_VIEW || viewType == TYPE_EMPTY_VIEW) {
            return;
        }
        if (viewType == TYPE_FOOTER_VIEW) {
            updateFooter();
            // 底部出现时加载下一页
            loadMore();
            return;
        }
        final int dataPosition = position - getHeaderCount();
        final T data = mDatas.get(dataPosition);
        convert(holder, data, dataPosition, viewType);
        // The click captures the data and index at bind time. remove() rebinds the later rows so
        // that their captured index moves with them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(holder, data, dataPosition, viewType);
                }
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 滑动到底部时加载下一页
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs only when scrolling stops. It checks whether the last row is laid out and
                // is the footer, which catches a footer that stays on screen and so is never bound
                // again.
                if (newState != RecyclerView.SCROLL_STATE_IDLE || getItemCount() == 0) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                View last = layoutManager.findViewByPosition(getItemCount() - 1);
                if (last != null && getItemViewType(getItemCount() - 1) == TYPE_FOOTER_VIEW) {
                    loadMore();
                }
            }
        };
        recyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mScrollListener != null) {
            recyclerView.removeOnScrollListener(mScrollListener);
            mScrollListener = null;
        }
    }

    private void loadMore() {
        // isLoading is set before the post, so the bind trigger and the scroll trigger in the same
        // pass ask for at most one page.
        if (!mOpenLoadMore || isLoadEnd || isLoading || mLoadMoreListener == null || mFooterLayout == null) {
            return;
        }
        isLoading = true;
        // Posting runs the listener after the current bind or scroll callback has finished, so a
        // listener that changes the adapter does not do so while RecyclerView is laying out.
        mFooterLayout.post(new Runnable() {
            @Override
            public void run() {
                mLoadMoreListener.onLoadMore(false);
            }
        });
    }

    private void detach(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // 底部显示加载中或加载完的视图
    private void updateFooter() {
        if (mFooterLayout == null) {
            return;
        }
        // Example: after loadEnd with no end view set, the footer frame is emptied and stays in
        // the list as a blank row.
        View footer = isLoadEnd ? mLoadEndView : mLoadingView;
        // Skips the rebuild when the wanted view is already the only child, which avoids a remove
        // and re-add on every bind.
        if (footer != null && mFooterLayout.getChildCount() == 1 && mFooterLayout.getChildAt(0) == footer) {
            return;
        }
        mFooterLayout.removeAllViews();
        if (footer != null) {
            detach(footer);
            mFooterLayout.addView(footer);
        }
    }

    private View inflate(int layoutId) {
        // Once the footer frame exists it is passed as the parent, so the layout's own size
        // attributes are kept; the view is not attached here.
        return LayoutInflater.from(mContext).inflate(layoutId, mFooterLayout, false);
    }

    /**
     * 设置加载中视图，并重新允许加载更多
     */
    public void setLoadingView(int layoutId) {
        mLoadingView = inflate(layoutId);
        isLoadEnd = false;
        isLoading = false;
        updateFooter();
    }

    public void setLoadEndView(int layoutId) {
        setLoadEndView(inflate(layoutId));
    }

    /**
     * null 表示加载完后底部不显示内容
     */
    public void setLoadEndView(View loadEndView) {
        mLoadEndView = loadEndView;
        updateFooter();
    }

    /**
     * 没有更多数据
     */
    public void loadEnd() {
        isLoadEnd = true;
        isLoading = false;
        updateFooter();
    }

    /**
     * 追加一页数据
     */
    public void setLoadMoreData(List<T> datas) {
        isLoading = false;
        // Example: with a header shown and 10 items, adding 5 gives start 11 and inserts rows 11
        // to 15 before the footer. When the list was empty, the empty row or the missing footer
        // changes the layout, so the whole list is refreshed.
        int start = getHeaderCount() + mDatas.size();
        mDatas.addAll(datas);
        if (start == getHeaderCount()) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, datas.size());
        }
    }

    public void setOpenLoadMore(boolean openLoadMore) {
        // Clearing isLoading lets a footer that is turned back on request a page again; isLoadEnd
        // is left as it was.
        mOpenLoadMore = openLoadMore;
        isLoading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
    }

    public void setOnMultiItemClickListener(OnMultiItemClickListeners<T> itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = emptyView;
        notifyDataSetChanged();
    }

    public void removeEmptyView() {
        mEmptyView = null;
        notifyDataSetChanged();
    }

    public void addHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    public void isShowHeaderView(boolean isShow) {
        isShowHeader = isShow;
        notifyDataSetChanged();
    }

    public void remove(int position) {
        mDatas.remove(position);
        // When the last item goes, the footer disappears and the empty row may appear, so the
        // whole list is refreshed.
        if (mDatas.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        // Example: with a header shown, 5 items and a footer, remove(2) gives adapterPosition 3.
        // The list then has 6 rows, so rows 3 to 5 are rebound, the footer included.
        int adapterPosition = position + getHeaderCount();
        notifyItemRemoved(adapterPosition);
        // 后面的行重新绑定，使其中记录的下标更新
        notifyItemRangeChanged(adapterPosition, getItemCount() - adapterPosition);
    }

    public interface OnMultiItemClickListeners<T> {
        void onItemClick(ViewHolder holder, T data, int position, int viewType);
    }
}
