/*
 * Because onCreateView runs again each time the fragment's view is recreated, initView and
 * doFitsrData run again too, with fresh bindings each time.
 */
package com.jl.project.compet.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 所有 Fragment 的基类：加载布局，绑定控件，先 initView() 再 doFitsrData()
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Runs after initView, so data loading can rely on the views and adapters set up there.
        doFitsrData();
        return view;
    }

    protected abstract int getLayoutResource();

    protected abstract void initView();

    protected abstract void doFitsrData();

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound fields, so code that runs after onDestroyView must not touch
        // them.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
