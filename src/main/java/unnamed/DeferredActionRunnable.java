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
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must match the types that kind casts them to in run(); a mismatch throws
     * ClassCastException.
     */
    public DeferredActionRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Used only by case 2 when the period is not live.
        int defaultDataType = 1;
        // Only case 2 sets this; case 8 reads it while it is still false.
        boolean flag = false;
        switch (kind) {
            case 0:
                {
                    RendererErrorListener.EventDispatcher dispatcher = (RendererErrorListener.EventDispatcher) first;
                    Exception error = (Exception) second;
                    RendererErrorListener listener = dispatcher.listener;
                    int sdkInt = PlayerUtil.SDK_INT;
                    // The listener runs on whatever thread runs this, not on a thread of its own.
                    listener.onRendererError(error);
                    return;
                }
            case 1:
                {
                    CallbackHost.PendingCall pendingCall = (CallbackHost.PendingCall) first;
                    ((CallbackHost) second).deliver(pendingCall.firstArg, pendingCall.secondArg);
                    return;
                }
            case 2:
                {
                    ProgressivePeriod period = (ProgressivePeriod) first;
                    SeekIndex seekIndex = (SeekIndex) second;
                    // With stream headers present, the given index is replaced by an unseekable
                    // one whose duration matches the live check below.
                    period.seekMap = period.streamHeaders == null ? seekIndex
                            : new SeekIndex.Unseekable(-9223372036854775807L, 0L);
                    // The duration always comes from the given index, even when seekMap was
                    // replaced.
                    period.durationUs = seekIndex.getDurationUs();
                    // unknown length and unknown duration mean a live stream
                    if (period.length == -1L && seekIndex.getDurationUs() == -9223372036854775807L) {
                        flag = true;
                    }
                    period.isLive = flag;
                    // Live periods take data type 7; all others take 1.
                    period.dataType = flag ? 7 : defaultDataType;
                    ProgressivePeriod.Listener listener = period.listener;
                    long durationUs = period.durationUs;
                    boolean seekable = seekIndex.isSeekable();
                    boolean isLive = period.isLive;
                    ((ProgressiveSource) listener).onSourceInfoRefreshed(durationUs, seekable, isLive);
                    // Preparation is finished at most once; later refreshes only report source
                    // info.
                    if (!period.prepared) {
                        period.maybeFinishPrepare();
                    }
                    return;
                }
            case 3:
                {
                    VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher) first;
                    VideoSize videoSize = (VideoSize) second;
                    VideoEventListener listener = dispatcher.listener;
                    int sdkInt = PlayerUtil.SDK_INT;
                    listener.onVideoSizeChanged(videoSize);
                    return;
                }
            case 4:
                {
                    VideoEventListener.EventDispatcher dispatcher = (VideoEventListener.EventDispatcher) first;
                    Exception error = (Exception) second;
                    VideoEventListener listener = dispatcher.listener;
                    int sdkInt = PlayerUtil.SDK_INT;
                    listener.onVideoError(error);
                    return;
                }
            case 5:
                {
                    com.google.android.material.datepicker.DateFormatTextWatcher watcher = (com.google.android.material.datepicker.DateFormatTextWatcher) first;
                    String formatString = (String) second;
                    TextInputLayout layout = watcher.textInputLayout;
                    DateFormat format = watcher.dateFormat;
                    Context context = layout.getContext();
                    // The error text has three lines: invalid format, the expected pattern, and an
                    // example.
                    String invalidFormat = context.getString(StringIds.mtrl_picker_invalid_format);
                    String useLine = String.format(context.getString(StringIds.mtrl_picker_invalid_format_use),
                            watcher.sanitizeDateString(formatString));
                    String example = context.getString(StringIds.mtrl_picker_invalid_format_example);
                    Object[] exampleArgs = new Object[1];
                    // The example is today's date in the watcher's own format, sanitized like the
                    // pattern.
                    long timeInMillis = UtcDateUtils.getTodayCalendar().getTimeInMillis();
                    exampleArgs[0] = watcher.sanitizeDateString(format.format(new Date(timeInMillis)));
                    layout.setError(invalidFormat + "\n" + useLine + "\n" + String.format(example, exampleArgs));
                    watcher.onInvalidDate();
                    return;
                }
            case 6:
                {
                    PerfPreferencesCache cache = (PerfPreferencesCache) first;
                    Context context = (Context) second;
                    // Loads the preferences once; a null context leaves the cache empty for a
                    // later call.
                    if (cache.sharedPreferences == null && context != null) {
                        // Mode 0 is Context.MODE_PRIVATE.
                        cache.sharedPreferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    }
                    return;
                }
            case 7:
                {
                    ImageSliderAdapter.ImageViewHolder holder = (ImageSliderAdapter.ImageViewHolder) first;
                    String imageUrl = (String) second;
                    int index = ((ImageSliderAdapter.ImageViewHolder) null).itemIndex;
                    Intrinsics.requireNonNullParam(holder, "this$0");
                    Intrinsics.requireNonNullParam(imageUrl, "$imageUrl");
                    int measuredWidth = ((RoundRectCornerImageView) holder.binding.rootView).getMeasuredWidth();
                    // The requested image height is half its width, e.g. 600 wide gives 300 high.
                    int halfWidth = ((RoundRectCornerImageView) holder.binding.rootView).getMeasuredWidth() / 2;
                    ImageView view = (RoundRectCornerImageView) holder.binding.rootView;
                    // Skips the load when the view is gone or detached from a context.
                    if (view != null && view.getContext() != null) {
                        try {
                            ImageLoader loader = ImageLoader.get();
                            loader.indicatorsEnabled = false;
                            ImageRequestBuilder request = loader.load(imageUrl);
                            request.data.resize(measuredWidth, halfWidth);
                            // The same drawable shows while loading and on failure.
                            request.placeholder(R.drawable.placeholder);
                            request.error(R.drawable.placeholder);
                            request.into(view, null);
                        } catch (Exception e) {
                            // image loading failures are ignored
                        }
                    }
                    return;
                }
            case 8:
                {
                    Collection collection = (List) first;
                    ReviewsFragment fragment = (ReviewsFragment) second;
                    int firstPage = ReviewsFragment.FIRST_PAGE;
                    Intrinsics.requireNonNullParam(fragment, "this$0");
                    // Because flag is false, this holds exactly when the new page is non-null and
                    // non-empty.
                    if (collection == null || collection.isEmpty() ? false : !flag) {
                        ArrayList<ReviewAndCommentItem> reviews = fragment.reviewList;
                        if (reviews != null) {
                            reviews.addAll(collection);
                        }
                        // drop reviews whose id was already seen, keeping the first occurrence
                        Iterable iterable = fragment.reviewList;
                        ArrayList distinctReviews;
                        if (iterable != null) {
                            HashSet seenIds = new HashSet<>();
                            distinctReviews = new ArrayList<>();
                            for (Object item : iterable) {
                                if (seenIds.add(((ReviewAndCommentItem) item).getId())) {
                                    distinctReviews.add(item);
                                }
                            }
                        } else {
                            distinctReviews = null;
                        }
                        ArrayList<ReviewAndCommentItem> currentReviews = fragment.reviewList;
                        if (currentReviews != null) {
                            // The list is cleared and refilled in place so references held
                            // elsewhere stay valid.
                            currentReviews.clear();
                        }
                        if (distinctReviews != null) {
                            ArrayList targetReviews = fragment.reviewList;
                            if (targetReviews != null) {
                                targetReviews.addAll(distinctReviews);
                            }
                        }
                    } else if (fragment.currentPage == 1) {
                        ArrayList<ReviewAndCommentItem> reviews = fragment.reviewList;
                        if (reviews != null) {
                            reviews.clear();
                        }
                    }
                    ArrayList<ReviewAndCommentItem> reviews = fragment.reviewList;
                    String title = fragment.reviewTitle;
                    String adapterTitle = title == null ? "" : title;
                    androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullMessage(childFragmentManager, "childFragmentManager");
                    // A new adapter is built on every delivery, even when nothing changed.
                    ReviewsAdapter adapter = new ReviewsAdapter(reviews, adapterTitle, childFragmentManager, fragment);
                    FragmentReviewsBinding binding = fragment.binding;
                    // Reaching here before binding is set throws instead of failing silently.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.rvReviews.setAdapter(adapter);
                    return;
                }
            case 9:
                {
                    MessageListController controller = (MessageListController) first;
                    BaseMessage message = (BaseMessage) second;
                    Intrinsics.requireNonNullParam(controller, "this$0");
                    Intrinsics.requireNonNullParam(message, "$message");
                    controller.handleMessage(message);
                    return;
                }
            case 10:
                {
                    PagedDataLoader loader = (PagedDataLoader) first;
                    PagerRecyclerView.QNUUXUTMKF scrollListener = (PagerRecyclerView.QNUUXUTMKF) second;
                    Intrinsics.requireNonNullParam(loader, "$this_run");
                    Intrinsics.requireNonNullParam(scrollListener, "this$0");
                    // Any exception from loadNext is swallowed.
                    try {
                        loader.loadNext();
                    } catch (Exception e) {
                        // a failed page load only releases the loading flag
                    } finally {
                        // Reset in finally so the flag clears whether the load succeeds or throws.
                        scrollListener.RQQWABHRHG.set(false);
                    }
                    return;
                }
            default:
                {
                    EditText text = (EditText) first;
                    InputMethodManager manager = (InputMethodManager) second;
                    // Focus comes first so the soft keyboard has a target to attach to.
                    text.requestFocus();
                    // Without an input method manager the field is only focused.
                    if (manager != null) {
                        manager.showSoftInput(text, 0);
                    }
                    return;
                }
        }
    }
}
