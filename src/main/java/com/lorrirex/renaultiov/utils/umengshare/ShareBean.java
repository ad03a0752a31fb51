/*
 * Holds the data for one share: a title, a summary, a link, a bitmap, and a flag that chooses
 * between a link card and an image-only share. ShareUtils reads it through the getters.
 */
package com.lorrirex.renaultiov.utils.umengshare;

import android.graphics.Bitmap;

/**
 * 分享内容：标题、摘要、链接、图片；bigPic 为 true 时只分享图片
 */
public class ShareBean {

    private String title;
    private String summary;
    private String url;
    /**
     * Used as the shared image in image mode and as the thumbnail in link mode.
     */
    private Bitmap icon_bitmap;
    /**
     * Takes effect only when icon_bitmap is also set; otherwise ShareUtils falls back to a link
     * share.
     */
    private boolean bigPic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Bitmap getIcon_bitmap() {
        return icon_bitmap;
    }

    public void setIcon_bitmap(Bitmap icon_bitmap) {
        this.icon_bitmap = icon_bitmap;
    }

    public boolean isBigPic() {
        return bigPic;
    }

    public void setBigPic(boolean bigPic) {
        this.bigPic = bigPic;
    }
}
