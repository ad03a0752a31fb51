/*
 * Shows one message category as a paged list. The category index from the intent picks the title,
 * empty-state text and icon from MessageCenterActivity's arrays, and the view model does the
 * loading. The screen listens to three observable fields on the view model: one stops the refresh
 * spinner, one redraws the list and one turns load-more on or off. Tapping "read all" on a row
 * fetches link 10 and opens it in WebViewActivity with signed query parameters, the message id and
 * the category. The adapter reads viewModel.rowsList directly, so the list shows whatever that
 * list holds when it is drawn.
 */
package com.lorrirex.renaultiov.ui.home;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityMessageListBinding;
import com.lorrirex.renaultiov.databinding.ItemMessageBinding;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.model.response.ListResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.home.viewmodel.MessageListViewModel;

import java.text.SimpleDateFormat;
import java.util.Map;

/**
 * 消息列表：一种消息分类（extra "Type"，从0起）的分页列表
 */
public class MessageListActivity extends BaseActivity<MessageListViewModel, ActivityMessageListBinding> {

    private MessageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index goes straight into titles, noDataContents and images, so it must be within
        // those arrays. A missing extra gives 0, the first category.
        viewModel.type = getIntent().getIntExtra(MessageCenterActivity.Type, 0);
        binding.titleBar.setCenterText(MessageCenterActivity.titles[viewModel.type]);
        viewModel.noDataContent.set(MessageCenterActivity.noDataContents[viewModel.type]);

        adapter = new MessageAdapter();
        binding.listView.setAdapter(adapter);
        // Load-more stays off until the view model signals through canLoadMore that another page
        // exists.
        binding.layoutRefresh.setEnableLoadMore(false);
        binding.layoutRefresh.setOnRefreshListener(refreshLayout -> viewModel.onRefresh());
        binding.layoutRefresh.setOnLoadMoreListener(refreshLayout -> viewModel.onLoadmore());

        viewModel.finishLoad.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // One signal ends both refresh and load-more, so both finish calls run whichever
                // load actually ended.
                binding.layoutRefresh.finishRefresh();
                binding.layoutRefresh.finishLoadMore();
            }
        });
        viewModel.notifyDataSetChanged.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This screen only ever clears the empty state; turning it back on is left to the
                // view model.
                if (viewModel.rowsList.size() > 0) {
                    viewModel.isNoData.set(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.canLoadMore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.layoutRefresh.setEnableLoadMore(viewModel.canLoadMore.get());
            }
        });
        // autoRefresh fires the refresh listener, so the first page is fetched through
        // viewModel.onRefresh.
        binding.layoutRefresh.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    /**
     * 查看详情：用 link 10 加签名参数和消息 id 拼出详情页（同推送消息的处理）
     */
    private void openDetail(ListResponse.RowsBean rowsBean) {
        // Repeated quick taps are dropped, so one tap opens one page.
        if (isFastClick()) {
            return;
        }
        viewModel.request(H5Api.getLink("10"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                // If the link list is missing or empty, nothing opens and nothing is shown.
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Map<String, Object> map1 = BaseApi.sign("");
                    // The "api" entry from sign is removed before id and type are added. The map
                    // then becomes the query string after the first link's url.
                    map1.remove("api");
                    map1.put("id", rowsBean.id);
                    // The category is sent one-based: index 0 goes out as 1.
                    map1.put("type", viewModel.type + 1);
                    Bundle bundle = new Bundle();
                    bundle.putString("**url**", result.getRows().get(0).getUrl() + "?" + BaseApi.map2UrlBody(map1));
                    bundle.putString("**title**", "消息详情");
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    private class MessageAdapter extends BaseAdapter {
        /**
         * SimpleDateFormat is not thread-safe. Here it is used only from getView, which runs on
         * the UI thread.
         */
        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        @Override
        public int getCount() {
            return viewModel.rowsList.size();
        }

        @Override
        public Object getItem(int position) {
            return viewModel.rowsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemMessageBinding itemBinding;
            // A new binding is inflated only when no recycled view is given; otherwise the
            // recycled row's binding is fetched with DataBindingUtil.
            if (convertView == null) {
                itemBinding = ItemMessageBinding.inflate(getLayoutInflater(), parent, false);
                convertView = itemBinding.getRoot();
            } else {
                itemBinding = DataBindingUtil.getBinding(convertView);
            }
            ListResponse.RowsBean rowsBean = viewModel.rowsList.get(position);
            // The icon comes from the category. On the date line below, multiplying by 1000L keeps
            // the arithmetic in long, so a seconds value near 1.7 billion does not overflow when
            // it becomes milliseconds. The result is shown in the device's time zone.
            itemBinding.imageviewMessage.setImageResource(MessageCenterActivity.images[viewModel.type]);
            // createDate is in seconds, as in the message center.
            itemBinding.textviewDate.setText(dateFormat.format(rowsBean.createDate * 1000L));
            // A blank title falls back to the category's title.
            itemBinding.textviewTitle.setText(TextUtils.isEmpty(rowsBean.title) ? MessageCenterActivity.titles[viewModel.type] : rowsBean.title);
            itemBinding.textviewContent.setText(rowsBean.content);
            itemBinding.viewLine.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
            // The listener captures this row's bean, so a recycled view opens the message it
            // currently shows.
            itemBinding.layoutReadAll.setOnClickListener(v -> openDetail(rowsBean));
            return convertView;
        }
    }
}
