/*
 * Shows the user's maintenance order history as a paged RecyclerView with pull-to-refresh and
 * load-more. The view model owns the list, the page counter and the loading. A pull-to-refresh and
 * a return from the detail screen with CANCEL_ORDER both reset the page to 1, clear the list,
 * re-enable load-more and reload. Adapter callbacks lead to one of three actions: calling the
 * dealer, confirming a cancellation, or opening the order detail screen. Calling goes through a
 * confirmation dialog and then a runtime CALL_PHONE permission request before ACTION_CALL starts.
 */
package com.lorrirex.renaultiov.ui.service.maintenance;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityMaintenanceHistoryOrderBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.ui.service.adapter.MaintenanceHistoryOrderAdapter;
import com.lorrirex.renaultiov.ui.service.viewmodel.maintenace.MaintenanceHistoryViewModel;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class MaintenanceHistoryOrderActivity
        extends BaseActivity<MaintenanceHistoryViewModel, ActivityMaintenanceHistoryOrderBinding> {
    /**
     * ORDER_DETAILS is the request code for the detail screen. CANCEL_ORDER is the result code
     * that this activity treats as "an order was cancelled there".
     */
    public static int ORDER_DETAILS = 1001;
    public static int CANCEL_ORDER = 1002;
    private MaintenanceHistoryOrderAdapter mAdapter;
    private String address;
    private String latitude;
    private String longitude;

    @Override
    public int getLayoutId() {
        return R.layout.activity_maintenance_history_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    protected void initData() {
        mAdapter = new MaintenanceHistoryOrderAdapter(viewModel.mList);
        viewModel.mAdapter = mAdapter;
        mAdapter.setListener(new MaintenanceHistoryOrderAdapter.OnHistoryOrderListener() {
            @Override
            public void onCallPhone(String phone) {
                // The number is kept in mPhone so onRequestPermissionsResult can retry the call
                // later.
                MaintenanceHistoryOrderActivity.this.mPhone = phone;
                callPhone(phone);
            }

            @Override
            public void onCancelOrder(String maintenanceGuid) {
                showDialogCancelOrder(maintenanceGuid);
            }

            @Override
            public void onItemClick(String maintenanceGuid) {
                toOrderDetail(maintenanceGuid);
            }
        });
        binding.maintenanceHistoryOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.maintenanceHistoryOrderRecyclerView.setAdapter(mAdapter);
        //设置刷新加载监听
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 and clearing the list before loading makes the first page
                // replace the old rows instead of being appended to them.
                viewModel.page = 1;
                viewModel.mList.clear();
                // Re-enables load-more in case an earlier load had turned it off.
                refreshLayout.setEnableLoadMore(true);
                viewModel.loadHistoryOrderData(refreshLayout);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before loading, so after the initial page 1, the first
                // load-more asks for page 2.
                viewModel.page++;
                viewModel.loadHistoryOrderData(refreshLayout);
            }
        });
        //获取数据
        viewModel.loadHistoryOrderData(binding.refreshLayout);

    }

    /**
     * The order id always goes in the bundle. The detail screen is started for result with
     * ORDER_DETAILS so that onActivityResult can reload the list after a cancellation.
     */
    public void toOrderDetail(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(MaintenanceActivity.ORDER_DETAIL, id);
        // Both coordinates are added only when longitude is non-blank; latitude itself is not
        // checked.
        if (StringUtil.isNotBlank(longitude)) {
            bundle.putString(MaintenanceActivity.ORDER_LAT, latitude);
            bundle.putString(MaintenanceActivity.ORDER_LONG, longitude);
        }
        startActivityForResult(MaintenanceOrderDetailActivity.class, bundle,
                ORDER_DETAILS);
    }


    public void showDialogCancelOrder(String maintenanceGuid) {
        new TansDialog.Builder(this)
                .setContent("是否确定取消订单")
                .setCanBeCancledOutside(false)
                .setTitle("温馨提示")
                .setTextLeft("取消")
                .setTextRight("确定")
                .setRightOnClickListener(() -> {
                    // Runs only when the user presses the right button. The order guid and the
                    // refresh layout are both passed to the view model.
                    viewModel.cancelRepairOrder(maintenanceGuid, binding.refreshLayout);
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request or result code leaves the list as it is.
        if (requestCode == ORDER_DETAILS && resultCode == CANCEL_ORDER) {
            viewModel.page = 1;
            viewModel.mList.clear();
            binding.refreshLayout.setEnableLoadMore(true);
            viewModel.loadHistoryOrderData(binding.refreshLayout);
        }
    }


    //打电话
    private void callPhone(String number) {
        // Blank numbers, the literal text "null" and "--" all stop here with a toast, so no dialog
        // opens for them.
        if (!StringUtil.isNotBlank(number) || number.equals("null") || number.equals("--")) {
            ToastUtil.show("未获取到电话号码");
            return;
        }

        new TansDialog.Builder(this)
                .setContent("拨打电话：" + number)
                .setCanBeCancledOutside(false)
                .setTextLeft("取消")
                .setTextRight("确定")
                .setRightOnClickListener(() -> {
                    requestPermissionAndCallSomeOne(number);
                })
                .show();

    }

    private String mPhone;


    /**
     * AndPermission asks for CALL_PHONE at runtime. If it is granted, ACTION_CALL dials
     * immediately without opening the dialer; if it is denied, a toast tells the user to enable
     * the permission in system settings.
     */
    private void requestPermissionAndCallSomeOne(String phone) {
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CALL_PHONE)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        // Builds the dial URI, so for example "123456" becomes "tel:123456".
                        Uri data1 = Uri.parse("tel:" + phone);
                        intent.setData(data1);
                        startActivity(intent);

                    }
                })
                .onDenied(strings ->
                        ToastUtil.show("打电话权限未开启，请前往系统设置中打开打电话权限开关"))
                .start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 100 is handled here. On a grant, callPhone runs again with the stored
        // mPhone, which shows the confirmation dialog again. In every case super is called last.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone(mPhone);
            } else {
                ToastUtil.show("申请电话权限失败");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
