/*
 * Renders a full list of product reviews, each with reviewer avatar, nickname, time text, review
 * text and a three-column grid of review photos. Each bind makes a new ProductCommentPicAdapter
 * over that review's picture URLs and attaches a click listener that opens ShowPicActivity. The
 * viewer receives every URL of the review as a String array plus the tapped URL, so it can start
 * on that photo. The divider under a review is hidden only at the last index of the data field,
 * which setmDate keeps equal to the shown list.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;
import com.jl.project.compet.ui.ShowPicActivity;
import com.jl.project.compet.ui.homePage.bean.ProductAllCommentBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductAllCommentAdapter extends BaseQuickAdapter<ProductAllCommentBean.DataBean, BaseViewHolder> {

    List<ProductAllCommentBean.DataBean> data = new ArrayList<>();

    Context context;

    public ProductAllCommentAdapter(Context context, int layoutResId, @Nullable List<ProductAllCommentBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductAllCommentBean.DataBean item) {

        RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.t_good_detail_comment_head);
        Glide.with(context).load(item.getHeadImageUrl()).into(imageView);

        helper.setText(R.id.t_good_detail_comment_name, item.getNickName())
                .setText(R.id.t_good_detail_comment_time, item.getCreateOnStr())
                .setText(R.id.t_good_detail_comment_content, item.getRemark());

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_good_detail_comment_pic);
        // Built fresh on each bind, so a recycled row never shows the previous review's photos.
        ProductCommentPicAdapter adapter = new ProductCommentPicAdapter(context, R.layout.item_product_comment_pic, item.getPICs());
        // Three columns: seven photos lay out as rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Copies the review's URL list into an array, since the extra is sent as String[].
                // item is the final parameter captured at bind time, so it is the review whose
                // photo was tapped.
                String[] imgList = new String[item.getPICs().size()];

                for (int i = 0; i < item.getPICs().size(); i++)
                    imgList[i] = item.getPICs().get(i);

                Intent intent = new Intent();
                intent.putExtra("imageUrls", imgList);
                // With URLs a, b, c and position 1, imageUrls is [a, b, c] and curImageUrl is b.
                intent.putExtra("curImageUrl", item.getPICs().get(position));
                intent.setClass(context, ShowPicActivity.class);
                context.startActivity(intent);
            }
        });

        View view = helper.getView(R.id.view_good_detail_view);
        // In a list of 3 reviews, only position 2 hides its divider.
        if (helper.getLayoutPosition() == data.size() - 1)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<ProductAllCommentBean.DataBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
