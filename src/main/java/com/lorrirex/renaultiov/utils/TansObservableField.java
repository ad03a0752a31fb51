package com.lorrirex.renaultiov.utils;

import android.databinding.ObservableField;

/**
 * ObservableField that notifies on every set, also when the value is unchanged.
 */
public class TansObservableField<T> extends ObservableField<T> {

    public TansObservableField() {
        super();
    }

    public TansObservableField(T value) {
        super(value);
    }

    @Override
    public void set(T value) {
        if (value == get()) {
            notifyChange();
        } else {
            super.set(value);
        }
    }
}
