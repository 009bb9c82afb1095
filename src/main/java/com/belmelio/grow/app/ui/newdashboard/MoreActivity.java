package com.belmelio.grow.app.ui.newdashboard;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;

import com.belmelio.grow.app.R;

import unnamed.InboxFragment;
import unnamed.MenuFragment;
import unnamed.MiscUtils;
import unnamed.MonthlyBillingFragment;
import unnamed.NotificationFragment;
import unnamed.ToolbarBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewGroupTransition;

/**
 * Hosts one of four screens picked by "extra-screen-type": 1 monthly billing, 2 inbox, 3 menu, 4
 * notifications. Any other value finishes the activity.
 */
public final class MoreActivity extends Hilt_MoreActivity {
    public ViewGroupTransition binding;
    /**
     * Stays 0 when the extra is absent, and 0 falls into the branch that finishes the activity.
     */
    public int screenType;
    /**
     * Replaced by the extra when present, so it may become null; it is checked for null before
     * use.
     */
    public String ticketId = "";

    /**
     * Throws until onCreate has bound the layout, so call it only after that point.
     */
    public final ViewGroupTransition getBinding() {
        ViewGroupTransition viewGroupTransition = this.binding;
        if (viewGroupTransition == null) {
            throw new IllegalStateException("lateinit property binding has not been initialized");
        }
        return viewGroupTransition;
    }

    @Override
    public String[] getPermissions() {
        // One label key per screen type; initUi reads these keys for the toolbar title.
        return new String[]{"more", "menu_monthly_billing", "inbox_label", "lbl_notification"};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_more, null, false);
        // Id of the view that could not be found, used for the error message
        int missingId = R.id.container;
        FragmentContainerView container = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.container);
        if (container != null) {
            // Switched before the toolbar lookup so the exception names the toolbar when only the
            // toolbar is missing.
            missingId = R.id.toolBar;
            View toolbarView = ViewBindings.findChildViewById(root, R.id.toolBar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                this.binding = new ViewGroupTransition((ConstraintLayout) root, container, toolbarBinding);
                setContentView((ConstraintLayout) getBinding().sceneRoot);
                if (getIntent().hasExtra("extra-screen-type")) {
                    this.screenType = getIntent().getIntExtra("extra-screen-type", 0);
                }
                if (getIntent().hasExtra("extra-ticket-id")) {
                    this.ticketId = getIntent().getStringExtra("extra-ticket-id");
                }
                // With the toolbar as action bar, its home button arrives in onOptionsItemSelected
                // as android.R.id.home.
                setSupportActionBar((Toolbar) ((ToolbarBinding) getBinding().transitionData).toolbar);
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
                ActionBar supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setDisplayShowHomeEnabled(true);
                }
                int i = this.screenType;
                if (i == 1) {
                    MonthlyBillingFragment monthlyBillingFragment = new MonthlyBillingFragment();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(((FragmentContainerView) getBinding().transitionView).getId(), monthlyBillingFragment);
                    transaction.commit();
                } else if (i == 2) {
                    InboxFragment inboxUgController = new InboxFragment();
                    FragmentManager supportFragmentManager2 = getSupportFragmentManager();
                    FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                    transaction2.replace(((FragmentContainerView) getBinding().transitionView).getId(), inboxUgController);
                    transaction2.commit();
                    // The request view opens only for a non-empty ticket id, after the inbox
                    // fragment transaction has been set up.
                    if (this.ticketId != null && this.ticketId.length() > 0) {
                        MiscUtils.showRequest(this.ticketId, this);
                    }
                } else if (i == 3) {
                    MenuFragment menuFragment = new MenuFragment();
                    FragmentManager supportFragmentManager3 = getSupportFragmentManager();
                    FragmentTransaction transaction3 = supportFragmentManager3.beginTransaction();
                    transaction3.replace(((FragmentContainerView) getBinding().transitionView).getId(), menuFragment);
                    transaction3.commit();
                } else if (i != 4) {
                    finish();
                } else {
                    NotificationFragment notificationFragment = new NotificationFragment();
                    FragmentManager supportFragmentManager4 = getSupportFragmentManager();
                    FragmentTransaction transaction4 = supportFragmentManager4.beginTransaction();
                    transaction4.replace(((FragmentContainerView) getBinding().transitionView).getId(), notificationFragment);
                    transaction4.commit();
                }
                return;
            }
        }
        // Reached only when the container or the toolbar is missing; missingId tells which one.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the title for the screen type chosen in onCreate. The branches and label keys must
     * match onCreate and getPermissions.
     */
    @Override
    public void initUi() {
        int i = this.screenType;
        if (i == 1) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(labels.get("menu_monthly_billing"));
            }
        } else if (i == 2) {
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setTitle(labels.get("inbox_label"));
            }
        } else if (i == 3) {
            ActionBar supportActionBar3 = getSupportActionBar();
            if (supportActionBar3 != null) {
                supportActionBar3.setTitle(labels.get("more"));
            }
        } else if (i != 4) {
            finish();
        } else {
            ActionBar supportActionBar4 = getSupportActionBar();
            if (supportActionBar4 != null) {
                supportActionBar4.setTitle(labels.get("lbl_notification"));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
