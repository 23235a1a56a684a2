/*
 * Shows full-width images whose height is scaled from a width and height carried in each image
 * string, then loads the image with Glide. Clear and setmDate change the shown list and refresh
 * it.
 */
package com.jl.project.compet.ui.homePage.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jl.project.compet.R;

import java.util.ArrayList;
import java.util.List;

public class ProductPicAdapter extends BaseQuickAdapter<String, BaseViewHolder>{

    List<String> data = new ArrayList<>();
    Context context;

    public ProductPicAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.data = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView mImage = (ImageView) holder.getView(R.id.iv_good_detail_pic);

        // An empty string skips resizing and loading, so the recycled view keeps whatever size and
        // image it had.
        if (item.length()>0){
            //图像长宽比
            String [] ms = item.split("_");
            int imgwidth = Integer.parseInt(ms[1]);
            String a =ms[2].split("[.]")[0];//取出小数点前面的数字(高)
            int imgheight = Integer.parseInt(a);
            //获取屏幕宽度(返回int类型：像素)
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int screenWidth = wm.getDefaultDisplay().getWidth();
            //改变ImageView的宽高
            ViewGroup.LayoutParams params = mImage.getLayoutParams();
            params.width = screenWidth;
            // Keeps the aspect ratio with integer maths: a width 750, height 1000 image on a
            // 1080-pixel screen gets 1080*1000/750 = 1440.
            params.height = (screenWidth * imgheight) / imgwidth;
            mImage.setLayoutParams(params);

            Glide.with(context).load(item).into(mImage);
        }

    }

    public void Clear(){
        data.clear();
        this.notifyDataSetChanged();
    }

    public void setmDate(List<String> list){
        this.data = list;
        mData = list;
        this.notifyDataSetChanged();
    }
}
