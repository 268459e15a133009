/*
 * Describes a star or polygon shape layer whose point count, position, rotation, radii and
 * roundness are each animatable values fixed in final fields at construction. createContent passes
 * the model to a new PolystarShapeContent bound to the given drawable and render layer.
 */
package unnamed;

import android.graphics.PointF;

public class PolystarShape implements ShapeModel {
    public final ShapeType type;
    public final AnimatedProperty<PointF, PointF> position;
    public final AnimatableFloat points;
    public final AnimatableFloat rotation;
    public final AnimatableFloat innerRadius;
    public final AnimatableFloat outerRadius;
    public final AnimatableFloat innerRoundness;
    public final AnimatableFloat outerRoundness;
    public final String name;
    public final boolean hidden;

    /**
     * Codes 1 and 2 identify star and polygon. fromValue scans the constants and returns null for
     * any other code, such as 3, so callers must handle null.
     */
    public enum ShapeType {
        STAR(1), POLYGON(2);

        public final int value;

        ShapeType(int value) {
            this.value = value;
        }

        public static ShapeType fromValue(int value) {
            for (ShapeType type : ShapeType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Parameter order differs from field order, with name first and points before position.
     * innerRoundedness and outerRoundedness are stored in innerRoundness and outerRoundness.
     */
    public PolystarShape(String name, ShapeType type, AnimatableFloat points, AnimatedProperty<PointF, PointF> position, AnimatableFloat rotation, AnimatableFloat innerRadius, AnimatableFloat outerRadius, AnimatableFloat innerRoundedness, AnimatableFloat outerRoundedness, boolean hidden) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundness = innerRoundedness;
        this.outerRoundness = outerRoundedness;
        this.hidden = hidden;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    public ShapeType getType() {
        return type;
    }

    public AnimatableFloat getInnerRadius() {
        return innerRadius;
    }

    public AnimatableFloat getOuterRadius() {
        return outerRadius;
    }

    public AnimatableFloat getInnerRoundness() {
        return innerRoundness;
    }

    public AnimatableFloat getOuterRoundness() {
        return outerRoundness;
    }

    public AnimatableFloat getRotation() {
        return rotation;
    }

    public AnimatableFloat getPoints() {
        return points;
    }

    public AnimatedProperty<PointF, PointF> getPosition() {
        return position;
    }

    @Override
    public ShapeContent createContent(AnimatedDrawable lottieDrawable, RenderLayer layer) {
        return new PolystarShapeContent(lottieDrawable, layer, this);
    }
}
