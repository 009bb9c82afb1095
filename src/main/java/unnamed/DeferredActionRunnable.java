/*
 * Runnable that performs one of twelve deferred actions chosen by kind, casting first and second
 * to the types that action needs. Kinds 0 to 4 forward audio and video codec errors, a video size
 * change, a seek map and a pending call. Kind 5 runs a date picker watcher's error callback, 6
 * gives a context to a performance cache, and 7 loads an image into a slider item. Kind 8 merges
 * reviews into a fragment, 9 updates a latest message, 10 loads the next page, and any other kind
 * focuses a text field and shows the keyboard. If first and second do not match the kind, the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.ReviewAndCommentItem;
import com.belmelio.grow.app.util.RoundRectCornerImageView;
import com.sendbird.uikit.internal.ui.widgets.PagerRecyclerView;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.perf.config.DeviceCacheManager;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Runs one of several deferred actions on two captured objects; kind selects the action.
 */
public final class DeferredActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 10 falls through to the default keyboard
     * action.
     */
    public final int kind;
    /**
     * The receiver or first argument of the chosen action; its type depends on kind, as does the
     * type of second.
     */
    public final Object first;
    public final Object second;

    public DeferredActionRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int defaultDataType = 1;
        boolean flag = false;
        switch (kind) {
            case 0:
                {
                    AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) first;
                    Exception error = (Exception) second;
                    // The served dispatcher keeps its listener private: its own method hands the
                    // error to the listener on the dispatcher's handler.
                    dispatcher.audioCodecError(error);
                    return;
                }
            case 1:
                {
                    // Passes the two arguments stored in the pending call to the host held in
                    // second.
                    CallbackHost.PendingCall pendingCall = (CallbackHost.PendingCall) first;
                    ((CallbackHost) second).deliver(pendingCall.firstArg, pendingCall.secondArg);
                    return;
                }
            case 2:
                {
                    ExtractorOutput period = (ExtractorOutput) first;
                    SeekMap seekIndex = (SeekMap) second;
                    // The served progressive period keeps its state private: its own seekMap()
                    // applies the index on the period's handler (an unseekable one while stream
                    // headers are present), sets the duration and live state, reports the source
                    // info and finishes preparing once.
                    period.seekMap(seekIndex);
                    return;
                }
            case 3:
                {
                    VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) first;
                    VideoSize videoSize = (VideoSize) second;
                    // As in case 0, the served dispatcher's own method reaches its listener.
                    dispatcher.videoSizeChanged(videoSize);
                    return;
                }
            case 4:
                {
                    VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) first;
                    Exception error = (Exception) second;
                    dispatcher.videoCodecError(error);
                    return;
                }
            case 5:
                {
                    // The watcher is the served material date picker's (package-private, with
                    // private fields): its own error callback, made for the format string in
                    // second, sets the three-line error (invalid format, the expected pattern, an
                    // example of today's date) and reports the invalid date.
                    try {
                        // The callback is read from a private field by reflection. A missing class
                        // or field, or a failed get, is rethrown as IllegalStateException wrapping
                        // the cause.
                        java.lang.reflect.Field errorCallback = Class.forName("com.google.android.material.datepicker.DateFormatTextWatcher").getDeclaredField("setErrorCallback");
                        errorCallback.setAccessible(true);
                        ((Runnable) errorCallback.get(first)).run();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            case 6:
                {
                    DeviceCacheManager cache = (DeviceCacheManager) first;
                    Context context = (Context) second;
                    // Loads the preferences once; a null context leaves the cache empty for a
                    // later call. The served cache keeps them private: its setContext loads
                    // "FirebasePerfSharedPrefs" (Context.MODE_PRIVATE) on its executor.
                    cache.setContext(context);
                    return;
                }
            case 7:
                {
                    ImageSliderAdapter.ImageViewHolder holder = (ImageSliderAdapter.ImageViewHolder) first;
                    String imageUrl = (String) second;
                    // Kotlin null checks on the captured holder and URL; if either is null, this
                    // throws before any view is touched.
                    Intrinsics.requireNonNullParam(holder, "this$0");
                    Intrinsics.requireNonNullParam(imageUrl, "$imageUrl");
                    // The request is sized to the view's measured width by half that width. For
                    // example, a 600-pixel view asks for 600 x 300. Integer division drops the
                    // remainder, so 601 also gives 300.
                    int measuredWidth = ((RoundRectCornerImageView) holder.binding.rootView).getMeasuredWidth();
                    int halfWidth = ((RoundRectCornerImageView) holder.binding.rootView).getMeasuredWidth() / 2;
                    ImageView view = (RoundRectCornerImageView) holder.binding.rootView;
                    if (view != null && view.getContext() != null) {
                        try {
                            Picasso loader = Picasso.get();
                            // Picasso.get returns the shared instance, so turning indicators off
                            // here affects every later request made through it.
                            loader.setIndicatorsEnabled(false);
                            RequestCreator request = loader.load(imageUrl);
                            request.resize(measuredWidth, halfWidth);
                            // The same placeholder drawable shows while the image loads and after
                            // a load error.
                            request.placeholder(R.drawable.placeholder);
                            request.error(R.drawable.placeholder);
                            // With a null callback there is no success or error notice. An
                            // exception thrown while building or starting the request is
                            // swallowed, and the view is left as it was.
                            request.into(view, null);
                        } catch (Exception e) {
                            // image loading failures are ignored
                        }
                    }
                    return;
                }
            case 8:
                {
                    // first is the incoming list of reviews; second is the fragment that owns the
                    // accumulated list.
                    Collection collection = (List) first;
                    PropertyReviewFragment fragment = (PropertyReviewFragment) second;
                    Intrinsics.requireNonNullParam(fragment, "this$0");
                    // Because flag stays false, any non-empty incoming list takes this branch. A
                    // null or empty list empties the fragment's reviews only on page 1 and leaves
                    // them unchanged on any other page.
                    if (collection == null || collection.isEmpty() ? false : !flag) {
                        ArrayList<ReviewAndCommentItem> reviews = fragment.reviews;
                        if (reviews != null) {
                            // Incoming items are appended first, and then the whole list is
                            // filtered by id in order, so an incoming review whose id is already
                            // present is dropped. For example, existing ids [1, 2] plus incoming
                            // [2, 3] become [1, 2, 3].
                            reviews.addAll(collection);
                        }
                        // drop reviews whose id was already seen, keeping the first occurrence
                        Iterable iterable = fragment.reviews;
                        ArrayList distinctReviews;
                        if (iterable != null) {
                            HashSet seenIds = new HashSet<>();
                            distinctReviews = new ArrayList<>();
                            for (Object item : iterable) {
                                // HashSet compares ids with equals, and a null id counts as one
                                // value, so only the first item with a null id is kept.
                                if (seenIds.add(((ReviewAndCommentItem) item).getId())) {
                                    distinctReviews.add(item);
                                }
                            }
                        } else {
                            distinctReviews = null;
                        }
                        ArrayList<ReviewAndCommentItem> currentReviews = fragment.reviews;
                        if (currentReviews != null) {
                            // Clearing and re-adding keeps the same list instance, and the adapter
                            // below receives that instance.
                            currentReviews.clear();
                        }
                        if (distinctReviews != null) {
                            ArrayList targetReviews = fragment.reviews;
                            if (targetReviews != null) {
                                targetReviews.addAll(distinctReviews);
                            }
                        }
                    } else if (fragment.page == 1) {
                        ArrayList<ReviewAndCommentItem> reviews = fragment.reviews;
                        if (reviews != null) {
                            reviews.clear();
                        }
                    }
                    ArrayList<ReviewAndCommentItem> reviews = fragment.reviews;
                    String title = fragment.reviewLabel;
                    String adapterTitle = title == null ? "" : title;
                    androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    // A new adapter is built and set on every run, even if the list did not
                    // change; a null reviewLabel becomes an empty title.
                    ReviewAdapter adapter = new ReviewAdapter(reviews, adapterTitle, childFragmentManager, fragment);
                    FragmentPropertyReviewBinding binding = fragment.binding;
                    // Throws UninitializedPropertyAccessException if binding was never set; the
                    // throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.reviewRCV.setAdapter(adapter);
                    return;
                }
            case 9:
                {
                    MessageCollection controller = (MessageCollection) first;
                    BaseMessage message = (BaseMessage) second;
                    Intrinsics.requireNonNullParam(controller, "this$0");
                    Intrinsics.requireNonNullParam(message, "$message");
                    // Passes the captured message to the collection's updateLatestMessage once
                    // both Kotlin null checks pass.
                    controller.updateLatestMessage(message);
                    return;
                }
            case 10:
                {
                    PagerRecyclerView.Pageable<?> loader = (PagerRecyclerView.Pageable<?>) first;
                    PagerRecyclerView.PagingScrollListener scrollListener = (PagerRecyclerView.PagingScrollListener) second;
                    Intrinsics.requireNonNullParam(loader, "$this_run");
                    Intrinsics.requireNonNullParam(scrollListener, "this$0");
                    try {
                        // Any exception from loadNext is swallowed, and finally resets isLoading
                        // to false whether the load succeeds or fails.
                        loader.loadNext();
                    } catch (Exception e) {
                        // a failed page load only releases the loading flag
                    } finally {
                        scrollListener.isLoading.set(false);
                    }
                    return;
                }
            default:
                {
                    EditText text = (EditText) first;
                    InputMethodManager manager = (InputMethodManager) second;
                    // Focus is requested first, so the field has focus even when manager is null
                    // and no keyboard is shown; flag 0 asks for no special show mode.
                    text.requestFocus();
                    if (manager != null) {
                        manager.showSoftInput(text, 0);
                    }
                    return;
                }
        }
    }
}
