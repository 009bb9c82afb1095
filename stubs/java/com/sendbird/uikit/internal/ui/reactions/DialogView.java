/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.reactions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

/**
 * The body of the kit's dialogs: title, message, an optional input field, custom content or a list
 * of items, and a negative and a positive button.
 */
public class DialogView extends LinearLayout {
    public interface OnEditTextResultListener {
        void onResult(String result);
    }

    private final TextView title;
    private final TextView message;
    private final EditText editText;
    private final FrameLayout content;
    private final LinearLayout items;
    private final Button negativeButton;
    private final Button positiveButton;
    private OnEditTextResultListener editTextResultListener;

    public DialogView(Context context) { this(context, null); }

    public DialogView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Builds plain views in code and applies no style attributes, unlike the kit, which inflates
     * its dialog layout and styles it from them.
     */
    public DialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        title = new TextView(context);
        message = new TextView(context);
        editText = new EditText(context);
        content = new FrameLayout(context);
        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        negativeButton = new Button(context);
        positiveButton = new Button(context);
        buttons.addView(negativeButton);
        buttons.addView(positiveButton);
        for (View v : new View[]{title, message, editText, content, items, negativeButton, positiveButton}) {
            v.setVisibility(View.GONE);
        }
        addView(title);
        addView(message);
        addView(editText);
        addView(content);
        addView(items);
        addView(buttons);
    }

    public void setTitle(CharSequence text) { show(title, text); }

    public void setMessage(CharSequence text) { show(message, text); }

    public void setContentView(View view) {
        content.removeAllViews();
        if (view != null) content.addView(view);
        content.setVisibility(view == null ? View.GONE : View.VISIBLE);
    }

    /** Styles the dialog as a bottom sheet: its content fills the width at the screen's bottom. */
    public void setBackgroundBottom() {
        // Only makes the dialog fill the width; unlike the kit, this stub sets no bottom-sheet
        // background.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getEditText() { return editText; }

    public void setOnEditTextResultListener(OnEditTextResultListener listener) { editTextResultListener = listener; }

    /** The text the user typed, handed to the result listener (the positive button calls it). */
    public void dispatchEditTextResult() {
        if (editTextResultListener != null) editTextResultListener.onResult(String.valueOf(editText.getText()));
    }

    public void setPositiveButton(CharSequence text, int textColor, View.OnClickListener listener) {
        setButton(positiveButton, text, textColor, v -> {
            dispatchEditTextResult();
            if (listener != null) listener.onClick(v);
        });
    }

    public void setNegativeButton(CharSequence text, int textColor, View.OnClickListener listener) {
        setButton(negativeButton, text, textColor, listener);
    }

    public void setItems(DialogListItem[] list, OnItemClickListener<DialogListItem> listener, boolean useIcons) {
        items.removeAllViews();
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                final int position = i;
                final DialogListItem item = list[i];
                TextView row = new TextView(getContext());
                row.setText(item.getKey());
                if (useIcons && item.getIcon() != 0) row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
                row.setEnabled(!item.isDisabled());
                row.setOnClickListener(v -> { if (listener != null) listener.onItemClick(v, position, item); });
                items.addView(row);
            }
        }
        items.setVisibility(items.getChildCount() == 0 ? View.GONE : View.VISIBLE);
    }

    private static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    private static void setButton(Button button, CharSequence text, int textColor, View.OnClickListener listener) {
        button.setText(text);
        if (textColor != 0) button.setTextColor(textColor);
        button.setOnClickListener(listener);
        button.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
