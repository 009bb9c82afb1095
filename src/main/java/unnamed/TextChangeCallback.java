/*
 * Callback for a text change, given as a start index, the replaced length and the inserted count.
 */
package unnamed;

public interface TextChangeCallback {
    public void onTextChanged(CharSequence text, int start, int before, int count);
}
