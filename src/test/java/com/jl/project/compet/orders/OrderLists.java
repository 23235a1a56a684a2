package com.jl.project.compet.orders;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;

/** The order lists of the order screens' tabs. */
final class OrderLists {

    private OrderLists() {
    }

    /** The order list of a FragmentPagerAdapter page (fragment_mine_order), once its view exists. */
    static RecyclerView pageList(FragmentActivity activity, int page) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page);
        return fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(R.id.rv_shop_full_order_list);
    }
}
