// Stand-in for the Banner library's click callback.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
