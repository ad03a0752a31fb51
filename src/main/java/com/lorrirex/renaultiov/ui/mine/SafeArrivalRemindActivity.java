/*
 * Lists safe-arrival reminders and switches the title bar between a normal mode, an editing mode
 * and a mode with the right button hidden. The activity and SafeArrivalRemindViewModel share one
 * data list and the adapter: the view model fills dataList and fires updateList, and the callback
 * here either refreshes the adapter or shows the empty view. Data is fetched again in every
 * onResume. Tapping a row opens AddSafeArrivedRemindActivity, and check and delete taps go to the
 * view model by position. The isEdit field drives both the title bar and the adapter's edit flag,
 * so the two must always be changed together.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivitySafeArrivalRemindBinding;
import com.lorrirex.renaultiov.ui.mine.set.SafeArrivalRemindAdapter;
import com.lorrirex.renaultiov.ui.mine.viewmodel.SafeArrivalRemindViewModel;

public class SafeArrivalRemindActivity extends BaseActivity<SafeArrivalRemindViewModel, ActivitySafeArrivalRemindBinding> {

    private SafeArrivalRemindAdapter adapter;
    private int isEdit = 0;  // 0可编辑 1完成  2不显示
    String paths;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init();
    }

    private void init() {

        // Must run before the callbacks below are registered, since they use adapter.
        initListView();

        viewModel.updateList.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                // An empty list forces mode 2 so the edit button disappears. A non-empty list
                // leaves isEdit as it was, so mode 2 is only left through the listener's onSuccess
                // below.
                if (viewModel.dataList.size() > 0) {
                    viewModel.showEmptyView.set(false);
                    adapter.notifyDataSetChanged();

                } else {
                    isEdit = 2;
                    viewModel.showEmptyView.set(true);
                }
                updateTitleBarStatus();
            }
        });

        initTitleBar();

        viewModel.setLisener(new SafeArrivalRemindViewModel.onGetArrivalRemindInfoListener() {
            @Override
            public void onSuccess(int onCheckValue) {

                // A positive onCheckValue returns the screen to mode 0 and turns editing off in
                // the adapter, so the edit button shows again even after mode 2.
                if (onCheckValue > 0) {
                    isEdit = 0;
                    updateTitleBarStatus();
                    adapter.setIsEdit(false);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the list is fetched again after coming back from
        // the detail screen that itemClickListener opens.
        viewModel.getArrivalRemindInfo();
    }

    private void updateTitleBarStatus() {
        // Mode 0 shows the edit text and the back arrow. Mode 1 hides the left side so only the
        // finish button remains. Any other value hides the right button.
        if (isEdit == 0) {
            binding.titlebar.setViewRightVisibility(View.VISIBLE);
            binding.titlebar.setRightText("编辑");
            binding.titlebar.setViewLeftVisibility(View.VISIBLE);
            binding.titlebar.setLeftImage(R.drawable.ic_left_back);
        } else if (1 == isEdit) {
            binding.titlebar.setViewRightVisibility(View.VISIBLE);
            binding.titlebar.setViewLeftVisibility(View.GONE);
            binding.titlebar.setRightText("完成");
        } else {
            binding.titlebar.setViewRightVisibility(View.GONE);
            binding.titlebar.setViewLeftVisibility(View.VISIBLE);
            binding.titlebar.setLeftImage(R.drawable.ic_left_back);
        }
    }

    private void initTitleBar() {
        updateTitleBarStatus();
        binding.titlebar.setRightText("编辑");
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks toggle between 0 and 1. In mode 2 the button is hidden and the state
                // stays 2.
                if (isEdit == 0) {
                    isEdit = 1;
                    adapter.setIsEdit(true);
                } else if (1 == isEdit) {
                    isEdit = 0;
                    adapter.setIsEdit(false);
                } else {
                    isEdit = 2;
                }
                updateTitleBarStatus();
            }
        });

    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view must carry its row position as an Integer tag; the cast unboxes it,
            // and get(position) indexes the shared list.
            int position = (int) v.getTag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("SafeArrivalBean", viewModel.dataList.get(position));
            bundle.putBoolean("isNew", false);
            startActivity(AddSafeArrivedRemindActivity.class, bundle);

        }
    };

    View.OnClickListener itemCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            viewModel.setArrivedSafety(position);

        }
    };

    View.OnClickListener itemDeleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            viewModel.deleteItem(position);

        }
    };

    private void initListView() {
        adapter = new SafeArrivalRemindAdapter(this, itemClickListener, itemCheckListener, itemDeleteListener);
        // The adapter is given the same dataList object as the view model, so notifyDataSetChanged
        // in the update callback shows whatever the view model put in the list. The view model
        // also keeps a reference to the adapter.
        viewModel.adapter = adapter;
        adapter.dataList = viewModel.dataList;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public SafeArrivalRemindViewModel createModel() {
        return super.createModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_arrival_remind;
    }
}
