/*
 * Screen for managing the secondary payment password: it sets the title text in initView and
 * routes three clickable views through one onClick, which either closes the screen or opens the
 * change or forgot activity.
 */
package com.jl.project.compet.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;

public class SelectChagePayActivity extends BaseRetailActivity {


    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_chage_pay;
    }


    @Override
    protected void initView() {
        super.initView();
        tv_all_middle.setText("管理二级支付密码");

    }


    /**
     * Ids not listed in the switch are ignored; each listed id is wired to this method by
     * SelectChagePayActivity_ViewBinding.
     */
    @OnClick({R.id.iv_all_back, R.id.li_select_pay_change, R.id.li_select_pay_forget})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            case R.id.li_select_pay_change:
                startActivity(new Intent(this, ChangePayWordActivity.class));
                break;
            case R.id.li_select_pay_forget:
                startActivity(new Intent(this, ForgetPayWordActivity.class));
                break;
        }
    }
}
