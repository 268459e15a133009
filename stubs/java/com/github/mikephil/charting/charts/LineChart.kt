/*
 * Stand-in for MPAndroidChart's line chart (com.github.mikephil.charting), which no registry here
 * serves: a plain view for the layouts that hold one.
 */
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
