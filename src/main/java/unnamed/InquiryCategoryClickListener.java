package unnamed;

import android.view.View;
import com.belmelio.grow.app.data.model.response.InquiryCategory;
import android.widget.TextView;

/**
 * Selects the tapped inquiry category: the previously selected chip is cleared, the tapped one is
 * marked selected and becomes the adapter's category.
 */
public final class InquiryCategoryClickListener implements View.OnClickListener {
    public final InquiryCategoryAdapter adapter;
    public final int position;
    public final InquiryCategory category;

    public InquiryCategoryClickListener(InquiryCategoryAdapter adapter, int position, InquiryCategory category) {
        this.adapter = adapter;
        this.position = position;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        TextView previous = adapter.categoryView;
        if (previous != null) {
            previous.setSelected(false);
        }
        view.setSelected(true);
        adapter.categoryView = (TextView) view;
        adapter.category = category;
    }
}
