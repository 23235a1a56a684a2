package com.jl.project.compet.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jl.project.compet.Screens;

/** Waits for a list's rows and hands back one row's view, laid out so that it can be clicked. */
final class Rows {

    private Rows() {
    }

    static View at(RecyclerView list, int position) {
        if (!Screens.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position)) {
            throw new AssertionError("list has no row " + position);
        }
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, width, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not laid out");
        }
        return holder.itemView;
    }
}
