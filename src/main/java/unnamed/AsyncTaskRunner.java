package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

public abstract class AsyncTaskRunner<T> {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final BackgroundTask backgroundTask = new BackgroundTask() {
        @Override
        public T createObject() throws InterruptedException {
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
            handler.post(new DispatchRunnable(AsyncTaskRunner.this, doInBackground, e, countDownLatch, 2));
            countDownLatch.await();
            return doInBackground;
        }
    };

    public abstract T doInBackground() throws Exception;

    public abstract void onResult(T result, ApiException exception);
}
