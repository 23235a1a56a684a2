/*
 * Shows a centered popup whose close icon dismisses it and whose two other buttons report a choice
 * to SignListener as an int. init binds the click handlers with ButterKnife. The two choice cases
 * do not dismiss, so the popup stays open after reporting.
 */
package com.jl.project.compet.ui.homePage.util;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.lxj.xpopup.core.CenterPopupView;

public class OrderCloudSubmitXpopup extends CenterPopupView {

    private SignListener listener;

    public OrderCloudSubmitXpopup(Context context, SignListener listener) {
        super(context);

        this.listener = listener;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_pay_word_cancel, R.id.tv_pay_word_after, R.id.tv_pay_word_now})
    public void onCLick(View view) {
        switch (view.getId()) {

            case R.id.iv_pay_word_cancel:

                dismiss();
                break;
            case R.id.tv_pay_word_after:
                // The later button reports 0 and the now button reports 1.
                listener.onClick(0);
                break;
            case R.id.tv_pay_word_now:
                listener.onClick(1);
                break;
        }

    }

    public interface SignListener {
        void onClick(int type);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.item_order_cloud_submit;
    }
}
