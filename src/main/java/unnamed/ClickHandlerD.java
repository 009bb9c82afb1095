package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Click listener for two screens; kind selects the case, and target must be of the type that
 * case casts to: 6, the start time card of the date range filter's last row (opens the range
 * picker, as the end time card does); 11, the done button of AlertDialogFragment (closes the
 * dialog and reports the confirmation to onResult).
 */
public final class ClickHandlerD implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandlerD(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 6: {
                DateRangeFilterAdapter<?> adapter = (DateRangeFilterAdapter<?>) this.target;
                if (adapter.listener != null) {
                    adapter.listener.onSelectionCleared();
                }
                return;
            }
            default: {
                AlertDialogFragment dialog = (AlertDialogFragment) this.target;
                Function1<? super Boolean, kotlin.Unit> onResult = dialog.onResult;
                dialog.dismiss();
                if (onResult != null) {
                    onResult.invoke(Boolean.TRUE);
                }
            }
        }
    }
}
