/*
 * Draws each day cell of a month calendar as a background bitmap centred in the cell, with the day
 * number drawn over it. Whether the day is selected, and otherwise whether it falls in the shown
 * month, picks both the text colour and the bitmap. onDrawText produces the whole cell look,
 * because the scheme hook draws nothing and the selected hook only returns true.
 */
package com.jallenia.wifi.view.custom

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.base.R
import com.jallenia.tools.extension.sp
import com.haibin.calendarview.MonthView
import unnamed.CalendarDay

class TrafficCalendarItemView(context: Context) : MonthView(context) {

    override fun onDrawScheme(canvas: Canvas?, calendar: CalendarDay?, x: Int, y: Int) {}

    override fun onDrawText(
        canvas: Canvas?,
        calendar: CalendarDay?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // The library passes nullable arguments, so a missing canvas or day skips the cell without
        // drawing.
        if (canvas == null || calendar == null) {
            return
        }
        val text = calendar.day.toString()
        // The size and colour are set on the shared month paint on every call, so each cell
        // overwrites what the previous cell left there.
        mCurMonthTextPaint.textSize = 12.sp.toFloat()
        // Selected days are white; unselected days in the shown month are dark grey; days from a
        // neighbouring month are light blue.
        mCurMonthTextPaint.color = if (isSelected) {
            "#FFFFFF".toColor()
        } else {
            if (calendar.isCurrentMonth) {
                "#333333".toColor()
            } else {
                "#86AFFF".toColor()
            }
        }

        val centerX = x.toFloat() + mItemWidth.toFloat() / 2
        // mTextBaseLine is an offset from the cell's top edge, so adding y gives the baseline
        // inside this cell.
        val centerY = y.toFloat() + mTextBaseLine
        val bitmap = BitmapFactory.decodeResource(
            context.resources,
            if (isSelected) {
                R.drawable.bg_traffic_calendar_item_select
            } else {
                if (calendar.isCurrentMonth) {
                    R.drawable.bg_traffic_calendar_item_normal
                } else {
                    R.drawable.bg_traffic_calendar_item_other
                }
            }
        )
        // Centres the bitmap in the cell: with an item width of 100 and a bitmap 60 wide, it is
        // drawn at x + 20.
        canvas.drawBitmap(bitmap, x + (mItemWidth - bitmap.width).div(2F), y + (mItemHeight - bitmap.height).div(2F),Paint())
        canvas.drawText(
            text,
            centerX,
            centerY,
            mCurMonthTextPaint
        )
    }

    override fun onDrawSelected(canvas: Canvas?, calendar: CalendarDay?, x: Int, y: Int, hasScheme: Boolean): Boolean = true
}
