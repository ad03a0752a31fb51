/*
 * Callback that receives a slide change as a single up flag.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

public interface OnSlideChangeListener {
    void change(boolean up);
}
