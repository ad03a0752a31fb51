/*
 * Lists the user's saved addresses page by page, with map markers, open-as-destination,
 * send-to-car and delete actions, through the LocationFragmentViewModel shared with the parent
 * fragment. getCollectInfo requests a page and the collectMutableLiveData observer replaces or
 * appends rows and adds markers. A delete passes type 9 to deleteCollect; deleteLiveData answers
 * it, and the row index saved at tap time is removed then. The empty placeholder follows the
 * sliding panel state: EXPANDED uses the outer emptyView, COLLAPSED uses the adapter's empty view.
 */
package com.lorrirex.renaultiov.ui.location.view.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;

import com.amap.api.maps.model.LatLng;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.base.BaseFragment;
import com.lorrirex.renaultiov.base.adapter.MultiBaseAdapter;
import com.lorrirex.renaultiov.base.adapter.OnLoadMoreListener;
import com.lorrirex.renaultiov.databinding.FragmentCollectBinding;
import com.lorrirex.renaultiov.ui.location.adapter.FragmentCollectAdapter;
import com.lorrirex.renaultiov.ui.location.model.CollectModel;
import com.lorrirex.renaultiov.ui.location.model.DestinationModel;
import com.lorrirex.renaultiov.ui.location.model.LocationSearchModel;
import com.lorrirex.renaultiov.ui.location.viewmodel.LocationFragmentViewModel;
import com.lorrirex.renaultiov.utils.DensityUtils;
import com.lorrirex.renaultiov.utils.LoggerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏/我的地址
 *
 */
public class CollectFragment extends BaseFragment<LocationFragmentViewModel, FragmentCollectBinding> {
    /**
     * Saved addresses, loaded pageSize rows per page. A delete can reload from page 1 when the
     * footer comes into view.
     */
    private int page = 1, pageSize = 10;
    private List<CollectModel.RowsBean> list;
    private FragmentCollectAdapter adapter;
    private int collectId;
    private int mPainelHeight;
    /**
     * Row index of the pending delete, set by the delete listener and read when deleteLiveData
     * answers; a newer delete overwrites it.
     */
    private int position;
    private LinearLayoutManager linearLayoutManager;
    /**
     * True when the last page came back full (rows equal pageSize), meaning more rows may exist;
     * the delete observer checks it before reloading.
     */
    boolean isLoadingView = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public LocationFragmentViewModel createModel() {
        return ViewModelProviders.of(getParentFragment()).get(LocationFragmentViewModel.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // The stored height is republished on every show once it has been measured, even if
            // unchanged.
            if (mPainelHeight > 0)
                viewModel.height.setValue(mPainelHeight);
            // Each show requests page 1 again, so the observer replaces the whole list rather than
            // appending.
            page = 1;
            // The panel state only decides the placeholder while the list is empty; a null state
            // leaves the visibility as it was.
            if (list.size() == 0 && viewModel.state != null) {
                if (viewModel.state == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else if (viewModel.state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    binding.emptyView.setVisibility(View.GONE);
                }
            }

            viewModel.getCollectInfo(page, pageSize);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        binding.tvLine.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The height is fixed at tvLine's bottom plus 96dp, e.g. 200px + 192px = 392px at
                // density 2.
                mPainelHeight = binding.tvLine.getBottom() + DensityUtils.dip2px(getActivity(), 96);
                viewModel.height.setValue(mPainelHeight);
                binding.tvLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        initRecyclerView();
    }

    private void initData() {
        // Old collect markers are cleared before the first load because the observer only ever
        // adds markers.
        viewModel.mapManager.clearAllCollectMark();
        viewModel.getCollectInfo(page, pageSize);
    }

    private void initEvent() {
        binding.imgClose.setOnClickListener(view -> {
            LoggerUtils.i("stack", "initEvent: 111");
            viewModel.childSelectPager.setValue(101);
        });


        viewModel.collectMutableLiveData.observe(this, data -> {
            // On a null response loading ends and the flag drops, but rows and markers are left
            // untouched.
            if (data == null || data.getRows() == null) {
                adapter.loadEnd();
                isLoadingView = false;
                return;
            }
            // The adapter gets the user's current position on each response, because myLat/myLng
            // may have changed since construction.
            adapter.setLatLng(new LatLng(viewModel.myLat, viewModel.myLng));
            viewModel.mapManager.addCollectMarkList(data.getRows());
            if (data.getRows().size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
            }
            // With pageSize 10, a 4-row page ends loading and clears the flag, while a 10-row page
            // sets it.
            if (data.getRows().size() < pageSize) {
                adapter.loadEnd();
                isLoadingView = false;
            } else {
                isLoadingView = true;
            }
            if (page == 1) {
                list.clear();
                list.addAll(data.getRows());
                adapter.notifyDataSetChanged();
            } else {
                adapter.setLoadMoreData(data.getRows());
            }
        });

        viewModel.deleteLiveData.observe(this, data -> {
            // Only type 9, the type this fragment passes to deleteCollect, is handled; other types
            // are ignored.
            if (9 == data.getType()) {
                adapter.remove(position);

                if (list.size() == 0 && viewModel.state != null) {
                    if (viewModel.state == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else if (viewModel.state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                }
                // The loading footer became visible after the removal: reload from page 1, since the server list shifted
                if (isLoadingView && adapter.getItemViewType(linearLayoutManager.findLastVisibleItemPosition()) == MultiBaseAdapter.TYPE_FOOTER_VIEW) {
                    page = 1;
                    viewModel.getCollectInfo(page, pageSize);
                }
            }
        });
    }

    private void initRecyclerView() {
        list = new ArrayList<>();
        adapter = new FragmentCollectAdapter(getActivity(), list, true, viewModel.myLat, viewModel.myLng);
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isRefresh) {
                // The page is advanced before the request; the observer appends every page other
                // than 1.
                ++page;
                viewModel.getCollectInfo(page, pageSize);

            }
        });
        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter.setLoadingView(R.layout.load_loading_list);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.item_empty_collse, binding.recyclerView, false));

        // Acts only while the list is empty. EXPANDED shows the outer emptyView without the
        // adapter's empty view; COLLAPSED hides it and installs a newly inflated adapter empty
        // view.
        viewModel.setOnSlideStateChange((state) -> {
            if (list.size() > 0) {
                return;
            }
            adapter.removeEmptyView();
            if (state == SlidingUpPanelLayout.PanelState.EXPANDED) {
                binding.emptyView.setVisibility(View.VISIBLE);
                adapter.removeEmptyView();
            } else if (state == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                binding.emptyView.setVisibility(View.GONE);
                adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.item_empty_collse, binding.recyclerView, false));
            }
        });

        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(bean -> {
            // Opens the address as a destination of type 3 and switches childSelectPager to 6;
            // clickMarker builds the same model.
            viewModel.destinationModelMutableLiveData.setValue(new DestinationModel(3,
                    new LocationSearchModel(bean.getCollAddrName(), bean.getLat(),
                            bean.getLng(), bean.getAddrInfo(), bean.getPoiid())));
            viewModel.childSelectPager.setValue(6);
        });

        adapter.setOnDeleteListener((bean, position) -> {
            // isFastClick drops quick repeated taps so one row does not send several delete
            // requests.
            if (isFastClick()) {
                return;
            }
            collectId = bean.getCollAddrId();
            CollectFragment.this.position = position;
            viewModel.deleteCollect(bean.getCollAddrId(), 9);
        });

        adapter.setOnSendToCarListener(bean ->
                viewModel.sendToCar(bean.getLat(), bean.getLng(), bean.getCollAddrName(), bean.getAddrInfo()));

    }


    /**
     * Does nothing while the fragment is not visible. Otherwise it opens the first saved address
     * whose coordinates equal the marker's exactly (double ==), so the markers must carry the same
     * values; if nothing matches, nothing happens.
     */
    public void clickMarker(LatLng latLng) {
        if (!isVisible())
            return;
        for (CollectModel.RowsBean bean : list) {
            if (bean.getLat() == latLng.latitude && bean.getLng() == latLng.longitude) {
                viewModel.destinationModelMutableLiveData.setValue(new DestinationModel(3,
                        new LocationSearchModel(bean.getCollAddrName(), bean.getLat(),
                                bean.getLng(), bean.getAddrInfo(), bean.getPoiid())));
                viewModel.childSelectPager.setValue(6);

                return;
            }
        }
    }

}
