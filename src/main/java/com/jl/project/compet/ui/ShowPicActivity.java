/*
 * Reads the url array and the starting url from the intent. It builds a PagerAdapter that creates
 * one full-size ImageView per page and loads it with Glide. It then moves the pager to the first
 * position whose url equals the starting url. The pager creates and removes pages as the user
 * swipes.
 */
package com.jl.project.compet.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jl.project.compet.R;
import com.jl.project.compet.base.BaseRetailActivity;

/**
 * 大图浏览："imageUrls" 是全部图片地址，从 "curImageUrl" 那一张开始左右滑动，点图片关闭
 */
public class ShowPicActivity extends BaseRetailActivity {

    @BindView(R.id.vp_show_pic)
    ViewPager vp_show_pic;

    String[] imageUrls;
    String curImageUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_pic;
    }

    @Override
    protected void initView() {
        super.initView();
        imageUrls = getIntent().getStringArrayExtra("imageUrls");
        curImageUrl = getIntent().getStringExtra("curImageUrl");
        // A missing array becomes empty, so getCount returns 0 and the search loop below does
        // nothing.
        if (imageUrls == null) {
            imageUrls = new String[0];
        }
        vp_show_pic.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageUrls.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its ImageView, the same object instantiateItem
                // returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ShowPicActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(ShowPicActivity.this).load(imageUrls[position]).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                // The pager only shows what instantiateItem adds to the container, so this add is
                // what makes the page visible.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the view added in instantiateItem once the pager drops that page.
                container.removeView((View) object);
            }
        });
        // With urls {a, b, c} and starting url b, setCurrentItem(1) is called. If no url matches,
        // including when curImageUrl is null, the pager stays on page 0.
        for (int i = 0; i < imageUrls.length; i++) {
            if (imageUrls[i] != null && imageUrls[i].equals(curImageUrl)) {
                vp_show_pic.setCurrentItem(i);
                break;
            }
        }
    }
}
