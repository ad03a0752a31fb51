package com.lorrirex.renaultiov.ui.home;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.databinding.ActivityMessageCenterBinding;
import com.lorrirex.renaultiov.databinding.ItemMessageCenterBinding;
import com.lorrirex.renaultiov.model.response.FirstlistResponse;
import com.lorrirex.renaultiov.ui.home.viewmodel.MessageCenterViewModel;
import com.lorrirex.renaultiov.utils.SPHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Message center: one row per type from getTypes(), built from the cached FirstlistResponse. It is
 * rebuilt on every resume and whenever refreshItem changes.
 */
public class MessageCenterActivity extends BaseActivity<MessageCenterViewModel, ActivityMessageCenterBinding> {

    private List<ItemCenterMessage> itemMessageList;
    /**
     * images, titles and noDataContents are indexed by type minus one: type 1 uses index 0, type 2
     * uses index 1.
     */
    public static final int[] images = {R.drawable.ic_message_system, R.drawable.ic_message_other};
    /**
     * Static and not final: titles[1] is replaced by the server's otherMsgTypeName and keeps that
     * value for the rest of the process.
     */
    public static String[] titles = {"系统消息", "其它"};
    public static final String[] noDataContents = {"呀~还没有任何系统消息哦~", "呀~还没有任何其他消息哦~"};
    public static final String Type = "Type";


    /**
     * The order here is the display order. Every value must be 1 or 2, because ItemCenterMessage
     * indexes images and titles with it minus one.
     */
    public static int[] getTypes() {//顺序展示 系统消息、其它
        return new int[]{1, 2};
    }

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titlebar.setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.onclickAllRead();
            }
        });
        viewModel.refreshItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshItem();
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshItem();
    }

    private void refreshItem() {
        // Old rows are removed first so repeated refreshes do not stack duplicates.
        binding.layoutMessageList.removeAllViewsInLayout();
        //先把view去除在添加，避免之前的残留影响
        FirstlistResponse firstlistResponse = SPHelper.getInstance().getTarget(FirstlistResponse.class);
        itemMessageList = new ArrayList<>();
        int[] types = getTypes();
        for (int i : types) {
            addItemInTurn(i, firstlistResponse);
        }

    }

    private void addItemInTurn(int types, FirstlistResponse firstlistResponse) {
        if (firstlistResponse != null && firstlistResponse.rows != null) {
            // Only the first row of the requested type is used; later rows of that type are
            // ignored.
            for (FirstlistResponse.RowsBean rowsBean : firstlistResponse.rows) {
                if (rowsBean.type == types) {
                    ItemCenterMessage itemCenterMessage = new ItemCenterMessage(rowsBean);
                    itemMessageList.add(itemCenterMessage);
                    binding.layoutMessageList.addView(itemCenterMessage.getView());
                    if (types == 2) {//设置其他名称
                        if (!TextUtils.isEmpty(rowsBean.otherMsgTypeName)) {
                            // The item above has already read titles[1], so a new name appears
                            // only from the next refresh.
                            titles[1] = rowsBean.otherMsgTypeName;
                        }
                    }
                    return;
                }
            }
        }
        //没有该类型的消息时添加空项
        FirstlistResponse.RowsBean rowsBean = new FirstlistResponse.RowsBean();
        rowsBean.type = types;
        rowsBean.unread = 0;
        ItemCenterMessage itemCenterMessage = new ItemCenterMessage(rowsBean);
        itemMessageList.add(itemCenterMessage);
        binding.layoutMessageList.addView(itemCenterMessage.getView());
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    public class ItemCenterMessage extends BaseObservable {

        public final ObservableField<String> stringTitle = new ObservableField<>(titles[0]);
        public final ObservableInt messageNum = new ObservableInt(0);
        public final ObservableBoolean isLast = new ObservableBoolean(false);
        public final ObservableField<String> stringTime = new ObservableField<>("");
        public final ObservableField<String> stringContent = new ObservableField<>();

        protected int type;
        protected ItemMessageCenterBinding mBinding;
        protected View view;

        private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        public ItemCenterMessage(FirstlistResponse.RowsBean rowsBean) {
            // From here on type is zero-based: raw type 2 becomes 1.
            this.type = rowsBean.type - 1;
            mBinding = DataBindingUtil.bind(LayoutInflater.from(MessageCenterActivity.this).inflate(R.layout.item_message_center, null));
            mBinding.setViewModel(this);
            view = mBinding.getRoot();
            mBinding.imageviewMessage.setImageResource(images[type]);
            stringTitle.set(titles[type]);
            messageNum.set(rowsBean.unread);
            // The time is shown only when there is content; otherwise the time stays "" and the
            // content stays unset.
            if (!TextUtils.isEmpty(rowsBean.content)) {//内容和消息时间
                stringContent.set(rowsBean.content);
                // createDate is in seconds, and 1000L keeps the product in long arithmetic, e.g.
                // 86400 becomes 86,400,000 ms.
                stringTime.set(dateFormat.format(rowsBean.createDate * 1000L));
            }

            // Raw type 2 is the last entry in getTypes() order.
            if (type + 1 == 2) {
                isLast.set(true);//最后一项
            }


        }

        public View getView() {
            return view;
        }

        public void onclickView() {
            if (isFastClick()) {
                return;
            }
            FirstlistResponse firstlistResponse = SPHelper.getInstance().getTarget(FirstlistResponse.class);
            if (firstlistResponse.rows != null) {
                for (FirstlistResponse.RowsBean rowsBean : firstlistResponse.rows) {
                    // Clears the unread count of the first matching row and writes the cache back.
                    // This item's messageNum is left as is; the cleared count shows at the next
                    // refresh.
                    if (rowsBean.type - 1 == type && rowsBean.unread != 0) {
                        rowsBean.unread = 0;
                        SPHelper.getInstance().setTarget(firstlistResponse);
                        break;
                    }
                }
            }
            Bundle bundle = new Bundle();
            // The zero-based type is passed on, not the raw server type.
            bundle.putInt(Type, type);
            startActivity(MessageListActivity.class, bundle);
        }
    }

}
