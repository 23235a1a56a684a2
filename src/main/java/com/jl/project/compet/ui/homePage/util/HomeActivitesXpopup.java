/*
 * Shows a centered popup holding one rounded image loaded from a URL, and reports taps on it
 * through ActivitesListener. init binds the annotated field and click handlers via ButterKnife,
 * then Glide loads imageUrl into the image. A tap on the image is forwarded to the listener and
 * then closes the popup, while a tap on the second view only closes it.
 */
package com.jl.project.compet.ui.homePage.util;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jl.project.compet.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeActivitesXpopup extends CenterPopupView {
    /**
     * Left package-private because the binding class assigns this field directly.
     */
    @BindView(R.id.rv_home_activites_image)
    RoundedImageView rv_home_activites_image;
    String imageUrl = "";
    private ActivitesListener listener;

    public HomeActivitesXpopup(Context context, String imageUrl, ActivitesListener listener) {
        super(context);
        this.imageUrl = imageUrl;
        this.listener = listener;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        Glide.with(getContext()).load(imageUrl).into(rv_home_activites_image);
    }

    public interface ActivitesListener {
        void onClick(View view);
    }
    @OnClick({R.id.rv_home_activites_image, R.id.iv_home_activites_image})
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.rv_home_activites_image:
                listener.onClick(view);
                dismiss();
                break;
            case R.id.iv_home_activites_image:
                dismiss();
                break;

        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_home_activites_back;
    }
}
