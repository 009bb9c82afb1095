/*
 * Represents media as a timeline with one window and one period. The two shorter constructors
 * chain to the full one, filling the start and end times with -9223372036854775807L and taking the
 * period position from the media item only when asked. getWindow copies the stored fields into the
 * caller's Window, moving the default start position forward for dynamic timelines, and getPeriod
 * fills the caller's Period with PERIOD_UID and an offset derived from the window position. Index
 * and UID lookups accept only the one period.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;

import android.net.Uri;

import java.util.Objects;

/** A timeline with exactly one window and one period. */
public final class SinglePeriodTimeline extends com.google.android.exoplayer2.Timeline {

  /**
   * getIndexOfPeriod and getUidOfPeriod both use this single object, so only this exact instance,
   * as Object.equals compares identity, maps to period 0.
   */
  public static final Object PERIOD_UID = new Object();
  public final long presentationStartTimeMs;
  public final long windowStartTimeMs;
  public final long periodDurationUs;
  public final long windowDurationUs;
  public final long windowPositionInFirstPeriodUs;
  public final long windowDefaultStartPositionUs;
  public final boolean isSeekable;
  public final boolean isDynamic;
  public final boolean isPlaceholder;
  public final Object manifest;
  public final com.google.android.exoplayer2.MediaItem mediaItem;
  public final com.google.android.exoplayer2.MediaItem.FODLQAMBMF periodPosition;

  static {
    com.google.android.exoplayer2.MediaItem.CVIROYLVQS builder = new com.google.android.exoplayer2.MediaItem.CVIROYLVQS();
    builder.CVQETDZLKC = "SinglePeriodTimeline";
    builder.QNUUXUTMKF = Uri.EMPTY;
    builder.CVQETDZLKC();
  }

  /**
   * Creates a timeline whose single window has the same duration as its period. The manifest is not
   * kept.
   */
  public SinglePeriodTimeline(
      long periodDurationUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean usePeriodPosition,
      Object manifest,
      com.google.android.exoplayer2.MediaItem mediaItem) {
    // Window and period share one duration and both positions are 0; null is passed for the
    // manifest, so the argument is dropped.
    this(
        periodDurationUs,
        periodDurationUs,
        0L,
        0L,
        isSeekable,
        isDynamic,
        usePeriodPosition,
        null,
        mediaItem);
  }

  public SinglePeriodTimeline(
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean usePeriodPosition,
      Object manifest,
      com.google.android.exoplayer2.MediaItem mediaItem) {
    // With usePeriodPosition true, mediaItem is dereferenced here, so a null item throws
    // NullPointerException before the null check in the full constructor.
    this(
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        periodDurationUs,
        windowDurationUs,
        windowPositionInPeriodUs,
        windowDefaultStartPositionUs,
        isSeekable,
        isDynamic,
        false,
        manifest,
        mediaItem,
        usePeriodPosition ? mediaItem.CVIROYLVQS : null);
  }

  public SinglePeriodTimeline(
      long presentationStartTimeMs,
      long windowStartTimeMs,
      long windowEndTimeMs,
      long periodDurationUs,
      long windowDurationUs,
      long windowPositionInPeriodUs,
      long windowDefaultStartPositionUs,
      boolean isSeekable,
      boolean isDynamic,
      boolean isPlaceholder,
      Object manifest,
      com.google.android.exoplayer2.MediaItem mediaItem,
      com.google.android.exoplayer2.MediaItem.FODLQAMBMF periodPosition) {
    this.presentationStartTimeMs = presentationStartTimeMs;
    this.windowStartTimeMs = windowStartTimeMs;
    this.periodDurationUs = periodDurationUs;
    this.windowDurationUs = windowDurationUs;
    this.windowPositionInFirstPeriodUs = windowPositionInPeriodUs;
    this.windowDefaultStartPositionUs = windowDefaultStartPositionUs;
    this.isSeekable = isSeekable;
    this.isDynamic = isDynamic;
    this.isPlaceholder = isPlaceholder;
    this.manifest = manifest;
    // Rejects a null media item with NullPointerException before any window uses it.
    Objects.requireNonNull(mediaItem);
    this.mediaItem = mediaItem;
    this.periodPosition = periodPosition;
  }

  @Override
  public int JYDAYQUOQR() {
    return 1;
  }

  @Override
  public com.google.android.exoplayer2.Timeline.Window getWindow(
      int windowIndex, com.google.android.exoplayer2.Timeline.Window window, long defaultPositionProjectionUs) {
    Preconditions.checkIndexInRange(windowIndex, 0, 1);
    long windowDefaultStartPositionUs = this.windowDefaultStartPositionUs;

    // The projection is applied only to dynamic, non-placeholder timelines with a nonzero
    // projection. A default of 2000000 us plus a projection of 500000 us gives 2500000 us in a
    // 10000000 us window; in a 2400000 us window it overshoots, and the value becomes
    // -9223372036854775807L.
    if (isDynamic
        && !isPlaceholder
        && defaultPositionProjectionUs != 0) {
      if (windowDurationUs != -9223372036854775807L) {
        windowDefaultStartPositionUs += defaultPositionProjectionUs;
        if (windowDefaultStartPositionUs > windowDurationUs) {
          // The projection goes beyond the end of the window.
          windowDefaultStartPositionUs = -9223372036854775807L;
        }
      } else {
        // With a window duration of -9223372036854775807L no bound can be checked, so the default
        // position takes that same value.
        windowDefaultStartPositionUs = -9223372036854775807L;
      }
    }

    window.BNHKFRVUHM(
        com.google.android.exoplayer2.Timeline.Window.NHCFKWMOLH,
        mediaItem,
        manifest,
        presentationStartTimeMs,
        windowStartTimeMs,
        -9223372036854775807L,
        isSeekable,
        isDynamic,
        periodPosition,
        windowDefaultStartPositionUs,
        windowDurationUs,
        0,
        0,
        windowPositionInFirstPeriodUs);
    return window;
  }

  @Override
  public int ZRGJHZTDPP() {
    return 1;
  }

  @Override
  public com.google.android.exoplayer2.Timeline.Period getPeriod(int periodIndex, com.google.android.exoplayer2.Timeline.Period period, boolean setIds) {
    Preconditions.checkIndexInRange(periodIndex, 0, 1);
    // Without setIds the period's uid stays null.
    Object id = setIds ? PERIOD_UID : null;
    period.FODLQAMBMF(
        null, id, 0, periodDurationUs, -windowPositionInFirstPeriodUs);
    return period;
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // Any other object, including null, gives -1.
    return PERIOD_UID.equals(uid) ? 0 : -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    Preconditions.checkIndexInRange(periodIndex, 0, 1);
    return PERIOD_UID;
  }
}
