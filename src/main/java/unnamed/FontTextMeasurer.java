/*
 * Measures text width with a shared TextPaint and caches the result until widthDirty is set again.
 * setFont installs a TextAppearance, fetches its font into the paint, and applies the listener's
 * drawable state. fontCallback marks the width dirty and tells the listener when a font arrives
 * later or its retrieval fails. The listener is held weakly, so it may disappear, and every
 * notification checks for null.
 */
package unnamed;

import com.google.android.material.resources.TextAppearance;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public class FontTextMeasurer {
   public boolean widthDirty = true;
   /**
    * Flag 1 is Paint.ANTI_ALIAS_FLAG.
    */
   public final TextPaint paint = new TextPaint(1);
   public TextAppearance font;
   public final BaseDecoder fontCallback = new BaseDecoder() {
      @Override
      public void onFontRetrievalFailed(int reason) {
         FontTextMeasurer measurer = FontTextMeasurer.this;
         measurer.widthDirty = true;
         FontChangeListener listener = measurer.listenerRef.get();
         if (listener != null) {
            listener.onFontChanged();
         }
      }

      @Override
      public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
         // A font resolved synchronously is skipped, because setFont itself already marks the
         // width dirty and notifies the listener.
         if (fontResolvedSynchronously) {
            return;
         }
         FontTextMeasurer measurer = FontTextMeasurer.this;
         measurer.widthDirty = true;
         FontChangeListener listener = measurer.listenerRef.get();
         if (listener != null) {
            listener.onFontChanged();
         }
      }
   };
   /**
    * The weak reference keeps this measurer from holding the listener alive; the constructor
    * replaces this empty reference.
    */
   public WeakReference<FontChangeListener> listenerRef = new WeakReference<>(null);
   public float cachedWidth;

   public FontTextMeasurer(FontChangeListener listener) {
      this.listenerRef = new WeakReference<>(listener);
   }

   public float measureWidth(String text) {
      // The cache ignores the text argument: once computed, the same width is returned for any
      // text until something marks it dirty again.
      if (!this.widthDirty) {
         return this.cachedWidth;
      } else {
         float width;
         if (text == null) {
            // Null text measures as 0.
            width = 0.0F;
         } else {
            width = this.paint.measureText((CharSequence)text, 0, text.length());
         }

         this.cachedWidth = width;
         this.widthDirty = false;
         return this.cachedWidth;
      }
   }

   public void setFont(TextAppearance appearance, Context context) {
      // The comparison is by identity, so setting the same appearance again does nothing.
      if (this.font != appearance) {
         this.font = appearance;
         if (appearance != null) {
            appearance.fetchFont(context, this.paint, this.fontCallback);
            FontChangeListener listener = this.listenerRef.get();
            if (listener != null) {
               // The paint gets the listener's current state before updateDrawState applies the
               // appearance to it.
               this.paint.drawableState = listener.getState();
            }

            appearance.updateDrawState(context, this.paint, this.fontCallback);
            this.widthDirty = true;
         }

         // The listener is notified even when the appearance is cleared to null, though the cached
         // width is then not marked dirty.
         FontChangeListener listener = this.listenerRef.get();
         if (listener != null) {
            listener.onFontChanged();
            listener.onStateChange(listener.getState());
         }
      }

   }

   public interface FontChangeListener {
      void onFontChanged();

      int[] getState();

      boolean onStateChange(int[] state);
   }
}
