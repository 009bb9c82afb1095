/*
 * Holds a snapshot of loaded pages together with the anchor position, the paging config and the
 * count of placeholders before the first page. getPageForIndex maps an absolute item index to the
 * page holding it. equals, hashCode and toString all cover the same four fields.
 */
package unnamed;

import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PagingState<Key, Value> {
   public final List<PagingSource.LoadResult.Page<Key, Value>> pages;
   public final Integer anchorPosition;
   public final PagingConfig config;
   public final int leadingPlaceholderCount;

   /**
    * Returns null when there are no pages or only empty ones.
    */
   public final PagingSource.LoadResult.Page<Key, Value> getPageForIndex(int second) {
	  List<PagingSource.LoadResult.Page<Key, Value>> pageList = this.pages;
	  int pageIndex = 0;
	  boolean isCollection = pageList instanceof Collection;
	  boolean allEmpty = true;
	  // Stops at the first page whose getData() is non-empty; allEmpty stays true for no pages or
	  // only empty pages, and the method then returns null.
	  checkPages: {
		 if (isCollection) {
			if (pageList.isEmpty()) {
			   allEmpty = true;
			   break checkPages;
			}
		 }

		 Iterator<PagingSource.LoadResult.Page<Key, Value>> iterator = pageList.iterator();

		 while (true) {
			if (!iterator.hasNext()) {
			   allEmpty = true;
			   break;
			}

			if (!iterator.next().getData().isEmpty()) {
			   allEmpty = false;
			   break;
			}
		 }
	  }

	  if (allEmpty) {
		 return null;
	  } else {
		 // Makes the index relative to the first loaded item; a negative result means the index
		 // lies in the leading placeholders.
		 second -= this.leadingPlaceholderCount;

		 // Passes over each page whose last index is below the remaining index, subtracting its
		 // size, but never moves past the last page. For example, with 2 leading placeholders and
		 // page sizes 3 and 4, index 6 becomes 4, passes page 0 to leave 1, and stops on page 1.
		 // An empty page has last index -1 and is passed over for any non-negative index.
		 while(pageIndex < CollectionsKt.getLastIndex(this.pages) && second > CollectionsKt.getLastIndex(this.pages.get(pageIndex).getData())) {
			second -= this.pages.get(pageIndex).getData().size();
			++pageIndex;
		 }

		 // Indices in the leading placeholders map to the first page, and indices past the end
		 // stay on the last page; with the pages above, index 20 ends on page 1.
		 return second < 0 ? (PagingSource.LoadResult.Page<Key, Value>)CollectionsKt.first(this.pages) : this.pages.get(pageIndex);
	  }
   }

   @Override
   public boolean equals(Object other) {
	  boolean result;
	  if (other instanceof PagingState) {
		 PagingState state = (PagingState)other;
		 if (Intrinsics.areEqual(this.pages, state.pages) && Intrinsics.areEqual(this.anchorPosition, state.anchorPosition) && Intrinsics.areEqual(this.config, state.config) && this.leadingPlaceholderCount == state.leadingPlaceholderCount) {
			result = true;
			return result;
		 }
	  }

	  result = false;
	  return result;
   }

   @Override
   public int hashCode() {
	  // Sums the field hashes rather than mixing them, which still agrees with equals because the
	  // same fields are used.
	  int hash = this.pages.hashCode();
	  Integer anchor = this.anchorPosition;
	  int combined = hash + (anchor != null ? anchor.hashCode() : 0);

	  return this.config.hashCode() + combined + this.leadingPlaceholderCount;
   }

   @Override
   public String toString() {
	  StringBuilder builder = new StringBuilder();
	  builder.append("PagingState(pages=");
	  builder.append(this.pages);
	  builder.append(", anchorPosition=");
	  builder.append(this.anchorPosition);
	  builder.append(", config=");
	  builder.append(this.config);
	  builder.append(", leadingPlaceholderCount=");
	  builder.append(this.leadingPlaceholderCount);
	  builder.append(')');
	  return builder.toString();
   }

   public PagingState(List<PagingSource.LoadResult.Page<Key, Value>> pages, Integer anchorPosition, PagingConfig config, int leadingPlaceholderCount) {
	  Intrinsics.requireNonNullParam(config, "config");
	  this.pages = pages;
	  this.anchorPosition = anchorPosition;
	  this.config = config;
	  this.leadingPlaceholderCount = leadingPlaceholderCount;
   }
}
