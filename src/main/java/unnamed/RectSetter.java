/*
 * Receives a rectangle as its left, top, right and bottom coordinates.
 */
package unnamed;

public interface RectSetter {
void setBounds(float left, float top, float right, float bottom);
}
