/*
 * Applies or removes emoji handling on a TextView by adjusting its input filter array and its
 * transformation method. The outer class picks one of two strategies at construction and exposes
 * it as impl. EnabledImpl does the work, and its enabled flag decides whether its filter is added
 * or stripped and whether the transformation is wrapped in rq or unwrapped. EmojiCompatImpl wraps
 * an EnabledImpl and turns each call into a no-op or a pass-through while isEmojiCompatDisabled is
 * true.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmojiTextHelper {
    /**
     * Chosen once in the constructor and never reassigned; callers go through it for every
     * operation.
     */
    public final TextHelperBase impl;

    /**
     * @param expectInitializedEmojiCompat when false, every call first checks whether emoji support
     *                                     is configured.
     */
    public EmojiTextHelper(@NonNull TextView textView, boolean expectInitializedEmojiCompat) {
        Utils.requireNonNull(textView, "textView cannot be null");
        // When initialization is not assumed, the gating EmojiCompatImpl is used; otherwise
        // EnabledImpl acts directly, with no check.
        if (!expectInitializedEmojiCompat) {
            impl = new EmojiCompatImpl(textView);
        } else {
            impl = new EnabledImpl(textView);
        }
    }

    /**
     * Each method here throws NullPointerException through throw null, so only the two subclasses
     * are usable, and each overrides all five methods.
     */
    public static class TextHelperBase {

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public void setAllCaps(boolean b) {
            throw null;
        }

        public InputFilter[] getFilters(InputFilter[] filters) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public TransformationMethod wrapTransformation(TransformationMethod transformer) {
            throw null;
        }
    }

    public static class EnabledImpl extends TextHelperBase {
        public final TextView textView;
        /**
         * Starts true; getFilters and wrapTransformation read it to choose between adding and
         * removing emoji handling.
         */
        public boolean enabled;
        public final EmojiInputFilter emojiInputFilter;

        public EnabledImpl(@NonNull TextView textView) {
            this.textView = textView;
            enabled = true;
            emojiInputFilter = new EmojiInputFilter(textView);
        }

        /**
         * Acts only when caps are turned on, by wrapping the current transformation; passing false
         * leaves the transformation in place.
         */
        @Override
        public void setAllCaps(boolean allCaps) {
            if (allCaps) {
                final TransformationMethod transformationMethod =
                        wrapTransformation(textView.getTransformationMethod());
                textView.setTransformationMethod(transformationMethod);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        @Nullable
        public InputFilter[] getFilters(@Nullable InputFilter[] filters) {
            // Disabled: strips every EmojiInputFilter instance, not only this helper's own, and
            // keeps the rest in order. For example, [A, E, B] records index 1 and yields [A, B].
            if (!enabled) {
                // let's find and remove EmojiInputFilter if exists by scanning through all filters.
                final SparseArray<InputFilter> sparseArray = new SparseArray<>(1);
                for (int index = 0; index < filters.length; index++) {
                    if (filters[index] instanceof EmojiInputFilter) {
                        sparseArray.put(index, filters[index]);
                    }
                }

                // When nothing matches, the caller's own array is returned, so no new array is
                // allocated.
                if (sparseArray.size() == 0) {
                    return filters;
                }

                final InputFilter[] newInputFilters =
                        new InputFilter[filters.length - sparseArray.size()];
                int newFilterIndex = 0;
                for (int i = 0; i < filters.length; i++) {
                    // if sparse array does not contain index, it means it needs to be transferred to
                    // the new array
                    if (sparseArray.indexOfKey(i) < 0) {
                        newInputFilters[newFilterIndex] = filters[i];
                        newFilterIndex++;
                    }
                }
                return newInputFilters;
            }

            // check if emojiFilter exists in the array. If it does, we do not need to recreate the
            // filters array
            boolean update = true;
            for (InputFilter inputFilter : filters) {
                if (inputFilter == emojiInputFilter) {
                    update = false;
                    break;
                }
            }

            if (update) {
                final InputFilter[] newInputFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newInputFilters, 0, filters.length);
                newInputFilters[filters.length] = emojiInputFilter;
                return newInputFilters;
            }
            return filters;
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @NonNull
        @Override
        public TransformationMethod wrapTransformation(
                @Nullable final TransformationMethod transformer) {
            // Disabled: an rq is replaced by its YRBDMBDVVE value, and anything else, including
            // null, is returned as given.
            if (!enabled) {
                if (transformer instanceof rq) {
                    return ((rq) transformer)
                            .YRBDMBDVVE;
                }
                return transformer;
            }

            // Enabled: an existing rq is kept so wrappers are not nested, and password
            // transformations are left unwrapped. Everything else, null included, gets a new rq.
            if (transformer instanceof rq
                    || transformer instanceof PasswordTransformationMethod) {
                return transformer;
            }
            return new rq(transformer);
        }

        @Override
        public void setEnabled(final boolean enabled) {
            // The flag is set first because wrapTransformation and getFilters both read it while
            // the view's current transformation and filters are rewritten.
            this.enabled = enabled;

            final TransformationMethod transformationMethod =
                    textView.getTransformationMethod();
            textView.setTransformationMethod(wrapTransformation(transformationMethod));

            final InputFilter[] inputFilters = textView.getFilters();
            textView.setFilters(getFilters(inputFilters));
        }
    }

    /**
     * Checks isEmojiCompatDisabled on every call, so the same instance starts acting once the
     * check turns false.
     */
    public static class EmojiCompatImpl extends TextHelperBase {

        public final EnabledImpl enabledImpl;

        public EmojiCompatImpl(@NonNull TextView textView) {
            enabledImpl = new EnabledImpl(textView);
        }

        @Override
        public void setAllCaps(boolean allCaps) {
            if (isEmojiCompatDisabled()) {
                return;
            }
            enabledImpl.setAllCaps(allCaps);
        }

        @Override
        @Nullable
        public InputFilter[] getFilters(@Nullable InputFilter[] filters) {
            if (isEmojiCompatDisabled()) {
                return filters;
            }
            return enabledImpl.getFilters(filters);
        }

        @Override
        public boolean isEnabled() {
            // Reports the stored flag even while disabled, because setEnabled still records it in
            // that case.
            return enabledImpl.enabled;
        }

        public final boolean isEmojiCompatDisabled() {
            return !androidx.emoji2.text.CVIROYLVQS.CVIROYLVQS();
        }

        @NonNull
        @Override
        public TransformationMethod wrapTransformation(
                @Nullable final TransformationMethod transformer) {
            if (isEmojiCompatDisabled()) {
                return transformer;
            }
            return enabledImpl.wrapTransformation(transformer);
        }

        @Override
        public void setEnabled(final boolean enabled) {
            if (isEmojiCompatDisabled()) {
                // we fill only enabled field so that when enabled is primed, either with
                // setEnabled() call or with a before init call, it is used properly.
                enabledImpl.enabled = enabled;
            } else {
                enabledImpl.setEnabled(enabled);
            }
        }
    }
}
