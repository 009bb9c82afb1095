package unnamed;

import kotlin.text.StringsKt;

import kotlin.ranges.IntRange;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an index range of the held text to its characters via subSequence.
 */
public final class TextFilterLambda extends Lambda<CharSequence> implements Function1<IntRange, CharSequence> {
   public final CharSequence text;

   @Override
   public final CharSequence invoke(IntRange it) {
      Intrinsics.requireNonNullParam(it, "it");
      return StringsKt.subSequence(this.text, it);
   }

   public TextFilterLambda(CharSequence text) {
      super(1);
      this.text = text;
   }
}
