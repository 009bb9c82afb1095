/*
 * Binds a ViewTags.TagProperty to a view's text, reading and writing it through
 * ViewTags.TextAccess.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public class TextTag extends ViewTags.TagProperty {

    public TextTag(int key, Class<?> type, int minApi, int maxApi) {
        super(key, type, minApi, maxApi);
    }

    @Override
    public void setViewText(View view, Object value) {
        ViewTags.TextAccess.setText(view, (CharSequence) value);
    }

    @Override
    public boolean valuesDiffer(Object value1, Object value2) {
        // TextUtils.equals compares contents and treats two nulls as equal, so equal-text
        // CharSequences never count as differing.
        return !TextUtils.equals((CharSequence) value1, (CharSequence) value2);
    }

    @Override
    public Object getViewText(View view) {
        return ViewTags.TextAccess.getText(view);
    }

}
