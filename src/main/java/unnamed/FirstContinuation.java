/*
 * Keeps the suspended state of a call to the kotlinx.coroutines.flow first function, so that call
 * can pause and later resume at the step recorded in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(f = "Reduce.kt", l = 183, m = "first", c = "kotlinx.coroutines.flow.FlowKt__ReduceKt")
public final class FirstContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int label;
  public Object result;
  public Object collector;
  public Object firstValue;
  public Object flow;

  public FirstContinuation(Continuation<? super FirstContinuation> continuation) {
    super((Continuation) continuation);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    // Keeps the value the awaited step produced so that first can read it when it resumes.
    this.result = $result;
    // the sign bit marks a resumed call
    this.label |= Integer.MIN_VALUE;
    return kotlinx.coroutines.flow.FlowKt.first(null, null, this);
  }
}
