/*
 * ViewPager subclass that adds no behaviour; the two constructors serve creation in code and
 * inflation from XML.
 */
package com.jl.project.compet.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 页面里的 ViewPager
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
