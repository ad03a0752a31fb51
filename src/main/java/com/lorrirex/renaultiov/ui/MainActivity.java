/*
 * Hosts the four bottom-bar tabs of the main screen as fragments in one container, switching
 * between them with hide/show transactions, and sends notification payloads to the right screen.
 * onCreate restores the selected tab, re-binds fragments the FragmentManager recreated, wires the
 * bottom bar and bus listeners, subscribes to the static stringOrder field, then handles the
 * launch intent. onNewIntent handles later notification intents the same way. The home tab uses
 * one of two fragment classes, chosen from the cached login's dcmType, and every place that picks
 * between them applies the same test. The static stringOrder and pagerWillChange let any caller of
 * changePager, including the push handling here, switch the tab or close the activity.
 */
package com.lorrirex.renaultiov.ui;

import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.api.BaseApi;
import com.lorrirex.renaultiov.api.H5Api;
import com.lorrirex.renaultiov.api.MarchApi;
import com.lorrirex.renaultiov.base.BaseActivity;
import com.lorrirex.renaultiov.base.BaseViewModel;
import com.lorrirex.renaultiov.constants.Constants;
import com.lorrirex.renaultiov.databinding.ActivityMainBinding;
import com.lorrirex.renaultiov.dialog.TansDialog;
import com.lorrirex.renaultiov.model.bean.LastKMBean;
import com.lorrirex.renaultiov.model.response.GetLinkResponse;
import com.lorrirex.renaultiov.model.response.MarchRouteInfoResponse;
import com.lorrirex.renaultiov.network.DialogObserver;
import com.lorrirex.renaultiov.network.NoToastObserver;
import com.lorrirex.renaultiov.push.LanyouPushIntentService;
import com.lorrirex.renaultiov.push.LanyouPushService;
import com.lorrirex.renaultiov.push.PushInfo;
import com.lorrirex.renaultiov.ui.bindcar.WebViewActivity;
import com.lorrirex.renaultiov.ui.home.HomePmFragment;
import com.lorrirex.renaultiov.ui.home.HomeSyntheticalFragment;
import com.lorrirex.renaultiov.ui.home.MessageListActivity;
import com.lorrirex.renaultiov.ui.location.LocationFragment;
import com.lorrirex.renaultiov.ui.location.model.ChildPage;
import com.lorrirex.renaultiov.ui.mine.MarchUpdataActivity;
import com.lorrirex.renaultiov.ui.mine.MineFragment;
import com.lorrirex.renaultiov.ui.service.ServiceFragment;
import com.lorrirex.renaultiov.ui.service.maintenance.MaintenanceActivity;
import com.lorrirex.renaultiov.utils.Constant;
import com.lorrirex.renaultiov.utils.ImmersionBarUtil;
import com.lorrirex.renaultiov.utils.LiveDataBus;
import com.lorrirex.renaultiov.utils.LoggerUtils;
import com.lorrirex.renaultiov.utils.StringUtil;
import com.lorrirex.renaultiov.utils.TansObservableField;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc: 主界面
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {

    private static final String TAG = "MainActivity";

    /**
     * Support FragmentManager captured in onCreate; recycleFragment and changeFragment both use
     * it, so neither may run before it is set.
     */
    private FragmentManager fm;

    // 四个fragmentTag
    private static final String TAG_FRAGMENT_HOME = "home";
    /**
     * Tags under which each tab's fragment is added; recycleFragment looks fragments up by these
     * same strings after recreation, which is why both home classes share one tag.
     */
    private static final String TAG_FRAGMENT_LOCATION = "location";
    private static final String TAG_FRAGMENT_SERVICE = "service";
    private static final String TAG_FRAGMENT_MINE = "mine";

    /**
     * 是否可以展示Dialog
     */
    public boolean isResumed = false;

    // 首页按dcmType区分两种fragment
    private Fragment homePmFragment;

    /**
     * Home fragment used when dcmType equals "hje" ignoring case, or when the login, its car info
     * or dcmType is null; homePmFragment is used for any other dcmType.
     */
    private Fragment homeSyntheticalFragment;


    /**
     * Created on the first selection of tabs 2, 3 and 4 in changeFragment, or re-bound by
     * recycleFragment after recreation.
     */
    private Fragment locationFragment;
    private Fragment serviceFragment;
    private Fragment mineFragment;

    /**
     * 当前选择的是哪个
     */
    private int mPager = 1;


    /**
     * Bundle key that carries mPager across recreation.
     */
    private static final String SAVE_INSTANCE_PAGER = "save";

    /**
     * Commands written to stringOrder: the callback set up in initOrder finishes the activity on
     * Order_Finish and selects pagerWillChange on Order_Change_Pager.
     */
    public static final String Order_Finish = "Order_Finish";
    public static final String Order_Change_Pager = "Order_Change_Pager";

    /**
     * Static, so it outlives any single MainActivity instance; each instance subscribes in
     * initOrder and unsubscribes in onDestroy.
     */
    public static final TansObservableField<String> stringOrder = new TansObservableField<>();
    /**
     * Tab number from 1 to 4 read by the callback; it must be written before stringOrder is set,
     * which changePager does.
     */
    private static int pagerWillChange = 1;

    private Observable.OnPropertyChangedCallback orderCallback;

    /**
     * Writes the target tab before posting the command, so the callback reads the new value; for
     * example, changePager(1) makes the callback select the home item on the bottom bar.
     */
    public static void changePager(int pager) {
        MainActivity.pagerWillChange = pager;
        stringOrder.set(Order_Change_Pager);
    }

    @Override
    public MainViewModel createModel() {
        return super.createModel();
    }

    /**
     * Left empty; changeFragment sets the status bar separately for each tab.
     */
    @Override
    protected void initImmersionBar() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On recreation, restore the tab saved by onSaveInstanceState; a first launch keeps the
        // default of 1.
        if (bundle != null) {
            mPager = bundle.getInt(SAVE_INSTANCE_PAGER);
        }
        fm = getSupportFragmentManager();
        // Re-binds fragments the FragmentManager restored, so changeFragment finds them already
        // added and shows them rather than adding new instances under the same tag.
        recycleFragment();
        initEvent();
        initOrder();
        // Handles a notification that launched the activity; later ones arrive through
        // onNewIntent.
        onGetPushMessage(getIntent());

        // 到主页的时候 更新Push_Logout
        BaseViewModel.isShowPushLogout = false;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While paused, every key-up is consumed, so no dialog appears over another screen.
        if (!isResumed) return true;
        // Back opens a confirmation dialog whose right button finishes the activity instead of
        // leaving at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //如果点击的是back键，退出程序
            new TansDialog
                    .Builder(this)
                    .setContent("确定要退出应用?")
                    .setTextLeft("否")
                    .setTextRight("是")
                    .setRightOnClickListener(this::finish).show();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * 复用fragment
     */
    private void recycleFragment() {
        // Empty on a first launch, so nothing is bound and changeFragment creates fresh fragments.
        List<Fragment> list = fm.getFragments();
        for (Fragment fragment : list) {
            // The home tag is mapped to a field by the current dcmType, using the same test as
            // changeFragment, so a later hide or show acts on the instance actually added.
            if (fragment.getTag().equals(TAG_FRAGMENT_HOME)) {
                if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.getCarInfo() != null && Constants.cache.loginResponse.getCarInfo().getDcmType() != null) {
                    if ("hje".equalsIgnoreCase(Constants.cache.loginResponse.getCarInfo().getDcmType())) {
                        homeSyntheticalFragment = fm.findFragmentByTag(TAG_FRAGMENT_HOME);
                    } else {
                        homePmFragment = fm.findFragmentByTag(TAG_FRAGMENT_HOME);
                    }
                } else {
                    homeSyntheticalFragment = fm.findFragmentByTag(TAG_FRAGMENT_HOME);
                }
            } else if (fragment.getTag().equals(TAG_FRAGMENT_LOCATION)) {
                locationFragment = fm.findFragmentByTag(TAG_FRAGMENT_LOCATION);
            } else if (fragment.getTag().equals(TAG_FRAGMENT_SERVICE)) {
                serviceFragment = fm.findFragmentByTag(TAG_FRAGMENT_SERVICE);
            } else if (fragment.getTag().equals(TAG_FRAGMENT_MINE)) {
                mineFragment = fm.findFragmentByTag(TAG_FRAGMENT_MINE);
            }
        }
    }

    private void initOrder() {
        orderCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The value is read back from the field; any value other than the two commands is
                // ignored.
                if (Order_Finish.equals(stringOrder.get())) {
                    finish();
                } else if (Order_Change_Pager.equals(stringOrder.get())) {
                    binding.bottomBar.setCurrentSelectItem(pagerWillChange);
                }
            }
        };
        stringOrder.addOnPropertyChangedCallback(orderCallback);
    }

    private void initEvent() {
        // Hides the previous tab's fragment and shows the tapped one. mPager is updated only after
        // the call because changeFragment needs the old value to know what to hide.
        binding.bottomBar.setOnItemClickListener(integer -> {
            changeFragment(mPager, integer);
            mPager = integer;
        });
        // Selects the initial tab or the one restored from the saved state.
        binding.bottomBar.setCurrentSelectItem(mPager);

        // A 'location' event switches to tab 2 and forwards the sub-page number both to the
        // ChildPage singleton and to the 'page' bus channel. The push handler posts 10 here after
        // storing last-km data.
        LiveDataBus.get()
                .with("location", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer integer) {
                        binding.bottomBar.setCurrentSelectItem(2);
                        ChildPage.getInstance().setPage(integer);
                        LiveDataBus.get().with("page", Integer.class).setValue(integer);
                    }
                });

        // Fence-state events are relayed unchanged on 'open_status'. Only when isExperience is
        // non-zero is the experience flag also updated: 0 clears it, 1 sets it, and any other
        // value or null leaves it as is.
        LiveDataBus.get()
                .with("fence_status", Integer.class)
                .observe(this, integer -> {
                    // 如果点击了围栏 使用体验虚拟车修改状态
                    if (Constants.cache.isExperience != 0) {
                        if (integer != null && integer == 0) {
                            Constant.EXPERIENCE_FENCE_OPEN_STATUS = false;
                        }

                        if (integer != null && 1 == integer) {
                            Constant.EXPERIENCE_FENCE_OPEN_STATUS = true;
                        }
                    }

                    LiveDataBus.get()
                            .with("open_status", Integer.class)
                            .setValue(integer);
                });
    }

    /**
     * Tabs are numbered 1 home, 2 location, 3 service and 4 mine; any other number matches no
     * case, so nothing is hidden or shown for it.
     */
    private void changeFragment(int beforeTag, int afterTag) {
        FragmentTransaction transaction = fm.beginTransaction();
        // 先隐藏之前的
        switch (beforeTag) {
            case 1:
                // Hides whichever home fragment the current dcmType selects; the null checks cover
                // a home fragment that was never created.
                if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.getCarInfo() != null && Constants.cache.loginResponse.getCarInfo().getDcmType() != null) {
                    if ("hje".equalsIgnoreCase(Constants.cache.loginResponse.getCarInfo().getDcmType())) {
                        if (homeSyntheticalFragment != null) {
                            transaction.hide(homeSyntheticalFragment);
                        }
                    } else {
                        if (homePmFragment != null) {
                            transaction.hide(homePmFragment);
                        }
                    }
                } else {
                    if (homeSyntheticalFragment != null) {
                        transaction.hide(homeSyntheticalFragment);
                    }
                }
                break;
            case 2:
                transaction.hide(locationFragment);
                break;
            case 3:
                transaction.hide(serviceFragment);
                break;
            case 4:
                transaction.hide(mineFragment);
                break;
        }


        // switch里面直接设置好状态栏
        switch (afterTag) {
            case 1:
                // The same dcmType test as in recycleFragment picks the home class to add or show.
                if (Constants.cache.loginResponse != null && Constants.cache.loginResponse.getCarInfo() != null && Constants.cache.loginResponse.getCarInfo().getDcmType() != null) {
                    if ("hje".equalsIgnoreCase(Constants.cache.loginResponse.getCarInfo().getDcmType())) {
                        addHomeSynthetical(transaction);
                    } else {
                        addHomePm(transaction);
                    }
                } else {
                    addHomeSynthetical(transaction);
                }
                // Each case also replaces the shared immersionBarUtil: white status-bar text for
                // home and mine, black for location and service.
                immersionBarUtil = new ImmersionBarUtil(this)
                        .closeAdjustResize()
                        .initWhiteFontImmersionBar();
                break;
            case 2:
                if (locationFragment == null) locationFragment = new LocationFragment();
                // isAdded decides between adding the fragment under its tag on first use and only
                // showing it again after an earlier hide.
                if (!locationFragment.isAdded()) {
                    transaction.add(R.id.frame, locationFragment, TAG_FRAGMENT_LOCATION);
                } else {
                    transaction.show(locationFragment);
                }
                immersionBarUtil = new ImmersionBarUtil(this)
                        .closeAdjustResize()
                        .initBlackFontImmersionBar();
                break;
            case 3:
                if (serviceFragment == null) serviceFragment = new ServiceFragment();
                if (!serviceFragment.isAdded()) {
                    transaction.add(R.id.frame, serviceFragment, TAG_FRAGMENT_SERVICE);
                } else {
                    transaction.show(serviceFragment);
                }
                immersionBarUtil = new ImmersionBarUtil(this)
                        .closeAdjustResize()
                        .initBlackFontImmersionBar();
                break;
            case 4:
                if (mineFragment == null) mineFragment = new MineFragment();
                if (!mineFragment.isAdded()) {
                    transaction.add(R.id.frame, mineFragment, TAG_FRAGMENT_MINE);
                } else {
                    transaction.show(mineFragment);
                }
                immersionBarUtil = new ImmersionBarUtil(this)
                        .closeAdjustResize()
                        .initWhiteFontImmersionBar();
                break;
        }
        // commitAllowingStateLoss lets a switch that comes after onSaveInstanceState, such as one
        // from a push command, proceed without an IllegalStateException; that change may then be
        // missing from the restored state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Creates the non-"hje" home fragment on first use and adds it under the shared home tag, or
     * shows it if it is already added.
     */
    private void addHomePm(FragmentTransaction transaction) {
        if (homePmFragment == null) homePmFragment = new HomePmFragment();
        if (!homePmFragment.isAdded()) {
            transaction.add(R.id.frame, homePmFragment, TAG_FRAGMENT_HOME);
        } else {
            transaction.show(homePmFragment);
        }
    }

    /**
     * Same as addHomePm, for the home class used with "hje" or an unknown dcmType.
     */
    private void addHomeSynthetical(FragmentTransaction transaction) {
        if (homeSyntheticalFragment == null)
            homeSyntheticalFragment = new HomeSyntheticalFragment();
        if (!homeSyntheticalFragment.isAdded()) {
            transaction.add(R.id.frame, homeSyntheticalFragment, TAG_FRAGMENT_HOME);
        } else {
            transaction.show(homeSyntheticalFragment);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so onCreate reopens the same tab after recreation.
        outState.putInt(SAVE_INSTANCE_PAGER, mPager);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest notification
        // rather than the launch one.
        setIntent(intent);

        onGetPushMessage(intent);
    }

    // 获取点击通知栏消息
    private void onGetPushMessage(Intent intent) {
        // 获取扩展文本消息，即是appis用来接收指定数据的key-value形式的字段集合
        Bundle bundle = intent.getExtras();
        if (bundle == null) return;

        // Only intents that carry a non-blank payload under this key are treated as notifications;
        // every other intent returns here.
        String objStr = bundle.getString("lanyouMessageContent");
        if (!StringUtil.isNotBlank(objStr)) return;
        LoggerUtils.e("TEST", PushInfo.LOG_PUSH_TAG + ",  objStr" + objStr);

        // 蓝绿自定义key-value
        bundle.getString("lanyouMessage");

        try {
            // 解析消息
            JSONObject jsonObject = new JSONObject(objStr);

            // optString returns an empty string for a missing type. That value matches no branch
            // below and falls through to the url and id handling.
            String type = jsonObject.optString("type");
            if (type == null) return;


            // 先判断认证通过 没有消息内容
            if ("110".equals(type) || "111".equals(type) || "112".equals(type)) {
                handleVerifyStatus(type);
                return;
            } else if (PushInfo.PUSH_TYPE_1011.equals(type)) {
                // The whole payload is parsed as LastKMBean and stored on ChildPage. 10 is then
                // posted to 'location', whose observer in initEvent switches to tab 2.
                LastKMBean lastKMBean = new Gson().fromJson(objStr, LastKMBean.class);
                ChildPage.getInstance().setLastKMBean(lastKMBean);
                LiveDataBus.get().with("location").setValue(10);
                return;
            } else if (PushInfo.PUSH_TYPE_11.equals(type)) {
                // 行程状态变换
                final String routeID = jsonObject.optString("id");
                // Looks up the route. A result of "1" opens the route update screen with its id;
                // any other result or a failed call falls back to the home tab.
                viewModel.request(MarchApi.getRoute(routeID), new NoToastObserver<MarchRouteInfoResponse>() {
                    @Override
                    protected void onSuccess(MarchRouteInfoResponse result) {
                        if (result != null && result.result.equals("1")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("routeID", routeID);
                            startActivity(MarchUpdataActivity.class, bundle);
                        } else {
                            changePager(1);
                        }
                    }

                    @Override
                    protected void onFailure(MarchRouteInfoResponse errorData, JsonObject resultJson) {
                        super.onFailure(errorData, resultJson);
                        changePager(1);
                    }
                });
                return;
            } else if (PushInfo.PUSH_TYPE_14.equals(type)) {
                Intent intent1 = new Intent(this, MaintenanceActivity.class);// 预约保养详情
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                return;
            } else if (PushInfo.PUSH_TYPE_3.equals(type)) {
                changePager(1);
                return;
            } else if (PushInfo.PUSH_TYPE_301.equals(type)) {
                changePager(1);
                return;
            }


            // For other types, a url takes priority over an id. With neither, types 1 and 2 open
            // the message list with Type 0 or 1.
            String url = jsonObject.optString("url");
            String messageId = jsonObject.optString("id");

            if (StringUtil.isNotBlank(url)) {
                // Adds the joiner for the signed query parameters based on the url's shape: "a/b"
                // becomes "a/b?", "a?x=1" becomes "a?x=1&", and a url already ending in "?" or "&"
                // is left as it is.
                String tempString = url.substring(url.length() - 1, url.length());
                if (!url.contains("?")) {
                    url = url + "?";
                } else if (!tempString.equals("&") && !tempString.equals("?")) {
                    url = url + "&";
                }
                // 给拼上签名参数
                Bundle bundle2 = new Bundle();
                // Signing parameters are built for an empty api name, and the "api" entry is
                // removed before they are encoded into the query string.
                Map<String, Object> map1 = BaseApi.sign("");
                map1.remove("api");
                bundle2.putString("**title**", "消息详情");
                bundle2.putString("**url**", url + BaseApi.map2UrlBody(map1));
                startActivity(WebViewActivity.class, bundle2);
            } else if (StringUtil.isNotBlank(messageId)) {
                // 没有url 组装一个
                fuckNullUrl(Integer.parseInt(messageId));
            } else {
                // 如果没有id url 不跳转到详情 只跳转页面
                if (PushInfo.PUSH_TYPE_1.equals(type)) {
                    // Reuses the intent-extras variable for the arguments of the message list.
                    bundle = new Bundle();
                    bundle.putInt("Type", 0);
                    startActivity(MessageListActivity.class, bundle);
                } else if (PushInfo.PUSH_TYPE_2.equals(type)) {
                    bundle = new Bundle();
                    bundle.putInt("Type", 1);
                    startActivity(MessageListActivity.class, bundle);

                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and the notification opens nothing.
            e.printStackTrace();
        }
    }

    /**
     * Requests a link list with argument "10". If it has rows, the first row's url is opened in
     * the web view with the signed parameters plus this message id and type 1. An empty or null
     * row list opens nothing.
     */
    private void fuckNullUrl(int id) {
        viewModel.request(H5Api.getLink("10"), new DialogObserver<GetLinkResponse>() {
            @Override
            protected void onSuccess(GetLinkResponse result) {
                if (result.getRows() != null && !result.getRows().isEmpty()) {
                    Bundle bundle = new Bundle();
                    Map<String, Object> map1 = BaseApi.sign("");
                    map1.remove("api");
                    map1.put("id", id);
                    map1.put("type", 1);
                    bundle.putString("**url**", result.getRows().get(0).getUrl() + "?" + BaseApi.map2UrlBody(map1));
                    bundle.putString("**title**", "消息详情");
                    startActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    // 设置认证状态
    private void handleVerifyStatus(String type) {
        // Maps the push type to a stored status: "110" gives 3, "111" gives 1 and "112" gives 2.
        // The initial 1 covers any other type, which the only caller never passes.
        int status = 1;
        if ("110".equals(type)) {
            status = 3;
        } else if ("111".equals(type)) {
            status = 1;
        } else if ("112".equals(type)) {
            status = 2;
        }

        // Without a cached login there is no user to update.
        if (Constants.cache.loginResponse == null) return;
        Constants.cache.loginResponse.user.verifyStatus = status;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets onKeyUp show its exit dialog only while the activity is in the foreground.
        isResumed = true;

        // The push SDK is initialized and its intent service registered again on every resume.
        PushManager.getInstance().initialize(getApplicationContext(), LanyouPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), LanyouPushIntentService.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribe before destruction; otherwise the static field would keep this instance and
        // could call finish or touch its binding afterwards.
        stringOrder.removeOnPropertyChangedCallback(orderCallback);
        super.onDestroy();
    }


}
