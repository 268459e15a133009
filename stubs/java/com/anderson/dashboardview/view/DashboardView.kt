/*
 * Stand-in for the DashboardView library (com.anderson.dashboardview, JitPack only, not served
 * here): a plain view for the signal-test layout, which calls nothing on it.
 */
package com.anderson.dashboardview.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

class DashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
