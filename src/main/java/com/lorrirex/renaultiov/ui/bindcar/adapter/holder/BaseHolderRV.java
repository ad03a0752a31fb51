/*
 * Base ViewHolder that inflates the given layout, lets the subclass find its child views once, and
 * redraws on each bind. The adapter calls refreshView, which stores bean and position before
 * calling onRefreshView. The root's click and long-click listeners pass those stored values to
 * onItemClick and onItemLongClick. The selection helpers read and write the owning adapter's
 * selectItems map.
 */
package com.lorrirex.renaultiov.ui.bindcar.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrirex.renaultiov.ui.bindcar.adapter.BaseAdapterRV;

/**
 * ViewHolder封装
 */
public abstract class BaseHolderRV<T> extends RecyclerView.ViewHolder{
    /** 上下文 */
    public Context context;
    /** 持有的根view的所在的父布局view */
    public ViewGroup parent;
    /** 所属适配器 */
    public BaseAdapterRV<T> adapter;
    /** item的持有的实体数据 */
    public T bean;
    /** item所在位置 */
    public int position;

    public BaseHolderRV(Context context, ViewGroup parent, BaseAdapterRV<T> adapter, int viewType, int layout) {
        super(inflate(context, layout, parent));
        this.context = context;
        this.parent = parent;
        this.adapter = adapter;
        // onFindViews runs inside this constructor, before a subclass's own field initializers. A
        // field it assigns must not have an initializer, or that initializer would overwrite the
        // found view.
        onFindViews(itemView);
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override public boolean onLongClick(View v) {
                // Returning true consumes the long press, so a plain click is not also delivered
                // for the same gesture.
                onItemLongClick(itemView, position, bean);
                return true;
            }
        });
        itemView.setOnClickListener(mOnRootClickListener);
    }
    /**
     * Instance initializers run right after super(...) and before the constructor body, so this
     * listener already exists when the constructor attaches it.
     */
    private View.OnClickListener mOnRootClickListener = (new View.OnClickListener() {
        @Override public void onClick(View v) {
            onItemClick(itemView, position, bean);
        }
    });

    private static View inflate(Context context, int layout, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView attaches
        // the view itself.
        return LayoutInflater.from(context).inflate(layout, parent, false);
    }

    //===============================================以下是操作布局实现方法===============================================
    public void refreshView(T bean, int position) {
        // Until the first bind, clicks report a null bean and position 0.
        this.bean = bean;
        this.position = position;
        onRefreshView(bean, position);
    }
    public abstract void onFindViews(View itemView);

    protected abstract void onRefreshView(T bean, int position);
    //===============================================以上是操作布局实现方法===============================================

    protected void onItemClick(View itemView, int position, T bean) {

    }
    protected void onItemLongClick(View itemView, int position, T bean) {

    }

    public void setItemChecked(int position,boolean isChecked) {
        adapter.selectItems.put(position,isChecked);
    }

    public boolean isItemChecked(int position) {
        // The position must already have an entry. A missing key yields null, and unboxing it to
        // boolean throws NullPointerException.
        return adapter.selectItems.get(position);
    }

}
