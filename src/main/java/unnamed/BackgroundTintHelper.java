/*
 * Tracks and applies background tinting for one View from three sources: a tint list the drawable
 * manager derives from the background resource (the internal tint), a tint list and mode set by
 * callers (backgroundTint), and the view's own API 21 background tint. loadFromAttributes reads
 * layout attributes once. After that, onSetBackgroundResource, clearBackground and the setters
 * update the stored TintInfo, and each ends in applySupportBackgroundTint, which re-tints the
 * current background. No drawable is held here; view.getBackground() is read on every apply, so
 * tinting does nothing while the view has no background.
 */
package unnamed;

import androidx.appcompat.widget.TintInfo;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class BackgroundTintHelper {
    public final View view;
    public final DrawableManager drawableManager;
    /**
     * Scratch TintInfo reused by applySupportBackgroundTint so an apply does not allocate; its
     * fields are reset before each use.
     */
    public TintInfo tmpInfo;
    /**
     * -1 means no background resource; set from the background attribute or
     * onSetBackgroundResource and reset to -1 by clearBackground.
     */
    public int backgroundResId = -1;
    /**
     * Tint derived from the background resource; null when the manager has none for it or after
     * clearBackground.
     */
    public TintInfo internalBackgroundTint;
    /**
     * Caller-set tint, created lazily by either setter; in applySupportBackgroundTint it takes
     * precedence over internalBackgroundTint.
     */
    public TintInfo backgroundTint;

    public BackgroundTintHelper(View view) {
        this.view = view;
        this.drawableManager = DrawableManager.get();
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttribute2) {
        TypedArrayWrapper wrapper = TypedArrayWrapper.obtain(view.getContext(), attributeSet,
                Styleables.ViewBackgroundHelper, defStyleAttribute2, 0);
        final int backgroundAttrResId = Styleables.ViewBackgroundHelper_android_background;
        ViewCompatHelper.saveAttributeDataForStyleable(view, view.getContext(),
                Styleables.ViewBackgroundHelper, attributeSet,
                wrapper.typedArray, defStyleAttribute2, 0);
        // The try/finally recycles the typed array even if one of the lookups below throws.
        try {
            if (wrapper.hasValue(backgroundAttrResId)) {
                backgroundResId = wrapper.getResourceId(backgroundAttrResId, -1);
                // Only a non-null tint from the manager replaces the internal tint; with null, the
                // internal tint is left as it was.
                ColorStateList tintColorStateList = drawableManager.getTintList(view.getContext(),
                        backgroundResId);
                if (tintColorStateList != null) {
                    setInternalBackgroundTint(tintColorStateList);
                }
            }
            final int backgroundTintAttrResId = Styleables.ViewBackgroundHelper_backgroundTint;

            if (wrapper.hasValue(backgroundTintAttrResId)) {
                // The tint attribute goes to the view's own tint list rather than to
                // backgroundTint, so applySupportBackgroundTint later finds it through
                // getBackgroundTintList.
                ViewCompatHelper.setBackgroundTintList(view, wrapper.getColorStateList(backgroundTintAttrResId));
            }
            final int backgroundTintModeAttrResId = Styleables.ViewBackgroundHelper_backgroundTintMode;
            if (wrapper.hasValue(backgroundTintModeAttrResId)) {
                // The -1 default and null fallback mean tintMode can be null when the attribute
                // value is not a known mode.
                PorterDuff.Mode tintMode = TintModes.parseTintMode(
                        wrapper.getInt(backgroundTintModeAttrResId, -1), null);
                int sdkInt = Build.VERSION.SDK_INT;
                ViewCompatHelper.Api21Impl.setBackgroundTintMode(view, tintMode);
                if (sdkInt == 21) {
                    // On API 21, refresh the background's state and set it again when a tint is present
                    Drawable background = view.getBackground();
                    boolean hasTint = ViewCompatHelper.Api21Impl.getBackgroundTintList(view) != null
                            || ViewCompatHelper.Api21Impl.getBackgroundTintMode(view) != null;
                    if (background != null && hasTint) {
                        // A stateful background first takes the view's current drawable state so
                        // it draws in the right state once set again.
                        if (background.isStateful()) {
                            background.setState(view.getDrawableState());
                        }
                        ViewCompatHelper.Api16Impl.setBackground(view, background);
                    }
                }
            }
        } finally {
            wrapper.typedArray.recycle();
        }
    }

    /**
     * Reports only the caller-set mode; null until setSupportBackgroundTintMode has run.
     */
    public PorterDuff.Mode getSupportBackgroundTintMode() {
        return backgroundTint != null ? backgroundTint.tintMode : null;
    }

    public void applySupportBackgroundTint() {
        final Drawable background = view.getBackground();
        if (background != null) {
            boolean shouldContinue = false;

            // Above API 21 the view-level tint is checked only when an internal tint exists, on
            // API 21 always, below 21 never. Example: API 30 with internalBackgroundTint null
            // skips straight to the stored TintInfo fields.
            if (Build.VERSION.SDK_INT > 21) {
                if (internalBackgroundTint != null) {
                    shouldContinue = true;
                }
            } else if (Build.VERSION.SDK_INT == 21) {
                shouldContinue = true;
            }
            if (shouldContinue) {
                if (tmpInfo == null) {
                    tmpInfo = new TintInfo();
                }
                final TintInfo info = tmpInfo;
                // Cleared on every call because tmpInfo is shared between calls.
                info.tintList = null;
                info.hasTintList = false;
                info.tintMode = null;
                info.hasTintMode = false;

                final ColorStateList tintList = ViewCompatHelper.Api21Impl.getBackgroundTintList(view);
                if (tintList != null) {
                    info.hasTintList = true;
                    info.tintList = tintList;
                }
                final PorterDuff.Mode mode = ViewCompatHelper.Api21Impl.getBackgroundTintMode(view);
                if (mode != null) {
                    info.hasTintMode = true;
                    info.tintMode = mode;
                }
                // A tint list or mode reported by the view wins and ends the method; otherwise
                // control falls through to backgroundTint, then internalBackgroundTint.
                if (info.hasTintList || info.hasTintMode) {
                    DrawableManager.tintDrawable(background, info, view.getDrawableState());
                    return;
                }
            }

            if (backgroundTint != null) {
                DrawableManager.tintDrawable(background, backgroundTint,
                        view.getDrawableState());
            } else if (internalBackgroundTint != null) {
                // If we do not have a background tint, check the internal background tint
                DrawableManager.tintDrawable(background, internalBackgroundTint,
                        view.getDrawableState());
            }
        }
    }

    public void onSetBackgroundResource(int resId) {
        backgroundResId = resId;
        // A null manager gives a null tint, which drops the internal tint.
        final ColorStateList tint = drawableManager != null ? drawableManager.getTintList(view.getContext(), resId) : null;
        setInternalBackgroundTint(tint);
        applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintMode(PorterDuff.Mode tintMode) {
        if (backgroundTint == null) {
            backgroundTint = new TintInfo();
        }
        // Sets only the mode; any tint list already stored in backgroundTint is kept.
        backgroundTint.tintMode = tintMode;
        backgroundTint.hasTintMode = true;

        applySupportBackgroundTint();
    }

    public ColorStateList getSupportBackgroundTintList() {
        return backgroundTint != null ? backgroundTint.tintList : null;
    }

    /**
     * Forgets the resource id and internal tint, then re-applies, so only backgroundTint or the
     * view's own tint can still affect the background.
     */
    public void clearBackground() {
        backgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    public void setSupportBackgroundTintList(ColorStateList tintList) {
        if (backgroundTint == null) {
            backgroundTint = new TintInfo();
        }
        // A null tintList still sets hasTintList to true, so a null list is recorded as explicitly
        // set.
        backgroundTint.tintList = tintList;
        backgroundTint.hasTintList = true;

        applySupportBackgroundTint();
    }

    public void setInternalBackgroundTint(ColorStateList tintList) {
        if (tintList != null) {
            if (internalBackgroundTint == null) {
                internalBackgroundTint = new TintInfo();
            }
            internalBackgroundTint.tintList = tintList;
            internalBackgroundTint.hasTintList = true;
        } else {
            // Dropping the object rather than clearing its fields lets applySupportBackgroundTint
            // above API 21 skip the view-level check.
            internalBackgroundTint = null;
        }
        applySupportBackgroundTint();
    }

}
