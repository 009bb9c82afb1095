/*
 * Callback interface that receives a LabelledBaseFragment through its single onResult method.
 */
package unnamed;

public interface ResultCallback3 {

    void onResult(LabelledBaseFragment fragment);
}
