/*
 * Shows the paged history of vehicle check exceptions as a timeline list. The first page arrives
 * as a serialized CarCheckHistoryResponse in the launching intent. Later pages come from
 * HomeApi.detectHistory when the footer asks for more. Every page is appended to the shared
 * exceptionList that MyAdapter reads, and addExceptionList is the one place that appends data and
 * decides whether more pages may load. Each row lays out its icons in code, four per row.
 */
package com.lorrirex.renaultiov.ui.home;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.HomeApi;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityCarCheckHistoryBinding;
import com.lorrirex.renaultiov.databinding.ItemCarCheckHistoryBinding;
import com.lorrirex.renaultiov.model.response.CarCheckHistoryResponse;
import com.lorrirex.renaultiov.network.BaseObserver;
import com.lorrirex.renaultiov.ui.home.viewmodel.CarCheckHistoryViewModel;
import com.lorrirex.renaultiov.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class CarCheckHistoryActivity extends BaseActivity<CarCheckHistoryViewModel, ActivityCarCheckHistoryBinding> {
    /**
     * Intent extra key under which the caller passes the first page of the response.
     */
    public static final String CarCheckHistoryResponse="CarCheckHistoryResponse";
    /**
     * Number of the last page held in exceptionList; it starts at 1 to match the page passed in
     * the intent, so the first load-more asks for page 2.
     */
    private  int pager=1;
    private List<CarCheckHistoryResponse.ExceptionListBean> exceptionList =new ArrayList<>();
    private MyAdapter myAdapter=new MyAdapter(this);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pull-to-refresh is off; the list only grows by loading more at the bottom.
        binding.layoutRefresh.setEnableRefresh(false);
        binding.layoutRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page without changing pager; pager advances only in onSuccess,
                // so after a failed request the next load-more asks for the same page again.
                viewModel.request(HomeApi.detectHistory(pager+1), new BaseObserver<CarCheckHistoryResponse>() {
                    @Override
                    protected void onSuccess(CarCheckHistoryResponse response) {
                        pager++;
                        addExceptionList(response);
                    }

                    @Override
                    protected void onFinished() {
                        // After any reply or a failed request, so the footer never keeps spinning.
                        binding.layoutRefresh.finishLoadMore();
                    }
                });
            }
        });
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View mHeaderView =inflater.inflate(R.layout.item_car_check_history_head, null);
        binding.listView.setAdapter(myAdapter);
        binding.listView.addHeaderView(mHeaderView);
        CarCheckHistoryResponse response= (CarCheckHistoryResponse) getIntent().getSerializableExtra(CarCheckHistoryResponse);
        // A history with zero records shows the empty-state layout and hides the whole refreshable
        // list instead of drawing it.
        if (response.records==0){
            binding.layoutNoMessage.setVisibility(View.VISIBLE);
            binding.layoutRefresh.setVisibility(View.GONE);
        }else {
            viewModel.anomalyNum.set("");
            addExceptionList(response);
        }
    }


    /**
     * Appends one page and keeps load-more in step with it. Load-more stays enabled only while
     * pager is below the page count, and is forced off once the items held reach the record total.
     * With 25 records in 3 pages, after page 1 pager is 1, so load-more stays on. After page 3
     * pager is 3, so it turns off. It would also turn off earlier if the held items already
     * reached 25.
     */
    private void addExceptionList(CarCheckHistoryResponse response) {
        binding.layoutRefresh.setEnableLoadMore(pager<response.pages);
        exceptionList.addAll(response.exceptionList);
        if (exceptionList.size()>=response.records){
            binding.layoutRefresh.setEnableLoadMore(false);
        }
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_check_history;
    }

    /**
     * Positions passed to this adapter start at the first record, not at the header view that the
     * ListView shows above it.
     */
    private class MyAdapter extends BaseAdapter {
        private Context mContext;
        public MyAdapter(Context context){
            mContext=context;
        }

        @Override
        public int getCount() {
            return exceptionList.size();
        }

        @Override
        public Object getItem(int position) {
            return exceptionList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemCarCheckHistoryBinding bind;
            // Standard view recycling: a new row keeps its binding in the view tag, so a reused
            // row skips inflating.
            if(convertView==null){
                bind= DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_car_check_history, parent, false);
                convertView=bind.getRoot();
                convertView.setTag(bind);
            }else {
                bind= (ItemCarCheckHistoryBinding) convertView.getTag();
            }
            CarCheckHistoryResponse.ExceptionListBean data=exceptionList.get(position);
            // A date in yyyy-MM-dd form is shown as MM-dd on one line above yyyy; a date of any
            // other shape leaves the time text as it was.
            String[] split = data.date.split("-");
            if(split.length==3){
                bind.textviewTime.setText(split[1]+"-"+split[2]+"\n"+split[0]);
            }
            // The up and down lines join the timeline dots. Both are hidden when there is one
            // record, and otherwise the first row hides its up line and the last row hides its
            // down line. Both are set visible first because a recycled row may still hold the
            // previous row's hidden state.
            if(exceptionList.size() <=1){
                bind.upLine.setVisibility(View.INVISIBLE);
                bind.downLine.setVisibility(View.INVISIBLE);
            }else {
                bind.upLine.setVisibility(View.VISIBLE);
                bind.downLine.setVisibility(View.VISIBLE);
                if(position == 0){
                    bind.upLine.setVisibility(View.INVISIBLE);
                }else if(position == exceptionList.size() -1){
                    bind.downLine.setVisibility(View.INVISIBLE);
                }
            }
            // Clears the icon rows a recycled view drew for its old record before this record's
            // icons are added.
            bind.layoutMain.removeAllViewsInLayout();

            int col=4;
            // Each pass builds one horizontal row; i is not advanced here but left where the inner
            // loop stopped, so each pass consumes up to col icons.
            for(int i=0;i< data.iconList.size();){
                LinearLayout lr=new LinearLayout(mContext);
                LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams(-1,-2);
                lr.setLayoutParams(params2);
                bind.layoutMain.addView(lr);
                // at most col icons per row
                int rowEnd=i+col;
                for(;i<data.iconList.size()&&i<rowEnd;i++){
                    LinearLayout line=new LinearLayout(mContext);
                    line.setGravity(Gravity.CENTER);
                    line.setOrientation(LinearLayout.VERTICAL);
                    LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(-1,-2);
                    params.weight=1;
                    line.setLayoutParams(params);
                    lr.addView(line);
                    CarCheckHistoryResponse.ExceptionListBean.IconListBean icon=data.iconList.get(i);
                    ImageView imageView=new ImageView(mContext);
                    params=new LinearLayout.LayoutParams(DensityUtils.dp2px(mContext,40),DensityUtils.dp2px(mContext,40));
                    imageView.setLayoutParams(params);
                    Glide.with(mContext).load(icon.icon)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(imageView);
                    line.addView(imageView);
                    TextView textView=new TextView(mContext);
                    LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(-1,-2);
                    params1.setMargins(DensityUtils.dip2px(mContext,10),0,DensityUtils.dip2px(mContext,10),DensityUtils.dip2px(mContext,10));
                    textView.setLayoutParams(params1);
                    // Exactly two lines give every cell the same height whatever the length of the
                    // name.
                    textView.setLines(2);
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView.setTextColor(Color.GRAY);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
                    textView.setText(icon.name);
                    line.addView(textView);
                }
                // pad an incomplete last row with empty cells
                if(i%col!=0&&col-(i%col)>0){
                    // The empty weighted views keep each real cell at a quarter of the row width.
                    // With 6 icons, the second row stops at i = 6, 6 % 4 = 2, so 2 empty views
                    // fill it; a full row leaves i a multiple of 4 and gets no padding.
                    for(int j=col-(i%col);j>0;j--){
                        View view=new View(mContext);
                        LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams(-1,-2);
                        params1.weight=1;
                        view.setLayoutParams(params1);
                        lr.addView(view);
                    }
                }
            }
            return convertView;
        }
    }
}
