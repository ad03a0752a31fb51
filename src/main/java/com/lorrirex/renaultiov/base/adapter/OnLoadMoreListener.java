/*
 * Called by MultiBaseAdapter to request the next page; the adapter always passes false.
 */
package com.lorrirex.renaultiov.base.adapter;

/**
 * 滑到底部加载更多
 */
public interface OnLoadMoreListener {

    void onLoadMore(boolean isReload);
}
