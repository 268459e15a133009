/*
 * A plain holder of shape-view attributes, with public fields and setters that only assign. There
 * is no constructor and no validation, so any field not set keeps Java's default of 0, 0f or
 * false, and a reader cannot tell an unset field from one set to zero.
 */
package unnamed;

/** The ShapeView attributes of one shape view, as AttributeReader reads them. */
public class AttributeSetData {
    /**
     * Stored as the int it was given; this class checks no range or allowed value.
     */
    public int shapeType;
    /**
     * The colour fields are plain ints, and nothing here distinguishes an unset colour from a
     * value of 0.
     */
    public int solidColor;
    public int selectorPressedColor;
    public int selectorDisableColor;
    public int selectorNormalColor;
    /**
     * The overall radius and the four per-corner radii below are independent fields, and nothing
     * here derives one from the other, so the code that reads them decides which applies.
     */
    public int cornersRadius;
    public int cornersTopLeftRadius;
    public int cornersTopRightRadius;
    public int cornersBottomLeftRadius;
    public int cornersBottomRightRadius;
    /**
     * Stroke width, dash width, dash gap and colour are stored separately; a dash width of 0 is
     * indistinguishable here from no dash.
     */
    public int strokeWidth;
    public int strokeDashWidth;
    public int strokeDashGap;
    public int strokeColor;
    public int sizeWidth;
    public int sizeHeight;
    public int gradientAngle;
    /**
     * The two gradient centres and shadowColorAlpha are the only float fields; every other size is
     * an int.
     */
    public float gradientCenterX;
    public float gradientCenterY;
    public int gradientGradientRadius;
    public int gradientStartColor;
    public int gradientCenterColor;
    public int gradientEndColor;
    public int gradientType;
    /**
     * All three flags default to false until set.
     */
    public boolean gradientUseLevel;
    public boolean useSelector;
    /**
     * showShadow is stored separately from the shadow colour and sizes, so setting widths does not
     * switch the shadow on here.
     */
    public boolean showShadow;
    public int shadowColor;
    public float shadowColorAlpha;
    public int shadowLeftWidth;
    public int shadowTopWidth;
    public int shadowRightWidth;
    public int shadowBottomWidth;
    /**
     * The shadow corner radii mirror the shape's corner fields and are likewise independent of one
     * another.
     */
    public int shadowCornersRadius;
    public int shadowCornersTopLeftRadius;
    public int shadowCornersTopRightRadius;
    public int shadowCornersBottomLeftRadius;
    public int shadowCornersBottomRightRadius;

    /**
     * Each setter only assigns; because the fields are public, code can also write them directly
     * and bypass these methods.
     */
    public void setShapeType(int shapeType) { this.shapeType = shapeType; }
    public void setSolidColor(int solidColor) { this.solidColor = solidColor; }
    public void setSelectorPressedColor(int selectorPressedColor) { this.selectorPressedColor = selectorPressedColor; }
    public void setSelectorDisableColor(int selectorDisableColor) { this.selectorDisableColor = selectorDisableColor; }
    public void setSelectorNormalColor(int selectorNormalColor) { this.selectorNormalColor = selectorNormalColor; }
    public void setCornersRadius(int cornersRadius) { this.cornersRadius = cornersRadius; }
    public void setCornersTopLeftRadius(int cornersTopLeftRadius) { this.cornersTopLeftRadius = cornersTopLeftRadius; }
    public void setCornersTopRightRadius(int cornersTopRightRadius) { this.cornersTopRightRadius = cornersTopRightRadius; }
    public void setCornersBottomLeftRadius(int cornersBottomLeftRadius) { this.cornersBottomLeftRadius = cornersBottomLeftRadius; }
    public void setCornersBottomRightRadius(int cornersBottomRightRadius) { this.cornersBottomRightRadius = cornersBottomRightRadius; }
    public void setStrokeWidth(int strokeWidth) { this.strokeWidth = strokeWidth; }
    public void setStrokeDashWidth(int strokeDashWidth) { this.strokeDashWidth = strokeDashWidth; }
    public void setStrokeDashGap(int strokeDashGap) { this.strokeDashGap = strokeDashGap; }
    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }
    public void setSizeWidth(int sizeWidth) { this.sizeWidth = sizeWidth; }
    public void setSizeHeight(int sizeHeight) { this.sizeHeight = sizeHeight; }
    public void setGradientAngle(int gradientAngle) { this.gradientAngle = gradientAngle; }
    public void setGradientCenterX(float gradientCenterX) { this.gradientCenterX = gradientCenterX; }
    public void setGradientCenterY(float gradientCenterY) { this.gradientCenterY = gradientCenterY; }
    public void setGradientGradientRadius(int gradientGradientRadius) { this.gradientGradientRadius = gradientGradientRadius; }
    public void setGradientStartColor(int gradientStartColor) { this.gradientStartColor = gradientStartColor; }
    public void setGradientCenterColor(int gradientCenterColor) { this.gradientCenterColor = gradientCenterColor; }
    public void setGradientEndColor(int gradientEndColor) { this.gradientEndColor = gradientEndColor; }
    public void setGradientType(int gradientType) { this.gradientType = gradientType; }
    public void setGradientUseLevel(boolean gradientUseLevel) { this.gradientUseLevel = gradientUseLevel; }
    public void setUseSelector(boolean useSelector) { this.useSelector = useSelector; }
    public void setShowShadow(boolean showShadow) { this.showShadow = showShadow; }
    public void setShadowColor(int shadowColor) { this.shadowColor = shadowColor; }
    public void setShadowColorAlpha(float shadowColorAlpha) { this.shadowColorAlpha = shadowColorAlpha; }
    public void setShadowLeftWidth(int shadowLeftWidth) { this.shadowLeftWidth = shadowLeftWidth; }
    public void setShadowTopWidth(int shadowTopWidth) { this.shadowTopWidth = shadowTopWidth; }
    public void setShadowRightWidth(int shadowRightWidth) { this.shadowRightWidth = shadowRightWidth; }
    public void setShadowBottomWidth(int shadowBottomWidth) { this.shadowBottomWidth = shadowBottomWidth; }
    public void setShadowCornersRadius(int shadowCornersRadius) { this.shadowCornersRadius = shadowCornersRadius; }
    public void setShadowCornersTopLeftRadius(int shadowCornersTopLeftRadius) { this.shadowCornersTopLeftRadius = shadowCornersTopLeftRadius; }
    public void setShadowCornersTopRightRadius(int shadowCornersTopRightRadius) { this.shadowCornersTopRightRadius = shadowCornersTopRightRadius; }
    public void setShadowCornersBottomLeftRadius(int shadowCornersBottomLeftRadius) { this.shadowCornersBottomLeftRadius = shadowCornersBottomLeftRadius; }
    public void setShadowCornersBottomRightRadius(int shadowCornersBottomRightRadius) { this.shadowCornersBottomRightRadius = shadowCornersBottomRightRadius; }
}
