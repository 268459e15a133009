/*
 * Keeps final references to the net analysis screen's toolbar, title bar controls, start button,
 * texts and list views, all set once in the constructor. The constructor takes the views in
 * alphabetical order of field name, and a subclass must pass them in that order.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeConstraintLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Holds the views of the net analysis screen by reference. btnAnalyze and recyclerView, the names
 * the screen reads, are the same views as clStartAnalysis and recycleView.
 */
public abstract class ActivityNetAnalysisBinding extends ViewDataBinding {
    @NonNull
    public final ShapeConstraintLayout btnAnalyze;
    @NonNull
    public final ShapeConstraintLayout clStartAnalysis;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View titleBarDivider;
    @NonNull
    public final ShapeConstraintLayout toolbar;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final ShapeTextView tvStartAnalysis;
    @NonNull
    public final TextView tvTitle;

    /**
     * Several parameters share a type, such as ivBack and ivRight or the three
     * ShapeConstraintLayouts, so swapping two of them still compiles but binds the wrong view.
     */
    public ActivityNetAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeConstraintLayout btnAnalyze, ShapeConstraintLayout clStartAnalysis, ImageView ivBack,
        ImageView ivRight, RecyclerView recycleView, RecyclerView recyclerView, View titleBarDivider, ShapeConstraintLayout toolbar,
        TextView tvBack, TextView tvRight, ShapeTextView tvStartAnalysis, TextView tvTitle) {
        // The superclass stores the root and local field count before any field here is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAnalyze = btnAnalyze;
        this.clStartAnalysis = clStartAnalysis;
        this.ivBack = ivBack;
        this.ivRight = ivRight;
        this.recycleView = recycleView;
        this.recyclerView = recyclerView;
        this.titleBarDivider = titleBarDivider;
        this.toolbar = toolbar;
        this.tvBack = tvBack;
        this.tvRight = tvRight;
        this.tvStartAnalysis = tvStartAnalysis;
        this.tvTitle = tvTitle;
    }
}
