/*
 * Shows a centered confirmation popup with a caller-supplied title and two buttons, and hands
 * every button click back to the caller through ParkBackListener. The constructor stores the title
 * and listener and attaches the content layout. onCreate then finds the views, writes the title
 * and registers this popup as the click handler. onClick dismisses the popup before forwarding the
 * clicked view.
 */
package com.jl.project.compet.ui.homePage.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jl.project.compet.R;
import com.lxj.xpopup.core.CenterPopupView;

public class BackDialogXpopup extends CenterPopupView implements View.OnClickListener {

    private ParkBackListener listener;
    TextView tv_park_delete_cancel, tv_park_delete_submit, tv_park_delete_title;
    String title = "";

    public BackDialogXpopup(Context context, String title, ParkBackListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        addInnerContent();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_park_delete_cancel = findViewById(R.id.tv_park_delete_cancel);
        tv_park_delete_submit = findViewById(R.id.tv_park_delete_submit);
        tv_park_delete_title = findViewById(R.id.tv_park_delete_title);
        tv_park_delete_title.setText(title);
        tv_park_delete_cancel.setOnClickListener(this);
        tv_park_delete_submit.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Both buttons dismiss first and then pass the clicked view on, so the listener tells
        // cancel from submit by comparing the view or its id.
        if (view == tv_park_delete_cancel) {
            dismiss();
            listener.onClick(view);
        } else {
            dismiss();
            listener.onClick(view);
        }
    }

    public interface ParkBackListener {
        void onClick(View view);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_park_delete_popup;
    }
}
