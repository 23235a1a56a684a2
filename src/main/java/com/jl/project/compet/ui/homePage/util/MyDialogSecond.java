/*
 * Shows a dialog that an outside touch cannot close, holding agreement text with two clickable
 * titles plus submit and cancel buttons. onCreate sets the layout, and initEvent then finds the
 * views, builds the spanned text and registers the dialog as the click handler. Both buttons go to
 * LeaveMyDialogListener. Tapping a title opens PrivacyPolicyActivity with a type extra of "2" or
 * "1". The Activity given to the constructor is kept because the spans and colour lookups need it.
 */
package com.jl.project.compet.ui.homePage.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.activity.PrivacyPolicyActivity;

public class MyDialogSecond extends Dialog implements View.OnClickListener {
    Activity activity;
    TextView tv_login_dialog_submit, tv_login_dialog_cancel;
    TextView tv_login_dialog_middle;
    private LeaveMyDialogListener listener;

    public interface LeaveMyDialogListener {
        void onClick(View view);
    }


    public MyDialogSecond(Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
    }

    public MyDialogSecond(Activity context, int themeResId, LeaveMyDialogListener listener) {
        super(context, themeResId);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_login_dialog);
        this.setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        tv_login_dialog_submit = findViewById(R.id.tv_login_dialog_submit);
        tv_login_dialog_cancel = findViewById(R.id.tv_login_dialog_cancel);
        tv_login_dialog_middle = findViewById(R.id.tv_login_dialog_middle);
        // A transparent highlight hides the background flash that LinkMovementMethod would
        // otherwise draw behind a tapped link.
        tv_login_dialog_middle.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        String str = "为更好落实、贯彻国家网络安全管理制度，在你使用示例商城APP前，请您认真阅读并了解《示例商城用户协议》和《示例商城隐私政策》，点击同意即表示您已阅读并同意全部条款。\n" +
                "我们的产品集成友盟+SDK，友盟+SDK需要采集个人常用设备信息(包括硬件序列号、设备MAC地址、软件列表、唯一设备识别码（如IMEI/Mac/android ID/IDFA/OPENUDID/GUID、SIM 卡 IMSI 信息)），用于唯一标识设备，以便向目标设备分享消息。采集地理位置甄别分享通道，提供反作弊服务。\n";

        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // Character ranges of the two bracketed agreement titles in the text above
        ClickableSpan span1 =new TextClick();
        ClickableSpan span2 =new SecondTextClick();
        // The offsets are fixed indexes into str, so any edit to the text before or inside the
        // titles must move all four ranges with it.
        builder.setSpan(span1, 41, 51,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span2, 52, 62,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.home_all_pink)), 41, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.home_all_pink)), 52, 62, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpans.
        tv_login_dialog_middle.setMovementMethod(LinkMovementMethod.getInstance());
        tv_login_dialog_middle.setText(builder);

        tv_login_dialog_cancel.setOnClickListener(this);
        tv_login_dialog_submit.setOnClickListener(this);
    }

    /**
     * Both buttons share this handler, so the listener must tell submit from cancel by the view's
     * id.
     */
    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }

    private void initData() {

    }

    private void initView() {

    }

    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View view) {
            // Each span opens the same activity and differs only in the string type extra it
            // passes.
            activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class).putExtra("type", "2"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Overrides the default link styling without calling super, so the default underline
            // is not drawn.
            ds.setColor(0x00000000);
        }
    }
    private class SecondTextClick extends ClickableSpan {
        @Override
        public void onClick(View view) {
            activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class).putExtra("type", "1"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(0x00000000);
        }
    }
}
