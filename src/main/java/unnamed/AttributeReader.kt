/*
 * Reads the ShapeView styled attributes of a view into a new AttributeSetData, one setter per
 * attribute, and uses the fallback values written here for anything unset. dpToPx supplies the
 * 48dp default height in pixels. The two colour fields supply the default fill, stroke and
 * selector colours. The TypedArray is obtained once, read in full, then recycled before the filled
 * object is returned.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.allen.library.R

class AttributeReader {

    /**
     * The top byte, alpha, is 0x00, so as an ARGB colour this is white with no opacity.
     */
    @JvmField
    val defaultColor = 0xFFFFFF
    /**
     * Alpha 0x20 is 32 of 255, about 12.5%, over black, which gives a faint dark tint.
     */
    @JvmField
    val defaultSelectorColor = 0x20000000

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for non-negative input. At density
     * 1.5, 5dp gives 7.5 + 0.5 = 8; at density 2.75, 48dp gives 132 + 0.5, which truncates to 132.
     */
    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun readAttributes(context: Context, attrs: AttributeSet?): AttributeSetData {
        val config = AttributeSetData()

        // With no AttributeSet the object is returned before any setter runs, so none of the
        // fallbacks below apply and it keeps whatever AttributeSetData starts with.
        if (attrs == null) {
            return config
        }

        // Must be matched by the recycle at the end, and no read of ta may follow that call.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ShapeView)

        config.setShapeType(ta.getInt(R.styleable.ShapeView_shapeType, 0))

        // The solid and stroke colours fall back to defaultColor, which is transparent.
        config.setSolidColor(
            ta.getColor(
                R.styleable.ShapeView_shapeSolidColor,
                defaultColor
            )
        )

        // All three selector colours (pressed, disabled, normal) fall back to defaultSelectorColor
        // when unset.
        config.setSelectorPressedColor(
            ta.getColor(
                R.styleable.ShapeView_shapeSelectorPressedColor,
                defaultSelectorColor
            )
        )
        config.setSelectorDisableColor(
            ta.getColor(
                R.styleable.ShapeView_shapeSelectorDisableColor,
                defaultSelectorColor
            )
        )
        config.setSelectorNormalColor(
            ta.getColor(
                R.styleable.ShapeView_shapeSelectorNormalColor,
                defaultSelectorColor
            )
        )

        // 尺寸参数
        config.setCornersRadius(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeCornersRadius,
                0
            )
        )
        // Each corner radius defaults to 0 on its own, whatever the overall radius read just
        // above; getDimensionPixelSize rounds dimensions to whole pixels.
        config.setCornersTopLeftRadius(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeCornersTopLeftRadius,
                0
            )
        )
        config.setCornersTopRightRadius(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeCornersTopRightRadius,
                0
            )
        )
        config.setCornersBottomLeftRadius(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeCornersBottomLeftRadius,
                0
            )
        )
        config.setCornersBottomRightRadius(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeCornersBottomRightRadius,
                0
            )
        )
        config.setStrokeWidth(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeStrokeWidth,
                0
            )
        )
        config.setStrokeDashWidth(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeStrokeDashWidth,
                0
            )
        )
        config.setStrokeDashGap(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeStrokeDashGap,
                0
            )
        )

        config.setStrokeColor(
            ta.getColor(
                R.styleable.ShapeView_shapeStrokeColor,
                defaultColor
            )
        )
        config.setSizeWidth(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeSizeWidth,
                0
            )
        )
        // Width falls back to 0, but height falls back to 48dp through dpToPx, so an unset height
        // depends on the device, for example 144px at density 3.
        config.setSizeHeight(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeSizeHeight,
                dpToPx(context, 48f)
            )
        )

        // The angle is read as a float with -1 as the unset fallback and then truncated toward
        // zero. So 45.9 becomes 45, and an unset angle stays -1, distinct from an explicit 0.
        config.setGradientAngle(ta.getFloat(R.styleable.ShapeView_shapeGradientAngle, -1f).toInt())
        config.setGradientCenterX(ta.getFloat(R.styleable.ShapeView_shapeGradientCenterX, 0f))
        config.setGradientCenterY(ta.getFloat(R.styleable.ShapeView_shapeGradientCenterY, 0f))

        config.setGradientGradientRadius(
            ta.getDimensionPixelSize(
                R.styleable.ShapeView_shapeGradientGradientRadius,
                0
            )
        )
        // All three gradient colours fall back to opaque Color.WHITE, unlike the transparent
        // defaultColor used for fill and stroke.
        config.setGradientStartColor(
            ta.getColor(
                R.styleable.ShapeView_shapeGradientStartColor,
                Color.WHITE
            )
        )
        config.setGradientCenterColor(
            ta.getColor(
                R.styleable.ShapeView_shapeGradientCenterColor,
                Color.WHITE
            )
        )
        config.setGradientEndColor(
            ta.getColor(
                R.styleable.ShapeView_shapeGradientEndColor,
                Color.WHITE
            )
        )

        config.setGradientType(
            ta.getInt(
                R.styleable.ShapeView_shapeGradientType,
                0
            )
        )
        config.setGradientUseLevel(
            ta.getBoolean(
                R.styleable.ShapeView_shapeGradientUseLevel,
                false
            )
        )
        config.setUseSelector(
            ta.getBoolean(
                R.styleable.ShapeView_shapeUseSelector,
                false
            )
        )
        config.setShowShadow(ta.getBoolean(R.styleable.ShapeView_showShadow, false)) // 默认禁用阴影
        config.setShadowColor(ta.getColor(R.styleable.ShapeView_shadowColor, Color.GRAY))
        // The shadow alpha is a separate float, default 0.2, read apart from the alpha byte of the
        // shadow colour.
        config.setShadowColorAlpha(ta.getFloat(R.styleable.ShapeView_shadowColorAlpha, 0.2f))
        config.setShadowLeftWidth(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowLeftWidth, 0))
        config.setShadowTopWidth(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowTopWidth, 0))
        config.setShadowRightWidth(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowRightWidth, 0))
        config.setShadowBottomWidth(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowBottomWidth, 0))

        // Shadow radii mirror the shape radii: one overall value plus four corners, each 0 when
        // unset.
        config.setShadowCornersRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersRadius, 0))
        config.setShadowCornersTopLeftRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopLeftRadius, 0))
        config.setShadowCornersTopRightRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersTopRightRadius, 0))
        config.setShadowCornersBottomLeftRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomLeftRadius, 0))
        config.setShadowCornersBottomRightRadius(ta.getDimensionPixelSize(R.styleable.ShapeView_shadowCornersBottomRightRadius, 0))

        ta.recycle()
        return config
    }

}
