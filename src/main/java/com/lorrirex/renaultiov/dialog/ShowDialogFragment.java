/*
 * Shows a data-bound dialog fragment whose title, content and close text come from its argument
 * bundle. It also exposes the fragment as an RxJava Observable: subscribing shows the fragment,
 * and tapping its close view dismisses it and emits 1.
 */
package com.lorrirex.renaultiov.dialog;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.databinding.DialogShowBinding;
import com.lorrirex.renaultiov.utils.BaseHandler;

import io.reactivex.Observable;

public class ShowDialogFragment extends DialogFragment {
    Observable observable;
    ShowViewModel commonViewModel = new ShowViewModel();
    DialogShowBinding commonDialogBinding;
    protected BaseHandler handler;

    /**
     * onActivityCreated reads the bundle under the keys title, content, left and right; the left
     * value becomes the close text.
     */
    public static ShowDialogFragment newInstance(Bundle bundle) {
        ShowDialogFragment showDialogFragment = new ShowDialogFragment();
        showDialogFragment.setArguments(bundle);
        return showDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog's content is set. The
        // transparent background lets the inflated layout's own drawable define the visible shape.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        commonDialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_show, container, false);
        return commonDialogBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            String title = bundle.getString("title");
            String content = bundle.getString("content");
            String left = bundle.getString("left");
            String right = bundle.getString("right");
            commonViewModel.title.set(title);
            commonViewModel.content.set(content);
            commonViewModel.close.set(left);
        }
    }

    public Observable<Integer> dialogToObservable(Activity activity, String tag) {
        // The Observable is built once and cached, so later calls return it unchanged and ignore
        // their activity and tag. Each new subscription runs the body again with the first call's
        // values.
        if (observable == null) {
            observable = Observable.create(iObservableEmitter -> {
                if (handler == null) {
                    handler = new BaseHandler(activity) {
                        @Override
                        public void handleMessage(Context context, Message msg) {

                        }
                    };
                }
                // show() commits a fragment transaction that runs later, so the binding made in
                // onCreateView may not exist yet. The 100 ms delay gives it time; if the binding
                // is still null, no close listener is attached. The emitter only ever receives
                // onNext(1).
                show(activity.getFragmentManager(), tag);
                if (handler != null) {
                    handler.postDelayed(() -> {
                        if (commonDialogBinding != null) {
                            commonDialogBinding.tvCancle.setOnClickListener(v -> {
                                dismiss();
                                iObservableEmitter.onNext(1);
                            });
                        }
                    }, 100);
                }
            });
        }
        return observable;
    }


}
