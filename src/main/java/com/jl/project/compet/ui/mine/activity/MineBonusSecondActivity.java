/*
 * Shows the remark text of one balance-change record, passed in through the "Remark" intent extra,
 * under the title "余额变动明细", and closes on the back button.
 */
package com.jl.project.compet.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;

public class MineBonusSecondActivity extends BaseRetailActivity {

    @BindView(R.id.tv_all_middle)
    TextView tv_all_middle;
    @BindView(R.id.tv_minebonus_second_remark)
    TextView tv_minebonus_second_remark;

    String Remark="";

    @Override
    protected void initView() {
        super.initView();
        // If the extra is absent, getStringExtra returns null and the TextView shows empty text.
        Remark =getIntent().getStringExtra("Remark");
        tv_minebonus_second_remark.setText(Remark);
        tv_all_middle.setText("余额变动明细");
    }

    @OnClick({R.id.iv_all_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_all_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_bonus_second;
    }
}
