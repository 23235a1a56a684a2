/*
 * setContentView must come before ButterKnife.bind because binding searches the content that was
 * just set. As a result, initView in a subclass sees every bound field filled.
 */
package com.jl.project.compet.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 所有页面的基类：设置布局，绑定控件，然后调用 initView()
 */
public abstract class BaseRetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getLayoutId();

    protected void initView() {

    }
}
