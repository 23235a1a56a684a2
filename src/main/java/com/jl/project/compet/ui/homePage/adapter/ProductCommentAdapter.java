/*
 * Binds the reviews embedded in a product's detail data, one row per review with avatar, nickname,
 * time text, review text and a three-column photo grid. Each bind creates its own
 * ProductCommentPicAdapter. Tapping a photo starts ShowPicActivity with all of that review's URLs
 * under "imageUrls" and the tapped URL under "curImageUrl". The divider under a row disappears
 * only when its layout position is the last index of the data field. Clear and setmDate empty or
 * swap that list and redraw.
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
import com.jl.project.compet.ui.homePage.bean.ProductDetailBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ProductCommentAdapter extends BaseQuickAdapter<ProductDetailBean.DataBean.CommentBean, BaseViewHolder> {

    List<ProductDetailBean.DataBean.CommentBean> data = new ArrayList<>();

    Context context;

    public ProductCommentAdapter(Context context, int layoutResId, @Nullable List<ProductDetailBean.DataBean.CommentBean> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProductDetailBean.DataBean.CommentBean item) {

        RoundedImageView imageView = (RoundedImageView) helper.getView(R.id.t_good_detail_comment_head);
        Glide.with(context).load(item.getHeadImageUrl()).into(imageView);

        helper.setText(R.id.t_good_detail_comment_name, item.getNickName())
                .setText(R.id.t_good_detail_comment_time, item.getCreateOnStr())
                .setText(R.id.t_good_detail_comment_content, item.getRemark());

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_good_detail_comment_pic);
        // One inner adapter per bind; reusing one would leave a recycled row showing another
        // review's pictures.
        ProductCommentPicAdapter adapter = new ProductCommentPicAdapter(context, R.layout.item_product_comment_pic, item.getPICs());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The array length equals the picture count: 4 URLs give a String[4], filled in
                // list order.
                String[] imgList = new String[item.getPICs().size()];

                for (int i = 0; i < item.getPICs().size(); i++)
                    imgList[i] = item.getPICs().get(i);

                Intent intent = new Intent();
                intent.putExtra("imageUrls", imgList);
                // position comes from the inner grid, which is bound to the same list, so tapping
                // the first photo passes element 0.
                intent.putExtra("curImageUrl", item.getPICs().get(position));
                intent.setClass(context, ShowPicActivity.class);
                context.startActivity(intent);
            }
        });

        View view = helper.getView(R.id.view_good_detail_view);
        // The else branch matters for recycling, because a view that was once last keeps its
        // divider hidden unless it is reset here.
        if (helper.getLayoutPosition() == data.size() - 1)
            view.setVisibility(View.GONE);
        else
            view.setVisibility(View.VISIBLE);
    }

    public void Clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void setmDate(List<ProductDetailBean.DataBean.CommentBean> datas) {
        this.data = datas;
        mData = datas;
        notifyDataSetChanged();
    }
}
