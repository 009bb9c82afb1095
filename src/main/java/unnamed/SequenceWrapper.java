/*
 * A SequenceIterator over a split character sequence that also records the object it belongs to,
 * an AuthClient or a MatcherHolder, with kind telling readers which cast applies to source.
 */
package unnamed;

public final class SequenceWrapper extends SequenceIterator {
   // 0 when source is an AuthClient, 1 when it is a MatcherHolder.
   public final int kind;
   public final Object source;

   public SequenceWrapper(AuthClient client, SequenceSplitter splitter, CharSequence sequence) {
      super(splitter, sequence);
      this.kind = 0;
      this.source = client;
   }

   public SequenceWrapper(SequenceSplitter splitter, CharSequence sequence, MatcherHolder matcherHolder) {
      super(splitter, sequence);
      this.kind = 1;
      this.source = matcherHolder;
   }
}
