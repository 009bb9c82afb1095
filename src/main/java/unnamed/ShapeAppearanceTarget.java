package unnamed;

/**
 * Anything whose shape can be replaced wholesale by a ShapeState.
 */
public interface ShapeAppearanceTarget {
    void setShapeAppearanceModel(ShapeState shapeAppearanceModel);
}
