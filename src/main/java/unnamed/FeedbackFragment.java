/*
 * Shows a feedback prompt. onCreateView inflates the figures layout and appends a button to its
 * list; the button opens InquiryActivity with the extra "source" set to "feedback". getLabelKeys
 * names the two label texts, and loadData puts them into the title and the button through
 * getLabelMap.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.belmelio.grow.app.ui.dashboard.InquiryActivity;

/**
 * Asks the owner for feedback: a title and a button that opens the inquiry form with "feedback"
 * as its source.
 */
public final class FeedbackFragment extends Hilt_FeedbackFragment {

    public FiguresBinding binding;
    public Button sendButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FiguresBinding.inflate(inflater, container);
        sendButton = new Button(inflater.getContext());
        sendButton.setOnClickListener(view -> {
            Intent intent = new Intent(requireContext(), InquiryActivity.class);
            intent.putExtra("source", "feedback");
            startActivity(intent);
        });
        binding.figuresList.addView(sendButton);
        return binding.getRoot();
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"lbl_feedback", "lbl_send_feedback"};
    }

    @Override
    public void loadData() {
        // binding stays null until onCreateView runs, and that call also creates sendButton, so
        // this check keeps loadData from touching either view before then.
        if (binding == null) {
            return;
        }
        binding.figuresTitle.setText(getLabelMap().get("lbl_feedback"));
        sendButton.setText(getLabelMap().get("lbl_send_feedback"));
    }
}
