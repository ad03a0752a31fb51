/*
 * Builds the service tab: an ad banner sized from the screen width, a grid of service buttons, and
 * a one-time guide overlay. The banner starts empty and is restarted with image URLs each time the
 * view model's ad LiveData emits a non-null response. The same response backs the banner click
 * handler. Every button drops rapid repeat taps, plays a scale animation and hands the action to
 * the view model. The overlay shows only while a flag in the persisted LongCacheBean is true, and
 * dismissing it clears that flag.
 */
package com.lorrirex.renaultiov.ui.service;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.databinding.FragmentServiceBinding;
import com.lorrirex.renaultiov.model.bean.LongCacheBean;
import com.lorrirex.renaultiov.model.response.ServiceAdResponse;
import com.lorrirex.renaultiov.ui.service.viewmodel.ServiceFragmentViewModel;
import com.lorrirex.renaultiov.utils.AnimationUtil;
import com.lorrirex.renaultiov.utils.GlideImageLoader;
import com.lorrirex.renaultiov.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment<ServiceFragmentViewModel, FragmentServiceBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //动态设置banner高度 = 屏幕宽度的4/5
        int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Multiplying before dividing keeps the integer result: width 1080 gives height 1080 * 4 /
        // 5 = 864. Computing 4 / 5 first would give 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,width * 4 / 5);
        binding.banner.setLayoutParams(params);
        //设置轮播图
        //设置banner样式
        binding.banner.setImageLoader(new GlideImageLoader()).setBannerStyle(1).start();
        // Each emission rebuilds the image list and replaces the click listener, so both follow
        // the latest response. Null responses leave the banner as it was.
        viewModel.mAdResponse.observe(this,Response -> {
            if (Response!=null) {
                List<String> images = new ArrayList<>();
                for (ServiceAdResponse.RowsBean rowsBean : Response.getRows()) {
                    images.add(rowsBean.getAdInfoAddr());
                }
                binding.banner.setOnBannerListener(position -> {
                    // The click position indexes the rows in the same order their images were
                    // added. The size check keeps an empty response from indexing into an empty
                    // list.
                    if (Response.getRows().size() > 0){
                        ServiceAdResponse.RowsBean rowsBean = Response.getRows().get(position);
                        if (rowsBean!=null){
                            viewModel.onClickBanner(rowsBean.getAdInfoName(),rowsBean.getLink(),rowsBean.getAdInfoId());
                        }
                    }
                });
                //设置图片集合
                binding.banner.setImages(images).setImageLoader(new GlideImageLoader()).start();
            }
        });
        binding.flow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler ignores the click when isFastClick() reports true, so a double tap
                // triggers the action only once.
                if (isFastClick()) return;
                AnimationUtil.ScaleAnimation(view);
                viewModel.onClickFlowPackage();
            }
        });
        binding.help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                AnimationUtil.ScaleAnimation(view);
                viewModel.onClickNeedHelp();
            }
        });
        binding.knowledge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                AnimationUtil.ScaleAnimation(view);
                viewModel.onClickKnowledge();
            }
        });
        binding.maintenance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                AnimationUtil.ScaleAnimation(view);
                viewModel.onClickMaintenance();
            }
        });

        binding.violation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                AnimationUtil.ScaleAnimation(view);
                viewModel.onClickOffenceQuery();
            }
        });

        // flow2, help2 and knowledge2 trigger the same view-model actions as flow, help and
        // knowledge.
        binding.flow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                AnimationUtil.ScaleAnimation(view);
                viewModel.onClickFlowPackage();
            }
        });
        binding.help2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                AnimationUtil.ScaleAnimation(view);
                viewModel.onClickNeedHelp();
            }
        });
        binding.knowledge2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFastClick()) return;
                AnimationUtil.ScaleAnimation(view);
                viewModel.onClickKnowledge();
            }
        });
        // The overlay is set up last, after all listeners are attached.
        initMongolianLayer();
    }

    /**
     * 服务页蒙层
     */
    private void initMongolianLayer() {
        //判断是否显示服务页蒙层
        if (SPHelper.getInstance().getTarget(LongCacheBean.class).isNeedServiceMongolianLayer) {
            //显示蒙层
            binding.layoutMongolianLayer.setVisibility(View.VISIBLE);
            // Dismissing hides the overlay and saves the flag as false. The stored bean is read
            // again at click time, and only this flag is changed before it is written back.
            binding.buttonMongolianLayer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //不显示蒙层
                    binding.layoutMongolianLayer.setVisibility(View.GONE);
                    LongCacheBean bean = SPHelper.getInstance().getTarget(LongCacheBean.class);
                    bean.isNeedServiceMongolianLayer = false;
                    SPHelper.getInstance().setTarget(bean);
                }
            });
        }
    }
}
