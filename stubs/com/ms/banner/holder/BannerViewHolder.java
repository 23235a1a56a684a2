// Stand-in for the com.ms.banner library's page holder (not served by any registry).
package com.ms.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one Banner page. For each page the Banner calls createView and then, at once,
 * onBind with that page's position and item, so the holder fills the view it created last.
 */
public interface BannerViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
