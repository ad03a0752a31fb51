/*
 * Wraps one dealer row for a store list item: the store getters pass row fields straight through,
 * while the header visibility, category name and divider flag are set by the code that builds the
 * list. Each setter stores its value and then calls notifyPropertyChanged with its own fixed id so
 * bound views refresh; the store getters have no setters and change only if the row does.
 */
package com.lorrirex.renaultiov.ui.service.viewmodel.maintenace;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorrirex.renaultiov.LanyouApp;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.model.response.maintenance.Maintenance4sStoreListResponse;
import com.lorrirex.renaultiov.utils.CollectionUtils;

public class Maintenance4sStoreModel extends BaseObservable {
    private Maintenance4sStoreListResponse.DlrBean maintenance4sStoreBean;
    private boolean enableItemCategoryVisible;
    private String itemCategoryName;
    /**
     * A plain public field with no change notification, so it should be set before the item is
     * bound; it starts true and the list builder clears it for some rows.
     */
    public boolean line = true;
    private boolean enableDiscountsVisible;

    public Maintenance4sStoreModel(Maintenance4sStoreListResponse.DlrBean maintenance4sStoreBean) {
        this.maintenance4sStoreBean = maintenance4sStoreBean;
    }

    public Maintenance4sStoreListResponse.DlrBean getMaintenance4sStoreBean() {
        return maintenance4sStoreBean;
    }

    @Bindable
    public boolean isEnableItemCategoryVisible() {
        return enableItemCategoryVisible;
    }

    public void setEnableItemCategoryVisible(boolean enableItemCategoryVisible) {
        this.enableItemCategoryVisible = enableItemCategoryVisible;
        notifyPropertyChanged(11);
    }

    @Bindable
    public String getItemCategoryName() {
        return itemCategoryName;
    }

    public void setItemCategoryName(String itemCategoryName) {
        this.itemCategoryName = itemCategoryName;
        notifyPropertyChanged(16);
    }

    @Bindable
    public boolean isEnableDiscountsVisible() {
        // Computed from the row's sale info: true only when that list is non-null and has at least
        // one entry.
        return null != maintenance4sStoreBean.getSaleInfo() && maintenance4sStoreBean.getSaleInfo().size() > 0;
    }

    public String getSaleInfo() {
        // Returns the flag text "1" when CollectionUtils reports the sale info non-empty,
        // otherwise an empty string.
        if (!CollectionUtils.isEmpty(maintenance4sStoreBean.getSaleInfo())) {
            return "1";
        }
        return "";
    }

    public void setEnableDiscountsVisible(boolean enableDiscountsVisible) {
        this.enableDiscountsVisible = enableDiscountsVisible;
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getStoreImage() {
        return maintenance4sStoreBean.getImages();
    }

    public String getStoreCode() {
        return maintenance4sStoreBean.getDlrCode();
    }

    @Bindable
    public String getStoreName() {
        return maintenance4sStoreBean.getDlrShortName();
    }

    @Bindable
    public String getStoreDistance() {
        return maintenance4sStoreBean.getDistance();
    }

    @Bindable
    public String getStoreLocation() {
        return maintenance4sStoreBean.getAddress();
    }

    @Bindable
    public String getStorePhone() {
        return maintenance4sStoreBean.getPhone();
    }

    /**
     * 加载商家图片
     *
     * @param imageView
     * @param url
     */
    @BindingAdapter({"android:load4sStoreImage"})
    public static void getMaintenanceStoreImage(ImageView imageView, String url) {
        // Crops to a circle and shows the same default icon while loading and when the load fails;
        // the application context ties the request to the app rather than to the screen's
        // lifecycle.
        RequestOptions requestOptions = new RequestOptions().circleCrop().placeholder(R.drawable.ic_maintenance_default_icon).error(R.drawable.ic_maintenance_default_icon);
        Glide.with(LanyouApp.instance.getApplicationContext()).load(url).apply(requestOptions).into(imageView);
    }

}
