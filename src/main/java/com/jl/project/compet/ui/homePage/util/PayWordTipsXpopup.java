/*
 * A centered dialog that tells the user about the pay password and offers three actions. The "now"
 * view opens ForgetPayWordActivity, the "after" view calls back through SignListener, and the
 * cancel icon does nothing extra; each of the three then closes the popup. init binds ButterKnife,
 * which routes all three clicks to onCLick.
 */
package com.jl.project.compet.ui.homePage.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.activity.ForgetPayWordActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class PayWordTipsXpopup extends CenterPopupView {

    Activity activity;

    public PayWordTipsXpopup(Activity activity, PayWordTipsXpopup.SignListener callBack) {
        super(activity);

        this.activity = activity;
        this.listener = callBack;
        // Runs only after activity and listener are stored, so both are set before any click can
        // be handled.
        addInnerContent();
    }

    private SignListener listener;

    @Override
    protected void init() {
        super.init();
        // 绑定ButterKnife
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_pay_word_tips;
    }

    /**
     * One handler serves all three bound views and switches on the clicked view's id.
     */
    @OnClick({R.id.tv_pay_word_after, R.id.tv_pay_word_now, R.id.iv_pay_word_cancel})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_word_cancel:
                break;
            case R.id.tv_pay_word_now:

                Intent intent = new Intent(activity, ForgetPayWordActivity.class);

                activity.startActivity(intent);

                break;
            case R.id.tv_pay_word_after:
                // Only the "after" choice notifies the caller.
                listener.onClick();
                break;
            default:
                // An id outside the three returns without dismissing, so the popup stays open.
                return;
        }
        dismiss();
    }


    public interface SignListener {
        void onClick();
    }

}
