/*
 * Reacts to a list update by syncing the fragment's all-room-types checkbox with the room-type
 * adapter's selection, then refreshes the apply button text. The list argument is only checked for
 * null; the decision rests on the adapter's selectedItems and items. An empty selection and a full
 * selection both mean all room types: the checkbox is checked and the filter's all-selected flag
 * is set. A full selection is also cleared, so that it is stored as the empty selection.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.redpartner.data.model.request.BookingMenuFilter;

import java.util.List;

public final class RoomTypeListObserver extends Lambda implements Function1 {
    /**
     * The fragment whose adapter, binding, selected filter and apply button text this observer
     * updates.
     */
    public final /* synthetic */ BookingMenuFilterFragment this$0;

    /**
     * Arity 1, as Function1 requires: invoke takes the one list argument.
     */
    public RoomTypeListObserver(BookingMenuFilterFragment bookingFilterFragment) {
        super(1);
        this.this$0 = bookingFilterFragment;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.requireNonNullParam(list, "it");
        CheckboxAdapter access$getRoomTypeAdapter$p = this.this$0.roomTypeAdapter;
        // Every path with a null roomTypeAdapter ends in throwUninitialized followed by throw null, so it
        // never returns normally.
        if (access$getRoomTypeAdapter$p != null) {
            // An empty selection counts as all room types; a null selectedFilter skips only the
            // filter update, not the checkbox.
            if (access$getRoomTypeAdapter$p.selectedItems.size() == 0) {
                this.this$0.getBinding().thirdCheckBox.setChecked(true);
                BookingMenuFilter bookingMenuFilter = this.this$0.selectedFilter;
                if (bookingMenuFilter != null) {
                    bookingMenuFilter.setAllRoomTypeSelected(true);
                }
            } else {
                CheckboxAdapter access$getRoomTypeAdapter$p2 = this.this$0.roomTypeAdapter;
                if (access$getRoomTypeAdapter$p2 != null) {
                    int size = access$getRoomTypeAdapter$p2.selectedItems.size();
                    CheckboxAdapter access$getRoomTypeAdapter$p3 = this.this$0.roomTypeAdapter;
                    if (access$getRoomTypeAdapter$p3 != null) {
                        // A partial selection unchecks the all box. For example, 2 of 5 room types
                        // selected sets it false, while 5 of 5 goes to the else branch.
                        if (size < access$getRoomTypeAdapter$p3.items.size()) {
                            this.this$0.getBinding().thirdCheckBox.setChecked(false);
                            BookingMenuFilter bookingMenuFilter2 = this.this$0.selectedFilter;
                            if (bookingMenuFilter2 != null) {
                                bookingMenuFilter2.setAllRoomTypeSelected(false);
                            }
                        } else {
                            this.this$0.getBinding().thirdCheckBox.setChecked(true);
                            BookingMenuFilter bookingMenuFilter3 = this.this$0.selectedFilter;
                            if (bookingMenuFilter3 != null) {
                                bookingMenuFilter3.setAllRoomTypeSelected(true);
                            }
                            CheckboxAdapter access$getRoomTypeAdapter$p4 = this.this$0.roomTypeAdapter;
                            if (access$getRoomTypeAdapter$p4 != null) {
                                // Clearing turns a full selection into the empty selection that
                                // means all, and notifyDataSetChanged redraws every row so their
                                // checks disappear.
                                access$getRoomTypeAdapter$p4.selectedItems.clear();
                                BookingMenuFilterFragment bookingFilterFragment = this.this$0;
                                RecyclerView.Adapter access$getRoomTypeAdapter$p5 = bookingFilterFragment.roomTypeAdapter;
                                if (access$getRoomTypeAdapter$p5 != null) {
                                    access$getRoomTypeAdapter$p5.notifyDataSetChanged();
                                } else {
                                    Intrinsics.throwUninitialized("roomTypeAdapter");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitialized("roomTypeAdapter");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitialized("roomTypeAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitialized("roomTypeAdapter");
                    throw null;
                }
            }
            // Reached by every branch that returns normally.
            this.this$0.updateApplyButtonText();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitialized("roomTypeAdapter");
        throw null;
    }
}
