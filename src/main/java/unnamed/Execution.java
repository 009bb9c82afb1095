/*
 * Immutable Crashlytics report value for one execution: its threads, exception, application exit
 * info, signal and loaded binary images. The getters return the stored references. equals compares
 * them with any Execution implementation through that object's getters, and hashCode mixes them in
 * the same order that equals checks them. Threads, exception and appExitInfo may be null, while
 * signal and binaries are compared and hashed without null checks.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Signal;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

public final class Execution extends CrashlyticsReport.Session.Event.Application.Execution {
   public final Signal signal;
   public final CrashlyticsReport.Session.Event.Application.Execution.Exception exception;
   public final CrashlyticsReport.ApplicationExitInfo appExitInfo;
   public final ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.BinaryImage> binaries;
   public final ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread> threads;

   /**
    * The five report parts are stored by reference as given, with no copying or validation.
    */
   public Execution(ImmutableList threads, CrashlyticsReport.Session.Event.Application.Execution.Exception exception, CrashlyticsReport.ApplicationExitInfo appExitInfo, Signal signal, ImmutableList binaries, Object unused) {
      this.threads = threads;
      this.exception = exception;
      this.appExitInfo = appExitInfo;
      this.signal = signal;
      this.binaries = binaries;
   }

   @Override
   public Signal getSignal() {
      return this.signal;
   }

   @Override
   public CrashlyticsReport.Session.Event.Application.Execution.Exception getException() {
      return this.exception;
   }

   @Override
   public CrashlyticsReport.ApplicationExitInfo getAppExitInfo() {
      return this.appExitInfo;
   }

   @Override
   public ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.BinaryImage> getBinaries() {
      return this.binaries;
   }

   @Override
   public ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread> getThreads() {
      return this.threads;
   }

   @Override
   public boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof CrashlyticsReport.Session.Event.Application.Execution) {
         // Comparison works against the Execution supertype, so an instance of another Execution
         // implementation with equal parts equals this one.
         CrashlyticsReport.Session.Event.Application.Execution that = (CrashlyticsReport.Session.Event.Application.Execution)o;
         ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread> threadList = this.threads;
         if (threadList == null) {
            if (that.getThreads() != null) {
               return false;
            }
         } else if (!threadList.equals(that.getThreads())) {
            return false;
         }

         CrashlyticsReport.Session.Event.Application.Execution.Exception exceptionInfo = this.exception;
         if (exceptionInfo == null) {
            if (that.getException() != null) {
               return false;
            }
         } else if (!exceptionInfo.equals(that.getException())) {
            return false;
         }

         CrashlyticsReport.ApplicationExitInfo exitInfo = this.appExitInfo;
         if (exitInfo == null) {
            if (that.getAppExitInfo() != null) {
               return false;
            }
         } else if (!exitInfo.equals(that.getAppExitInfo())) {
            return false;
         }

         // signal and binaries are dereferenced directly, so this object must hold them non-null
         // or equals throws NullPointerException; a null on the other side only makes the
         // comparison false.
         if (this.signal.equals(that.getSignal()) && this.binaries.equals(that.getBinaries())) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   /**
    * Uses the usual 1000003 mixing: the threads hash (0 if null) is XORed with 1000003, and then,
    * for each later part, the value is multiplied by 1000003 and that part's hash is XORed in,
    * with int overflow wrapping.
    */
   @Override
   public int hashCode() {
      ImmutableList<CrashlyticsReport.Session.Event.Application.Execution.Thread> threadList = this.threads;
      int h = 0;
      int h$ = (threadList == null ? 0 : threadList.hashCode()) ^ 1000003;
      h$ *= 1000003;
      CrashlyticsReport.Session.Event.Application.Execution.Exception exceptionInfo = this.exception;
      h$ ^= exceptionInfo == null ? 0 : exceptionInfo.hashCode();
      h$ *= 1000003;
      CrashlyticsReport.ApplicationExitInfo exitInfo = this.appExitInfo;
      // The appExitInfo hash goes through h, which stays 0 when appExitInfo is null, before it is
      // XORed in on the next line.
      if (exitInfo != null) {
         h = exitInfo.hashCode();
      }

      h$ = (h$ ^ h) * 1000003;
      h$ ^= this.signal.hashCode();
      // binaries is the last part and gets no trailing multiply; a null signal or binaries throws
      // here, just as in equals.
      h$ = h$ * 1000003 ^ this.binaries.hashCode();
      return h$;
   }

   @Override
   public String toString() {
      // Prints the five parts in the order they are hashed.
      String result = "Execution{threads=" + this.threads + ", exception=" + this.exception + ", appExitInfo=" + this.appExitInfo + ", signal=" + this.signal + ", binaries=" + this.binaries + "}";
      return result;
   }
}
