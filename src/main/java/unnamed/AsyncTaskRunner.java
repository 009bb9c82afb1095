package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public abstract class AsyncTaskRunner<T> implements Callable<T> {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final Callable<T> backgroundTask = new Callable<T>() {
        @Override
        public T call() throws InterruptedException {
            T doInBackground;
            ApiException e = null;
            try {
                doInBackground = (T) AsyncTaskRunner.this.doInBackground();
            } catch (ApiException e2) {
                e = e2;
                doInBackground = null;
            } catch (Exception e3) {
                doInBackground = null;
                e = new ApiException(e3.getMessage(), 800220);
            }
            // The result is delivered on the main thread; this thread waits until that is done.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            Handler handler = AsyncTaskRunner.MAIN_HANDLER;
            final T result = doInBackground;
            final ApiException error = e;
            handler.post(() -> {
                AsyncTaskRunner.this.onResult(result, error);
                countDownLatch.countDown();
            });
            countDownLatch.await();
            return doInBackground;
        }
    };

    /** Runs the work and its main-thread hand-over; the kit's TaskQueue calls this on a worker. */
    @Override
    public T call() throws Exception {
        return backgroundTask.call();
    }

    public abstract T doInBackground() throws Exception;

    public void onResult(T result, ApiException exception) {
        onPostExecute(result, exception);
    }

    /** The main-thread hand-over under the name some tasks override instead of {@link #onResult}. */
    public void onPostExecute(T result, ApiException exception) {
    }
}
