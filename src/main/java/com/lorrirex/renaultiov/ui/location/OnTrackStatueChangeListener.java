/*
 * Callback interface that reports a track status change as an int code.
 */
package com.lorrirex.renaultiov.ui.location;

public interface OnTrackStatueChangeListener {
    void change(int status);
}
