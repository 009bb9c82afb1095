/*
 * Receives list query results and posts hasNext to the view model's hasNextLiveData only when no
 * exception came back; the cursor, timestamp and seek values are not used.
 */
package unnamed;

import java.util.Objects;

public final class ViewModelResultListener implements ListResultCallback {

    public ViewModelResultListener(ChannelScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final ChannelScreenViewModel viewModel;

    @Override
    public final void onResult(boolean hasNext, String nextStart, long nextTimestamp, long seekTime, long seekIndex, RequestException e) {
        RequestException exception = e;
        ChannelScreenViewModel viewModel = this.viewModel;
        Objects.requireNonNull(viewModel);
        // When an error is reported, hasNextLiveData keeps its previous value.
        if (exception == null) {
            // postValue lets this callback run off the main thread.
            viewModel.hasNextLiveData.postValue(hasNext);
        }
    }

}
