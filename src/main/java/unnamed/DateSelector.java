/*
 * Declares a parcelable contract for a date selection of type S. The selection is exposed both as
 * the raw value and as collections of selected days or ranges. Callers feed picks through select
 * or setSelection and check isSelectionComplete. The selector also supplies a title, accessibility
 * text, a default theme and an input view that reports changes to the given listener.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.OnSelectionChangedListener;

import java.util.Collection;

/** A date-based selection made by the user. */
public interface DateSelector<S> extends Parcelable {

  Collection<Pair<Long, Long>> getSelectedRanges();

  Collection<Long> getSelectedDays();

  S getSelection();

  void select(long utcTimeInMillis);

  void setSelection(S selection);

  boolean isSelectionComplete();

  int getTitleResId(Context context);

  String getSelectionContentDescription(Context context);

  int getDefaultThemeResId();

  View createInputView(
      LayoutInflater layoutInflater,
      ViewGroup root,
      Bundle savedInstanceState,
      CalendarConstraints constraints,
      OnSelectionChangedListener<S> selectionListener);
}
