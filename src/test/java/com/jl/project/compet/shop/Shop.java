package com.jl.project.compet.shop;

import static com.jl.project.compet.StandInBackend.ok;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.R;
import com.jl.project.compet.Screens;
import com.jl.project.compet.ui.mine.activity.AddressManagerActivity;

import org.robolectric.Robolectric;

/** The shop tests' address list reply and the address picker that the order screens open. */
final class Shop {

    private Shop() {
    }

    static final String ADDRESSES = ok("[{\"ID\":\"a2\",\"ReceiverName\":\"李四\",\"ReceiverPhone\":\"13900000000\","
            + "\"AreaStr\":\"吉林省长春市\",\"DoorNumber\":\"2号\"}]");

    /**
     * The address picker opened with this intent: the user taps its first address, or its back
     * button when tapRow is false. Returns the result it hands back.
     */
    static Intent addressPicker(Intent pick, boolean tapRow) {
        AddressManagerActivity picker = Robolectric.buildActivity(AddressManagerActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_address_manager_list);
        assertTrue(Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        Screens.click(tapRow ? Screens.row(list, 0) : picker.findViewById(R.id.iv_all_back));
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent();
    }
}
