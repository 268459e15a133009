/*
 * Abstract base binding for the loan fragment layout. It keeps eleven view references (three
 * ImageViews, one EditText and seven TextViews) as final fields, each set once when the subclass
 * passes it up.
 */
package com.jallenia.wifi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final ImageView ivRight2;
    @NonNull
    public final ImageView ivRight3;
    @NonNull
    public final EditText loanNumEt;
    @NonNull
    public final TextView startLoanAnyText;
    @NonNull
    public final TextView rateTitleText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView timeTitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView typeTitleText;
    @NonNull
    public final TextView typeText;

    /**
     * Arguments are positional, and most parameters share the TextView type, so a swapped argument
     * in the subclass compiles but binds the wrong view. For instance, FragmentLoanBindingImpl
     * passes slot 4 as ivRight and slot 1 as loanNumEt.
     */
    public FragmentLoanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRight,
        ImageView ivRight2, ImageView ivRight3, EditText loanNumEt, TextView startLoanAnyText,
        TextView rateTitleText, TextView rateText, TextView timeTitleText, TextView timeText,
        TextView typeTitleText, TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRight = ivRight;
        this.ivRight2 = ivRight2;
        this.ivRight3 = ivRight3;
        this.loanNumEt = loanNumEt;
        this.startLoanAnyText = startLoanAnyText;
        this.rateTitleText = rateTitleText;
        this.rateText = rateText;
        this.timeTitleText = timeTitleText;
        this.timeText = timeText;
        this.typeTitleText = typeTitleText;
        this.typeText = typeText;
    }
}
