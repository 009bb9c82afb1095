/*
 * Shows help FAQs in a pull-to-refresh list and opens a mail app so the user can write to support.
 * onCreate binds the views and starts observing the view model's state. initUi sets the labels and
 * calls loadHelp, and every state then passes through showFaqs. getViewModel creates the view
 * model on first use and reuses it.
 */
package com.belmelio.grow.app.ui.help;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.HelpResponse;

import unnamed.CallbackAdapter3;
import unnamed.ClickListener;
import unnamed.HelpFaqAdapter;
import unnamed.HelpStateEvent;
import unnamed.Resource;

/**
 * The help screen: loads the help FAQs (HelpViewModel) into a list, pull to refresh reloads
 * (CallbackAdapter3 case 15), and opens the user's mail app to reach support (ClickListener case 14).
 */
public final class HelpActivity extends Hilt_HelpActivity {
    public static final int CLASS_ID = 15;

    public boolean helpLoaded;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    private HelpViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        refreshLayout = findViewById(R.id.helpRefresh);
        recyclerView = findViewById(R.id.helpRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // CLASS_ID doubles as the case number handed to CallbackAdapter3.
        refreshLayout.setOnRefreshListener(new CallbackAdapter3(this, HelpActivity.CLASS_ID));
        findViewById(R.id.contactSupportText).setOnClickListener(new ClickListener(this, 14));
        // The observer is bound to this activity's lifecycle and removed when it is destroyed.
        getViewModel().getState().observe(this, this::showFaqs);
    }

    @Override
    public String[] getLabelKeys() {
        return new String[]{"help_faqs", "contact_support"};
    }

    public HelpViewModel getViewModel() {
        // Cached in a field after the first lookup; ViewModelProvider returns the same instance
        // for this activity anyway.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        }
        return viewModel;
    }

    /** Loading shows the refresh spinner; the FAQs fill the list. */
    private void showFaqs(Resource<?> resource) {
        // Any state other than Loading, whether Success or Error, stops the spinner.
        refreshLayout.setRefreshing(resource instanceof Resource.Loading);
        // Each Success builds a new adapter over its FAQ list; an Error or data of another type
        // leaves the shown list as it is.
        if (resource instanceof Resource.Success && ((Resource.Success<?>) resource).data instanceof HelpResponse) {
            HelpResponse response = (HelpResponse) ((Resource.Success<?>) resource).data;
            recyclerView.setAdapter(new HelpFaqAdapter(response.getHelpFaqList(), getAnalyticsUtil(), "help_faqs"));
        }
    }

    @Override
    public void initUi() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(stringCache.get("help_faqs"));
        }
        ((TextView) findViewById(R.id.contactSupportText)).setText(stringCache.get("contact_support"));
        loadHelp();
    }

    public void loadHelp() {
        helpLoaded = true;
        getViewModel().setStateEvent(HelpStateEvent.Load.INSTANCE);
    }

    public void launchSupport() {
        // SENDTO with a bare mailto: URI matches only mail apps; with none installed,
        // resolveActivity returns null and the tap does nothing.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
