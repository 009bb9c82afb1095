/*
 * Shows a bottom sheet that confirms a submitted claim. Its title and body come from static fields
 * set before display, and its close label is looked up in labels under a key from getLabelKeys.
 * onCreateView inflates and stores the binding, onViewCreated makes the status bar transparent and
 * wires the close button, and setUpViews fills the texts, so the binding must exist before
 * setUpViews runs. When the sheet is dismissed, the static dismissListener is notified if it is
 * set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belmelio.grow.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ClaimSuccessDialogFragment extends BaseSheetFragment {

    /**
     * Shared by every instance; until a caller assigns it, the body shows blank.
     */
    public static String bodyText = "";

    /**
     * Called on each dismissal when non-null, and it stays set across instances because it is
     * static.
     */
    public static ClaimDismissListener dismissListener = null;

    public static String titleText = "";
    public ReviewSuccessBottomSheetBinding binding;
    public Map<Integer, View> viewCache;

    public ClaimSuccessDialogFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"lbl_close", "lbl_claim_submit_success"};
    }

    @Override
    public void setUpViews() {
        ReviewSuccessBottomSheetBinding claimSuccessBinding = binding;

        if (claimSuccessBinding == null) {
            // Throws UninitializedPropertyAccessException when setUpViews runs before
            // onCreateView; the throw null after it only ends the branch for the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((Button) claimSuccessBinding.closeBtn).setText(labels.get("lbl_close"));

        ReviewSuccessBottomSheetBinding claimSuccessBinding3 = binding;

        if (claimSuccessBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) claimSuccessBinding3.title).setText(ClaimSuccessDialogFragment.titleText);

        ReviewSuccessBottomSheetBinding claimSuccessBinding4 = binding;

        if (claimSuccessBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((TextView) claimSuccessBinding4.descTv).setText(ClaimSuccessDialogFragment.bodyText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the theme changes here.
        setStyle(STYLE_NORMAL, R.style.GrowBottomSheetDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment framework attaches the returned root itself.
        ReviewSuccessBottomSheetBinding claimSuccessBinding = ReviewSuccessBottomSheetBinding.inflate(inflater, container, false);
        binding = claimSuccessBinding;

        ConstraintLayout root = claimSuccessBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The getContext check keeps requireContext from throwing when the fragment is detached.
        if (getContext() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setStatusBarColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));
            }
        }

        ReviewSuccessBottomSheetBinding claimSuccessBinding = binding;

        if (claimSuccessBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((Button) claimSuccessBinding.closeBtn).setOnClickListener(new ClickListenerHolder(this, 27));
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The listener is read once into a local, so the null check and the call see the same
        // listener even if the static field is reassigned between them.
        ClaimDismissListener listener = ClaimSuccessDialogFragment.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
