/*
 * Shows a centered popup where the user edits a cloud-cart item's quantity, starting from
 * SelectNumber and capped at ProductQTY while typing. Butterknife binds the input and the two
 * buttons in init. Cancel dismisses the popup. Submit validates the text and hands the integer to
 * the CloundCarClick listener without dismissing.
 */
package com.jl.project.compet.ui.mine.popuWindow;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jl.project.compet.R;
import com.jl.project.compet.util.T;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 云车商品修改数量弹框
 */
public class CloundCarNumberXpopup extends CenterPopupView {

    @BindView(R.id.et_clound_car_input)
    EditText et_clound_car_input;

    private CloundCarClick listener;
    /**
     * Upper bound for the input. It is a double, so the cap written back into the field is its
     * floor.
     */
    double ProductQTY;
    int SelectNumber;

    public CloundCarNumberXpopup(Context context, int SelectNumber, double ProductQTY, CloundCarClick listener) {
        super(context);
        this.listener = listener;
        this.SelectNumber = SelectNumber;
        this.ProductQTY = ProductQTY;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_clound_car_number;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        et_clound_car_input.setText(SelectNumber + "");

        et_clound_car_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("") && !s.toString().equals("")) {
                    if (Double.parseDouble(s.toString()) > ProductQTY) {
                        // Writes the floor of the stock back: ProductQTY 5.5 with 7 typed gives
                        // "5". The setText call re-enters this watcher, but 5 is not above 5.5, so
                        // it stops there.
                        et_clound_car_input.setText((long) Math.floor(ProductQTY) + "");
                    }
                }
            }
        });
    }

    @OnClick({R.id.tv_clound_car_cancel, R.id.tv_clound_car_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clound_car_cancel:
                dismiss();
                break;
            case R.id.tv_clound_car_submit:
                // Empty text and a value parsing to zero (such as "0" or "00") are refused with a
                // toast, and the popup stays open. Otherwise the parsed integer is passed to the
                // listener.
                if (TextUtils.isEmpty(et_clound_car_input.getText().toString())) {
                    T.show(getContext(), "请输入商品数量");
                } else if (Integer.parseInt(et_clound_car_input.getText().toString()) == 0) {
                    T.show(getContext(), "输入的数量最小为1");
                } else {
                    listener.onClick(Integer.parseInt(et_clound_car_input.getText().toString()));
                }
                break;
        }
    }

    public interface CloundCarClick {
        void onClick(int number);
    }
}
