/*
 * Stand-in for the haibin CalendarView library's MonthView (com.haibin.calendarview), which no
 * registry here serves: the base of a month's day cells with the paint and cell measures that
 * subclasses draw with, and the three drawing hooks, here over unnamed.CalendarDay.
 */
package com.haibin.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import unnamed.CalendarDay

/**
 * Never calls its hooks, unlike CalendarView, whose drawing runs through them.
 */
abstract class MonthView(context: Context) : View(context) {
    protected val mCurMonthTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    protected var mItemWidth = 0
    protected var mItemHeight = 0
    protected var mTextBaseLine = 0f

    protected abstract fun onDrawSelected(canvas: Canvas?, calendar: CalendarDay?, x: Int, y: Int, hasScheme: Boolean): Boolean

    protected abstract fun onDrawScheme(canvas: Canvas?, calendar: CalendarDay?, x: Int, y: Int)

    protected abstract fun onDrawText(canvas: Canvas?, calendar: CalendarDay?, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean)
}
