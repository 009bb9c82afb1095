/*
 * One Comparator class covering seven orderings, chosen by the int passed to the constructor; each
 * ordering has a shared constant. compare casts both arguments to the type for the current order,
 * so mixing types or using the wrong constant throws ClassCastException.
 */
package unnamed;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class SortComparator implements Comparator {
	public static final SortComparator BY_DATE = new SortComparator(0);
	public static final SortComparator BY_PRIORITY = new SortComparator(1);
	public static final SortComparator UNORDERED = new SortComparator(2);
	public static final SortComparator BY_POSITION = new SortComparator(3);
	public static final SortComparator BY_NAME = new SortComparator(4);
	public static final SortComparator BY_FILE_NAME_PREFIX = new SortComparator(5);
	public static final SortComparator BY_LABEL_IGNORE_CASE = new SortComparator(6);
	public final int order;

	public SortComparator(int i) {
		this.order = i;
	}
	@Override
	public final int compare(final Object obj, final Object obj2) {
		// Any order outside 0 to 5, not only 6, falls to the default case, the case-insensitive
		// label ordering.
		switch (this.order) {
			case 0:
				final EntryTable.Entry entry = (EntryTable.Entry) obj;
				final EntryTable.Entry entry2 = (EntryTable.Entry) obj2;
				return EntryTable.compareKeys(entry.record.sortKey, entry2.record.sortKey);
			case 1:
				final RankedList.Ranked ranked = (RankedList.Ranked) obj;
				final RankedList.Ranked ranked2 = (RankedList.Ranked) obj2;
				return Integer.compare(ranked.item.priority, ranked2.item.priority);
			case 2:
				// All values compare as equal
				final Integer first = (Integer) obj;
				final Integer second = (Integer) obj2;
				final int[] ids = IdTable.EMPTY_IDS;
				return 0;
			case 3:
				final Comparator<Slots.Slot> slotOrder = Slots.POSITION_ORDER;
				// Sorts by ascending position by subtracting, for example 3 and 7 give -4. The
				// sign is only right while the difference fits in an int.
				return ((Slots.Slot) obj).position - ((Slots.Slot) obj2).position;
			case 4:
				// Plain String.compareTo is case-sensitive, so uppercase comes first: "Zeta" sorts
				// before "alpha".
				String lowercase = ((ChannelMessage.Attachment) obj).getName();
				final String lowercase2 = ((ChannelMessage.Attachment) obj2).getName();
				final int compareTo = lowercase.compareTo(lowercase2);
				return compareTo;
			case 5:
				int compareTo2;
				final File fileName = (File) obj;
				final File file = (File) obj2;
				final Charset charset = FileNames.CHARSET;
				compareTo2 = FileNames.PREFIX_LENGTH;
				// Only the first PREFIX_LENGTH characters count, so names that share that prefix
				// compare equal. A name shorter than the prefix makes substring throw
				// StringIndexOutOfBoundsException.
				String substring = fileName.getName().substring(0, compareTo2);
				final String substring2 = file.getName().substring(0, compareTo2);
				final int compareTo3 = substring.compareTo(substring2);
				return compareTo3;
			default:
				final LabeledItem item = (LabelEntry) obj;
				final LabeledItem item2 = (LabelEntry) obj2;
				final Comparator<LabelEntry> labelOrder = LabelList.LABEL_ORDER;
				// Both labels are lowercased in the default locale before comparing, so "apple"
				// sorts before "Banana" because "apple" is less than "banana".
				String lowercaseLabel = item.label.toLowerCase();
				final String lowercase3 = item2.label.toLowerCase();
				final int compareTo4 = lowercaseLabel.compareTo(lowercase3);
				return compareTo4;
		}
	}
}
