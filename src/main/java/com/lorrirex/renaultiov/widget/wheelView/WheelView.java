/*
 * Wraps the library wheel around a non-cyclic list of strings. setItems copies the list and
 * installs an adapter that reads from the copy; setSelectItem selects by text, and getSelectItem
 * returns the text at the current index. Items must be set before any selecting, because both
 * lookups read the copied list.
 */
package com.lorrirex.renaultiov.widget.wheelView;

import android.content.Context;
import android.util.AttributeSet;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文字滚轮，getSelectItem() 返回当前选中的文字
 */
public class WheelView extends com.contrarywind.view.WheelView {

    private final List<String> items = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(false);
    }

    public void setItems(List<String> list) {
        // The caller's list is copied, so later changes to it do not reach the wheel; the adapter
        // reads this field, not the argument.
        items.clear();
        items.addAll(list);
        setAdapter(new WheelAdapter<String>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public String getItem(int index) {
                return items.get(index);
            }

            @Override
            public int indexOf(String o) {
                return items.indexOf(o);
            }
        });
    }

    public void setSelectItem(String item) {
        int index = items.indexOf(item);
        // Text that is not in the list leaves the selection unchanged.
        if (index >= 0) {
            setCurrentItem(index);
        }
    }

    public Object getSelectItem() {
        // Returns null before setItems or after an empty list; otherwise it relies on the current
        // index being within the list.
        if (items.isEmpty()) {
            return null;
        }
        return items.get(getCurrentItem());
    }
}
