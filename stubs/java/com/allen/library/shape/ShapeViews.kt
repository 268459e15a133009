/*
 * Stand-in for the shape views of the SuperTextView library (com.allen.library), which no registry
 * here serves: views that paint their background from the ShapeView attributes (solid or gradient
 * colour, corners, stroke), read by the library's own AttributeReader. Only what the app's layouts and code use.
 */
package com.allen.library.shape

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import unnamed.AttributeReader

/**
 * The shape of one view, its ShapeView attributes as the library's AttributeReader reads them;
 * into() paints it as the background: a gradient when both gradient colours are set (the reader
 * leaves an unset one white), else the solid colour; the corners (each its own, or all alike) and
 * the stroke, dashed when a dash width is set.
 */
class ShapeBuilder(context: Context, attrs: AttributeSet?) {
    private val data = AttributeReader().readAttributes(context, attrs)

    fun setStartColor(color: Int): ShapeBuilder = apply { data.gradientStartColor = color }

    fun setEndColor(color: Int): ShapeBuilder = apply { data.gradientEndColor = color }

    fun into(view: View) = with(data) {
        view.background = GradientDrawable().apply {
            shape = shapeType
            val corners = intArrayOf(cornersTopLeftRadius, cornersTopRightRadius, cornersBottomRightRadius, cornersBottomLeftRadius)
            if (corners.any { it > 0 }) cornerRadii = FloatArray(8) { corners[it / 2].toFloat() }
            else cornerRadius = cornersRadius.toFloat()
            if (gradientStartColor != Color.WHITE && gradientEndColor != Color.WHITE) {
                // Always left to right here; the library's ShapeBuilder also honours a gradient
                // angle set in the attributes.
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = intArrayOf(gradientStartColor, gradientEndColor)
            } else {
                setColor(solidColor)
            }
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor, strokeDashWidth.toFloat(), strokeDashGap.toFloat())
        }
    }
}

class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    val shapeBuilder: ShapeBuilder? = ShapeBuilder(context, attrs).also { it.into(this) }
}

class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    val shapeBuilder: ShapeBuilder? = ShapeBuilder(context, attrs).also { it.into(this) }
}

class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    val shapeBuilder: ShapeBuilder? = ShapeBuilder(context, attrs).also { it.into(this) }
}

class ShapeConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    val shapeBuilder: ShapeBuilder? = ShapeBuilder(context, attrs).also { it.into(this) }
}
