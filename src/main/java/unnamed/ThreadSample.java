/*
 * Immutable thread entry for a crash report. It holds a name, an importance value and that
 * thread's stack frames, and builds equals, hashCode and toString from these three fields alone.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

/**
 * Value object for a thread sample. Equality takes any Thread, so it can match another Thread type
 * that reports the same name, importance and frames. Name and frames must be non-null, or equals
 * and hashCode throw.
 */
final public class ThreadSample extends Execution.Thread {
  public final String name;
  public final int importance;
  public final ImmutableList<Execution.Thread.Frame> frames;

  public ThreadSample(String name, int importance, ImmutableList<Execution.Thread.Frame> frames, Object ignored) {
    this.name = name;
    this.importance = importance;
    this.frames = frames;
  }

  @Override public String getName() {
    return this.name;
  }

  @Override public ImmutableList<Execution.Thread.Frame> getFrames() {
    return this.frames;
  }

  @Override public int getImportance() {
    return this.importance;
  }

  /**
   * Checks the name, then the importance, then the frames, and stops at the first mismatch, so the
   * frames are only compared when the name and importance already agree. The frame lists are
   * compared with ImmutableList.equals.
   */
  @Override public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Execution.Thread) {
      Execution.Thread that = (Execution.Thread) obj;
      boolean nameEquals = this.name.equals(that.getName());
      int result = (!nameEquals) ? 0 : 1;

      boolean nameMatches = result != 0;
      result = 0;
      if (nameMatches) {
        int ownImportance = this.importance;
        int otherImportance = that.getImportance();
        boolean importanceEquals = ownImportance == otherImportance;
        result = (!importanceEquals) ? 0 : 1;
      }

      boolean importanceMatches = result != 0;
      result = 0;
      if (importanceMatches) {
        ImmutableList<Execution.Thread.Frame> ownFrames = this.frames;
        ImmutableList<Execution.Thread.Frame> otherFrames = that.getFrames();
        boolean framesEqual;
        framesEqual = ownFrames.equals(otherFrames);
        result = (!framesEqual) ? 0 : 1;
      }

      boolean framesMatch = result != 0;
      boolean matches = framesMatch;
      return matches;
    }
    return false;
  }

  /**
   * Folds the three fields with the 1000003 multiply-and-xor scheme, wrapping on int overflow. For
   * name hash h, importance 2 and frames hash f the result is ((((1000003 ^ h) * 1000003) ^ 2) *
   * 1000003) ^ f. The importance is mixed in as its raw int value.
   */
  @Override public int hashCode() {
    int hash = 1;
    hash *= 1000003;
    hash ^= this.name.hashCode();
    hash *= 1000003;
    hash ^= this.importance;
    hash *= 1000003;
    hash ^= this.frames.hashCode();
    return hash;
  }

  /**
   * Produces text such as "Thread{name=main, importance=2, frames=...}", with the frames shown
   * through the list's own toString.
   */
  @Override public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    String prefix = "Thread{"
        + "name="
    ;
    stringBuilder.append(prefix);
    stringBuilder.append(this.name);
    stringBuilder.append(", importance=");
    stringBuilder.append(this.importance);
    stringBuilder.append(", frames=");
    stringBuilder.append(this.frames);
    stringBuilder.append("}");
    String result = stringBuilder.toString();
    return result;
  }
}
