/*
 * Text view that fits its text and a styled suffix within the view's maximum length. The
 * constructor reads the span style and the suffix from attributes, takes the limit from a
 * LengthFilter installed by the base view, and then passes its own initial text through
 * setTextWithSuffix. That method shortens the text and puts "... " before the suffix only when the
 * text exceeds the limit and the suffix plus four characters still fits. In every other case the
 * text is shown unchanged.
 */
package com.belmelio.grow.app.util.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belmelio.grow.app.R;

import unnamed.ErrorLogger;

public final class SpannableTextView extends AppCompatTextView {
   /**
    * Character limit taken from the view's filters. A value of 0 means no limit and turns off
    * suffix handling.
    */
   public Integer maxLength;
   /**
    * Style resource applied to the suffix span. A value of 0 is replaced by the
    * Custom_TextView_Spannable_Red style on the next setTextWithSuffix call.
    */
   public Integer spanStyleRes;

    public SpannableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * Copies the limit from the view's filters into maxLength. If there are several LengthFilters
     * the last one wins; if there are none, the field keeps its current value.
     */
    private final void getMaxLength() {
        // Retrieve the current InputFilter array from the TextView
        InputFilter[] filters = this.getFilters();
        boolean noFilters;
        if (filters == null || filters.length == 0) {
            noFilters = true;
        } else {
            noFilters = false;
        }

        if (!noFilters) {
            for (InputFilter filter : filters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    this.maxLength = ((InputFilter.LengthFilter)filter).getMax();
                }
            }
        }

    }

    public final void setTextWithSuffix(String fullText, String suffix) {
        try {
            Integer styleRes = this.spanStyleRes;
            if (styleRes != null && styleRes == 0) {
                this.spanStyleRes = R.style.Custom_TextView_Spannable_Red;
            }

            if (!TextUtils.isEmpty(suffix)) {
                int length = fullText.length();
                int suffixLength = suffix.length();
                Integer limit = this.maxLength;
                if (limit == null || limit != 0) {
                    // Example: limit 20, a 30-character text and the suffix "Sold" (4 characters).
                    // Since 4 + 4 = 8 fits, head keeps the first 12 characters. The new text is 12
                    // + 4 + 4 = 20 characters, and the span covers indexes 16 to 20, which is the
                    // suffix alone.
                    if (length > this.maxLength && suffixLength + 4 <= this.maxLength) {
                        // Cut the text so that "... " and the suffix fit the limit, then style the suffix
                        String head = fullText.substring(0, this.maxLength - (suffixLength + 4));
                        int start = head.length() + 4;
                        String text = head + "... " + suffix;
                        SpannableString spannable = new SpannableString(text);
                        Context context = this.getContext();
                        int style = this.spanStyleRes;
                        spannable.setSpan(new TextAppearanceSpan(context, style), start, suffixLength + start, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        this.setText(spannable);
                        return;
                    }
                }

                this.setText(fullText);
            } else {
                this.setText(fullText);
            }
        } catch (Exception e) {
            // Any failure is logged through ErrorLogger with the exception message instead of
            // being thrown to the caller.
            String message = e.getMessage();
            Object[] args = new Object[0];
            ErrorLogger.INSTANCE.log(message, args);
        }
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // These defaults are set before the attributes are read, so a failed read leaves a limit
        // of 0 and the default span style.
        this.maxLength = 0;
        this.spanStyleRes = 0;

        try {
            CharSequence initialText = this.getText();
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpannableTextView);
            this.spanStyleRes = a.getResourceId(1, 0);
            // The filters are read after super, so the base view has already turned a maxLength
            // attribute into a LengthFilter. spanStyleRes is read first because setTextWithSuffix
            // uses it.
            this.getMaxLength();
            // Attribute index 0 holds the suffix. A missing suffix becomes empty, and the initial
            // text is then shown unchanged.
            String suffixAttr = a.getString(0);
            String suffix = suffixAttr != null ? suffixAttr : "";
            this.setTextWithSuffix(initialText.toString(), suffix);
            a.recycle();
        } catch (Exception e) {
            ;
        }

    }
}
