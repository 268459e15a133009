/*
 * Stand-in for the shape views of the SuperTextView library (com.allen.library), which no registry
 * here serves: views that paint their background from the ShapeView attributes (solid or gradient
 * colour, corners, stroke). Only what the app's layouts and code use.
 */
package com.allen.library.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allen.library.R

/** The shape of one view, read from its ShapeView attributes; into() paints it as the background. */
class ShapeBuilder(context: Context, attrs: AttributeSet?) {
    private var type = GradientDrawable.RECTANGLE
    private var solidColor = 0
    private var startColor = 0
    private var endColor = 0
    private var radius = 0f
    private var strokeWidth = 0
    private var strokeColor = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)
        type = ta.getInt(R.styleable.ShapeView_shapeType, type)
        solidColor = ta.getColor(R.styleable.ShapeView_shapeSolidColor, 0)
        startColor = ta.getColor(R.styleable.ShapeView_shapeGradientStartColor, 0)
        endColor = ta.getColor(R.styleable.ShapeView_shapeGradientEndColor, 0)
        radius = ta.getDimension(R.styleable.ShapeView_shapeCornersRadius, 0f)
        strokeWidth = ta.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0)
        strokeColor = ta.getColor(R.styleable.ShapeView_shapeStrokeColor, 0)
        ta.recycle()
    }

    fun setStartColor(color: Int): ShapeBuilder = apply { startColor = color }

    fun setEndColor(color: Int): ShapeBuilder = apply { endColor = color }

    fun into(view: View) {
        view.background = GradientDrawable().apply {
            shape = type
            cornerRadius = radius
            if (startColor != 0 || endColor != 0) {
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
                colors = intArrayOf(startColor, endColor)
            } else {
                setColor(solidColor)
            }
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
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
