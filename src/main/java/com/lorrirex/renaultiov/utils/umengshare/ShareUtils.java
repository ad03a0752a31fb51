/*
 * Opens the Umeng share panel, limited to WeChat, WeChat Moments, QQ and QZone, and reports the
 * outcome as a toast. init stores the activity and the ShareBean and returns this, so it must run
 * before share, usually chained as init(...).share(). share builds either an image share or a
 * web-link share from the bean and then opens the panel.
 */
package com.lorrirex.renaultiov.utils.umengshare;

import android.app.Activity;
import android.text.TextUtils;

import com.lorrirex.renaultiov.R;
import com.lorrirex.renaultiov.utils.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享：打开分享面板（微信、朋友圈、QQ、QQ空间），分享链接或整张图片
 */
public class ShareUtils {

    private Activity activity;
    private ShareBean bean;

    public ShareUtils init(Activity activity, ShareBean bean) {
        this.activity = activity;
        this.bean = bean;
        return this;
    }

    public void share() {
        ShareAction action = new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(shareListener);
        // Image mode needs both the flag and a bitmap, and the same bitmap serves as the image and
        // as its thumbnail.
        if (bean.isBigPic() && bean.getIcon_bitmap() != null) {
            UMImage image = new UMImage(activity, bean.getIcon_bitmap());
            image.setThumb(new UMImage(activity, bean.getIcon_bitmap()));
            action.withMedia(image);
        } else {
            UMWeb web = new UMWeb(bean.getUrl());
            web.setTitle(bean.getTitle());
            // An empty or null summary is sent as a single space.
            web.setDescription(TextUtils.isEmpty(bean.getSummary()) ? " " : bean.getSummary());
            // With no bitmap, the link card uses the app launcher icon as its thumbnail.
            web.setThumb(bean.getIcon_bitmap() != null
                    ? new UMImage(activity, bean.getIcon_bitmap())
                    : new UMImage(activity, R.mipmap.ic_launcher));
            action.withMedia(web);
        }
        action.open();
    }

    /**
     * onStart does nothing; each of the other three callbacks shows one toast, for success, error
     * or cancel.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show("分享已取消");
        }
    };
}
