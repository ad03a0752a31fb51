/*
 * Wraps one safe-arrival reminder list item. It holds the SafeArrivalBean, which can be swapped
 * through the setter, and an edit flag, and it opens the item's swipe menu on request.
 */
package com.lorrirex.renaultiov.ui.mine.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.view.View;

import com.lorrirex.renaultiov.model.bean.SafeArrivalBean;
import com.lorrirex.renaultiov.widget.SwipeMenuView;

/**
 * 安全到达提醒列表项的ViewModel
 */
public class SafeArrivalRemindItemViewModel extends BaseObservable {

    public final ObservableBoolean isEdit = new ObservableBoolean(false);

    public SafeArrivalBean bean;

    private int userId;

    public SafeArrivalRemindItemViewModel(SafeArrivalBean bean) {
        this.bean = bean;
    }

    public void setSafeArrivalBean(SafeArrivalBean bean) {
        this.bean = bean;
    }

    /**
     * 展开侧滑菜单
     */
    public void swipe(View view){
        // The clicked view's grandparent must be a SwipeMenuView; the cast relies on that layout
        // nesting.
        SwipeMenuView parent = (SwipeMenuView) view.getParent().getParent();//展开
        parent.smoothExpand();
    }


}
