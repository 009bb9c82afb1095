package unnamed;

import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Matrix;
import android.graphics.Path;

public class ChartTransform {

    /**
     * matrix to map the values to the screen pixels
     */
    public Matrix viewMatrix = new Matrix();

    /**
     * matrix for handling the different offsets of the chart
     */
    public Matrix viewportMatrix = new Matrix();
    public float[] xBuffer = new float[1];
    public float[] yBuffer = new float[1];
    public float[] xTemp = new float[1];
    public float[] yTemp = new float[1];

    /**
     * buffer matrix used when inverting the transformation
     */
    public Matrix inverseMatrix = new Matrix();

    public ViewPortHandler chart;
    public float[] pointBuffer = new float[2];
    public Matrix combinedMatrix = new Matrix();
    public ChartTransform(ViewPortHandler handler) {
        new Matrix();
        this.chart = handler;
    }

    /**
     * Converts the given pixel position into chart values and stores them in the given point.
     */
    public void mapPointInto(float x, float y, MPPointD point){
        // pointBuffer is shared with invertPoint, so the two calls must not overlap. The results
        // are copied out before returning.
        pointBuffer[0] = x;
        pointBuffer[1] = y;
        this.invertPoints(pointBuffer);
        point.x=pointBuffer[0];
        point.y=pointBuffer[1];
    }
    public MPPointD mapPoint(float x, float y){
        MPPointD pt2 = MPPointD.getInstance(0,0);
        this.mapPointInto(x,y,pt2);
        return pt2;
    }
    /**
     * This maps chart values to pixels through mapPoints, despite the name.
     */
    public MPPointD invertPoint(float x, float y){
        pointBuffer[0] = x;
        pointBuffer[1] = y;
        this.mapPoints(pointBuffer);
        return MPPointD.getInstance(pointBuffer[0],pointBuffer[1]);
    }
    /**
     * Takes an array of points (pixels) and changes them in place back to chart values.
     */
    public void invertPoints(float[] pixels) {
        // Pixels are undone in reverse order: viewport first, then touch, then view. Reusing
        // inverseMatrix avoids an allocation on every call.
        Matrix m = this.inverseMatrix;
        m.reset();

        // invert all matrixes to convert back to the original value
        this.viewportMatrix.invert(m);
        m.mapPoints(pixels);

        this.chart.getMatrixTouch().invert(m);
        m.mapPoints(pixels);

        this.viewMatrix.invert(m);
        m.mapPoints(pixels);
    }

    /**
     * Prepares the matrix that transforms values to pixels. Calculates the
     * scale factor from the charts size and offsets.
     */
    public void prepareViewMatrix(float xChartMin, float scaleX, float scaleY, float yChartMin) {

        float scaleFactorX = chart.contentWidth() / scaleX;
        float scaleFactorY = chart.contentHeight() / scaleY;

        float matrixX = -xChartMin;
        float matrixY = -yChartMin;

        // A zero scale divides to infinity; 0 collapses that axis instead. For example, width 300
        // / scaleX 0 gives 0.
        if (Float.isInfinite(scaleFactorX)) {
            scaleFactorX = 0;
        }
        if (Float.isInfinite(scaleFactorY)) {
            scaleFactorY = 0;
        }

        // setup all matrices
        this.viewMatrix.reset();
        this.viewMatrix.postTranslate(matrixX,matrixY);
        // The negative y scale flips the axis, because screen y grows downward. Example: xChartMin
        // 10, scaleX 100, width 500 maps value 30 to (30-10)*5 = 100 px.
        viewMatrix.postScale(scaleFactorX, -scaleFactorY);

    }
    public Matrix getCombinedMatrix() {
         // The order is view, touch, viewport, the same as mapPoints. The returned matrix is
         // reused, so the next call overwrites it.
         combinedMatrix.set(this.viewMatrix);
        combinedMatrix.postConcat(chart.getMatrixTouch());
        combinedMatrix.postConcat(this.viewportMatrix);
        return combinedMatrix;
    }
    /**
     * Transforms the given path by the given matrices
     *
     * @param path     The path to transform
     */
    public void transformPath (Path path) {
        // transform all specified paths
        path.transform(viewMatrix);
        // The order must match mapPoints, or paths and points would disagree.
        path.transform(chart.getMatrixTouch());
        path.transform(viewportMatrix);
    }
    public void prepareViewport(boolean inverted) {
        viewportMatrix.reset();
        if (!inverted) {
            // The origin is moved to the left edge and to chartHeight minus offsetBottom, the
            // bottom of the content.
            viewportMatrix.postTranslate( chart.offsetLeft(),this.chart.getChartHeight()  - this.chart.offsetBottom());
        }
        else {
            // Translating and then flipping sends y to top - y. After viewMatrix's own flip,
            // larger values move downward from the content top.
            this.viewportMatrix.setTranslate( this.chart.offsetLeft(),-this.chart.offsetTop());

            this.viewportMatrix.postScale(1.0f, -1.0f);
        }
    }
    /**
     * Transforms the given values to pixels in place.
     */
    public void mapPoints(float[] pixels) {
        this.viewMatrix.mapPoints(pixels);
        this.chart.getMatrixTouch().mapPoints(pixels);
        this.viewportMatrix.mapPoints(pixels);
    }
}
