// Replacement for the banner library: reports a tap on a banner page (0-based position).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
