/*
 * Screen for adding a new trip or editing an existing one, with the data held in
 * AddMarchViewModel. init reads the intent extras. In add mode it copies an optional address into
 * the view model. In edit mode it loads a serialized MarchInfoResponse and fills every field from
 * it. The title bar, the departure-time picker and the tag strip all write into the view model,
 * and the save button hands off to viewModel.save(). The tags are fetched from MarchApi.selectTag,
 * and the built-in labels and icons are used when the fetch is empty or fails. Tapping a tag
 * appends its label to the remark.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.MarchApi;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityAddMarchBinding;
import com.lorrirex.renaultiov.model.bean.AddMarchSelectTagBean;
import com.lorrirex.renaultiov.model.response.MarchInfoResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.mine.viewmodel.AddMarchViewModel;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.lorrirex.renaultiov.widget.wheelView.TimePopupWindow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 添加新的行程
 */

public class AddMarchActivity extends BaseActivity<AddMarchViewModel, ActivityAddMarchBinding> implements View.OnClickListener{

    /**
     * Fallback icons, paired by index with the labels in row, so entry i of each array forms one
     * tag.
     */
    int[] drawTopView = {R.drawable.selector_module_0, R.drawable.selector_module_1, R.drawable.selector_module_2,
            R.drawable.selector_module_3, R.drawable.selector_module_4, R.drawable.selector_module_5,
            R.drawable.selector_module_6};
    /**
     * Built-in tag labels used when the server returns no usable tag list; there are seven,
     * matching the seven drawables above.
     */
    String[] row = new String[]{"身份证", "手机", "钥匙", "钱包", "文件", "带给朋友", "接小孩"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The flag defaults to true, so a bundle without "isAdd" opens the screen in add mode.
            boolean isAdd = bundle.getBoolean("isAdd", true);//添加
            if (isAdd) {
                String address = bundle.getString("address","");
                // An empty or missing address leaves the view model's address fields untouched.
                if (!address.isEmpty()) {
                    //地址
                    viewModel.address.set(bundle.getString("address", "无"));
                    viewModel.adressLng = bundle.getString("adressLng", "11.1");
                    viewModel.adressLat = bundle.getString("adressLat", "22,2");
                    viewModel.detaileAddress = bundle.getString("detaileAddress", "无");
                }
            } else {
                viewModel.isAdd = false;
                // intiUpdataUI reads from rows straight away, so edit mode needs the "routeBean"
                // extra to be present.
                viewModel.rows = (MarchInfoResponse) bundle.getSerializable("routeBean");
                intiUpdataUI();
            }
        }

        //设置点击事件
        binding.titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.titleBar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the tap when isFastClick reports a rapid repeat, so a quick double tap
                // does not call save twice.
                if (isFastClick()) {
                    return;
                }
                viewModel.save();
            }
        });

        binding.llSeleteTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) {
                    return;
                }
                // A new popup is built on each tap and stored in the view model, so the lambda can
                // read its wheel views when confirm is pressed.
                viewModel.mWheelPopupWindow = new TimePopupWindow(view.getContext(), itemView -> {
                    switch (itemView.getId()) {
                        case R.id.left://取消
                            viewModel.mWheelPopupWindow.dismiss();
                            break;
                        case R.id.right://确定
                            viewModel.year = (String) viewModel.mWheelPopupWindow.getmWheelView01().getSelectItem();
                            viewModel.mouth = (String) viewModel.mWheelPopupWindow.getmWheelView02().getSelectItem();
                            viewModel.day = (String) viewModel.mWheelPopupWindow.getmWheelView03().getSelectItem();

                            viewModel.hour = (String) viewModel.mWheelPopupWindow.getmWheelView04().getSelectItem();
                            viewModel.min = (String) viewModel.mWheelPopupWindow.getmWheelView05().getSelectItem();
                            // date is the display form with 年/月/日. date2 and date3 use the same
                            // "yyyy-MM-dd HH:mm" shape as now, so the two strings can be compared.
                            String date = viewModel.year + "年" + viewModel.mouth + "月" + viewModel.day + "日";
                            String date2 = viewModel.year + "-" + viewModel.mouth + "-" + viewModel.day;
                            String date3 = viewModel.hour + ":" + viewModel.min;
                            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                            // A result of zero or more rejects the choice. The return skips
                            // dismiss, so the popup stays open and setOutTime keeps its old value,
                            // although year through min have already been overwritten.
                            if (StringUtil.compare_date(now, date2 + " " + date3) >= 0) {
                                ToastUtil.show("出发时间必须比当前时间晚");
                                return;
                            }
                            viewModel.setOutTime.set(date + " " + date3);
                            viewModel.mWheelPopupWindow.dismiss();
                            break;
                    }
                });
                viewModel.mWheelPopupWindow.showAtLocation((View) view.getParent(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            }
        });

        // A null body, null rows, an empty list or an error all fall back to upFlexbox(null),
        // which builds the seven built-in tags.
        viewModel.request(MarchApi.selectTag(), new DialogObserver<AddMarchSelectTagBean>() {
            @Override
            protected void onSuccess(AddMarchSelectTagBean bean) {
                if (bean == null || bean.getRows() == null || bean.getRows().size() <= 0) {
                    upFlexbox(null);
                } else {
                    upFlexbox(bean.getRows());
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                upFlexbox(null);
            }
        });
    }

    /**
     * 初始化UI,跟新
     */
    private void intiUpdataUI() {
        viewModel.year = viewModel.rows.getYear();
        viewModel.mouth = viewModel.rows.getMonth();
        viewModel.day = viewModel.rows.getDay();
        viewModel.hour = viewModel.rows.getHour();
        viewModel.min = viewModel.rows.getMinute();
        viewModel.address.set(viewModel.rows.getAddress());
        viewModel.remark.set(viewModel.rows.getRemark());
        // The reminder is treated as seconds and shown in whole hours from 3600 up, otherwise in
        // minutes. For example, 5400 gives 5400/3600 = 1, shown as 1 hour, while remind becomes
        // 5400/60 = 90. A non-numeric value throws NumberFormatException.
        int remind1 = Integer.parseInt(viewModel.rows.getRemind1());
        if (remind1 >= 3600) {
            viewModel.remindTime.set("出发前" + (remind1 / 3600) + "小时");
        } else {
            viewModel.remindTime.set("出发前" + (remind1 / 60) + "分钟");
        }
        viewModel.adressLat = viewModel.rows.getAddressLat();
        viewModel.adressLng = viewModel.rows.getAddressLng();
        viewModel.detaileAddress = viewModel.rows.getDetailedAddress();
        // The raw route time is reformatted by the view model for display.
        viewModel.setOutTime.set(viewModel.getShowDate(viewModel.rows.getRouteTime()));
        viewModel.remind.set(remind1 / 60);

        // Switches the title bar texts to the edit-mode wording.
        binding.titleBar.setRightText("完成");
        binding.titleBar.setCenterText("编辑行程");
    }

    //初始化布局
    private void initFlexbox() {
        // Builds one tag per built-in label. Here the tag and the click listener sit on the
        // TextView itself rather than on its container.
        for (int i = 0; i < row.length; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            TextView textview = new TextView(this);
            LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParam.setMargins(20, 20, 20, 20);

            textview.setLayoutParams(textParam);
            textview.setGravity(Gravity.CENTER);
            textview.setPadding(20, 18, 20, 15);
            textview.setText(row[i]);
            textview.setTag(row[i]);
            ImageView textimg = new ImageView(this);
            textimg.setImageResource(drawTopView[i]);
            textview.setTextColor(getResources().getColorStateList(R.color.title_color_1));
            textview.setTextSize(11);

            textview.setOnClickListener(this);

            linearLayout.addView(textimg);
            linearLayout.addView(textview);

            binding.flMarch.addView(linearLayout);
        }
    }

    //更新布局
    public void upFlexbox(List<AddMarchSelectTagBean.RowsBean> tagBeanList) {
        // Uses one item per server row when a list is given, otherwise the seven built-in labels.
        int count = tagBeanList != null ? tagBeanList.size() : row.length;
        for (int i = 0; i < count; i++) {
            LinearLayout linearLayout = new LinearLayout(this);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            TextView textView = new TextView(this);
            LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textParam.setMargins(22, 20, 22, 20);
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 18, 0, 15);

            // A blank server name falls back to row[i], but only while i is within row's seven
            // entries. The label is also stored as the container's tag, which onClick reads.
            if (tagBeanList != null && StringUtil.isNotBlank(tagBeanList.get(i).getLookup_value_name())) {
                textView.setText(tagBeanList.get(i).getLookup_value_name());
                linearLayout.setTag(tagBeanList.get(i).getLookup_value_name());
            } else {
                if (i < row.length && row[i] != null) {
                    textView.setText(row[i]);
                    linearLayout.setTag(row[i]);
                }
            }

            ImageView imageView = new ImageView(this);
            // The margin params built for the tag are applied to the image view, not to the text.
            imageView.setLayoutParams(textParam);
            // A non-blank remark on a row is passed to Glide as the image source and drawn
            // circle-cropped, loaded with the application context.
            if (tagBeanList != null && StringUtil.isNotBlank(tagBeanList.get(i).getRemark())) {
                RequestOptions options = new RequestOptions().circleCrop();
                Glide.with(LanyouApp.instance.getApplicationContext())
                        .load(tagBeanList.get(i).getRemark()).apply(options).into(imageView);
            } else {
                // Without a server image, the built-in drawable at the same index is used, while
                // one exists.
                if (i < drawTopView.length && drawTopView[i] != 0) {
                    imageView.setImageResource(drawTopView[i]);
                }
            }
            textView.setTextColor(getResources().getColorStateList(R.color.title_color_1));
            textView.setTextSize(11);
            // The click listener sits on the container, whose tag carries the label.
            linearLayout.setOnClickListener(this);
            linearLayout.addView(imageView);
            linearLayout.addView(textView);
            binding.flMarch.addView(linearLayout);
        }
    }

    @Override
    public void onClick(View view) {
        // Appends the tapped label, putting "/" first only when the remark already has text. For
        // example, "" then 钥匙 gives "钥匙", and a further tap on 钱包 gives "钥匙/钱包". Repeated taps add
        // duplicates.
        viewModel.remark.set(viewModel.remark.get() + (viewModel.remark.get().length() > 0 ? "/" : "") + view.getTag().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the view model, which decides what each request code means.
        viewModel.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getLayoutId() {
        // Layout that ActivityAddMarchBinding is generated from.
        return R.layout.activity_add_march;
    }
}
