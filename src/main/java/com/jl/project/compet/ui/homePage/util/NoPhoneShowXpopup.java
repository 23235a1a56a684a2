/*
 * Shows a centered popup with three actions for binding a phone number. The close icon and the
 * later button only notify SignListener, while the now button opens BindingPhoneActivity and
 * closes the popup. init binds the click handlers through ButterKnife before any click can arrive.
 */
package com.jl.project.compet.ui.homePage.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.activity.BindingPhoneActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class NoPhoneShowXpopup extends CenterPopupView {

    private SignListener listener;

    public NoPhoneShowXpopup(Context context, SignListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_pay_word_cancel, R.id.tv_pay_word_after, R.id.tv_pay_word_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_word_cancel:

                // This method does not dismiss the popup for this button or the next one.
                listener.onClick();
                break;
            case R.id.tv_pay_word_after:
                listener.onClick();
                break;
            case R.id.tv_pay_word_now:
                getContext().startActivity(new Intent(getContext(), BindingPhoneActivity.class));
                dismiss();
                break;
        }
    }

    public interface SignListener {
        void onClick();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_no_phone_show;
    }
}
