// Stand-in for the com.ms.banner library's click listener (not served by any registry).
package com.ms.banner.listener;

/** Told which page of a Banner was tapped. */
public interface OnBannerClickListener {

    void onBannerClick(int position);
}
