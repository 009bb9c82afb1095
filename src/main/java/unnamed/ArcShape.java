/*
 * Adds a path segment: an arc, then a line to the point at angle corner on a circle of radius
 * percent times level.
 */
package unnamed;

public class ArcShape extends BaseShape {
    @Override
    public void addSegment(PathBuilder path,float corner,float level,float percent){
        path.arcTo(0,(percent*level),180,180-corner);
        float c=(float) (Math.sin(Math.toRadians(corner))*percent*level);
        float m=(float) (Math.sin(Math.toRadians(90-corner))*percent*level);
        path.lineTo(c,m);
    }
}
