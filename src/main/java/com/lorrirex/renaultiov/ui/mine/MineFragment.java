/*
 * Profile tab. It reloads the head image with Glide each time picUrl changes, and on every hide or
 * show it turns the cached login user's verifyStatus into a verification status label.
 */
package com.lorrirex.renaultiov.ui.mine;

import android.databinding.Observable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.FragmentMineBinding;
import com.lorrirex.renaultiov.ui.mine.viewmodel.MineFragmentViewModel;

public class MineFragment extends BaseFragment<MineFragmentViewModel, FragmentMineBinding> {

    @Override
    protected void initObserver() {
        super.initObserver();
        // Error, fallback and placeholder all use the same default head drawable, so a pending
        // load, a failed load and a null URL all show it.
        final RequestOptions ro = new RequestOptions()
                .error(R.drawable.ic_mine_default_head)
                .fallback(R.drawable.ic_mine_default_head)
                .placeholder(R.drawable.ic_mine_default_head);
        viewModel.picUrl.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if(binding.icHead != null) {
                    Glide.with(MineFragment.this).load(viewModel.picUrl.get()).apply(ro).
                            into(binding.icHead);
                }
            }
        });
    }

    /**
     * hidden is not checked, so the label is refreshed both when the fragment is hidden and when
     * it is shown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
            // Nothing is updated if there is no cached login or user. The raw status code is
            // always copied into isRealNameIdentify, but codes other than 0–4 leave the previous
            // label text in place.
            if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.getUser() != null){
                viewModel.isRealNameIdentify.set(Constants.cache.loginResponse.user.verifyStatus);
                if (Constants.cache.loginResponse.user.verifyStatus == 0){
                    viewModel.realNameIdentifyText.set("认证中");
                }else if (1 == Constants.cache.loginResponse.user.verifyStatus){
                    viewModel.realNameIdentifyText.set("已认证");
                }else  if (2 == Constants.cache.loginResponse.user.verifyStatus){
                    viewModel.realNameIdentifyText.set("认证失败");
                }else  if (3 == Constants.cache.loginResponse.user.verifyStatus){
                    viewModel.realNameIdentifyText.set("已解绑");
                }else  if (4 == Constants.cache.loginResponse.user.verifyStatus){
                    viewModel.realNameIdentifyText.set("未认证");
                }
            }
        }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }
}
