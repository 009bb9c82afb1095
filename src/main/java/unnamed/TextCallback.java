/*
 * Callback that receives a piece of text as a CharSequence.
 */
package unnamed;

public interface TextCallback {
    void onText(CharSequence charSequence);
}
