/*
 * Lists saved delivery addresses. Each row shows receiver name, phone, area plus door number, an
 * avatar text made of the name's first character, and a default-address marker. Edit and delete
 * taps go out through the base adapter's child-click listener.
 */
package com.jl.project.compet.ui.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.mine.bean.AddressManagerBean;

import java.util.ArrayList;
import java.util.List;

/*
* 功能：地址管理列表适配器
*/

public class MineAddressManagerAdapter extends BaseQuickAdapter<AddressManagerBean.DataBean, BaseViewHolder> {
    List<AddressManagerBean.DataBean> data = new ArrayList<>();
    // 初始化参数
    Context context;

    public MineAddressManagerAdapter(Context context, int layoutResId, List<AddressManagerBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressManagerBean.DataBean bean) {
        helper.setText(R.id.tv_address_manager_name,bean.getReceiverName())
                .setText(R.id.tv_address_manager_phone,bean.getReceiverPhone())
                .setText(R.id.tv_address_manager_address,bean.getAreaStr() + bean.getDoorNumber())
                .setText(R.id.rv_address_manager_head,bean.getReceiverName().substring(0,1));
        ImageView iv_add_address_default = helper.getView(R.id.iv_add_address_default);
        // The marker is reset from isDefault on every bind, because rows are recycled.
        if ( bean.isDefault()){iv_add_address_default.setImageResource(R.drawable.icon_address_manager_select);}
        else {iv_add_address_default.setImageResource(R.drawable.icon_address_manager_select_not);}
        helper.addOnClickListener(R.id.tv_address_manager_edit);
        helper.addOnClickListener(R.id.tv_address_manager_delete);
    }

    // 清空数据方法
    public void Clear() {
        // Clears the held list in place, emptying the caller's list too.
        data.clear();
        notifyDataSetChanged();
    }

    // 传递数据方法
    public void setmDate(List<AddressManagerBean.DataBean> list) {
        // Points both the field and the base adapter at the new list before redrawing.
        this.data = list;
        mData = list;
        notifyDataSetChanged();
    }
}
