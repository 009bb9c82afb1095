/*
 * Hosts one of four fragments under a toolbar. Which one is picked by an int screen type passed in
 * the launching Intent: 1 is monthly billing, 2 is inbox, 3 is menu and 4 is notifications, and
 * any other value closes the activity. onCreate builds the view binding by hand, reads the screen
 * type and optional ticket id, sets up the toolbar with an up arrow and commits the fragment.
 * initUi then sets the matching toolbar title from the labels named in getLabelKeys. Both methods
 * must branch on the same screenType values.
 */
package com.belmelio.grow.app.ui.newdashboard;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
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
import unnamed.ViewGroupTransition;

public final class MoreActivity extends Hilt_MoreActivity {
    /**
     * Set once in onCreate after both required child views are found; read it through getBinding.
     */
    public ViewGroupTransition binding;
    /**
     * Stays 0 when the Intent has no screen-type extra, and 0 matches no branch, so the activity
     * finishes.
     */
    public int screenType;
    /**
     * Only read for the inbox screen (type 2), where a non-empty value opens a request for that
     * ticket.
     */
    public String ticketId = "";

    /**
     * Throws rather than returning null, so callers that run before onCreate assigns the binding
     * fail at once.
     */
    public final ViewGroupTransition getBinding() {
        ViewGroupTransition viewGroupTransition = this.binding;
        if (viewGroupTransition == null) {
            throw new IllegalStateException("lateinit property binding has not been initialized");
        }
        return viewGroupTransition;
    }

    @Override
    public String[] getLabelKeys() {
        // These keys are the ones initUi looks up in labels, one per screen type; a key added to a
        // title branch must be listed here too.
        return new String[]{"more", "menu_monthly_billing", "inbox_label", "lbl_notification"};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent so the root can be passed to setContentView as-is.
        View root = layoutInflater.inflate(R.layout.activity_more, null, false);
        // Id of the view that could not be found, used for the error message
        int missingId = R.id.container;
        FragmentContainerView container = ViewBindings.findChildViewById(root, R.id.container);
        if (container != null) {
            missingId = R.id.toolBar;
            View toolbarView = ViewBindings.findChildViewById(root, R.id.toolBar);
            if (toolbarView != null) {
                ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                // Here sceneRoot is the inflated root, transitionView is the fragment container
                // and transitionData is the toolbar binding; the casts below rely on this order.
                this.binding = new ViewGroupTransition((ConstraintLayout) root, container, toolbarBinding);
                setContentView((ConstraintLayout) getBinding().sceneRoot);
                // Each extra is read only when present, so the field defaults above survive a
                // missing extra.
                if (getIntent().hasExtra("extra-screen-type")) {
                    this.screenType = getIntent().getIntExtra("extra-screen-type", 0);
                }
                if (getIntent().hasExtra("extra-ticket-id")) {
                    this.ticketId = getIntent().getStringExtra("extra-ticket-id");
                }
                // Must follow setContentView so the toolbar is part of the shown layout before it
                // becomes the action bar.
                setSupportActionBar(((ToolbarBinding) getBinding().transitionData).toolbar);
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                }
                ActionBar supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setDisplayShowHomeEnabled(true);
                }
                // Each branch replaces whatever is in the container, so exactly one of these
                // fragments is shown.
                int type = this.screenType;
                if (type == 1) {
                    MonthlyBillingFragment monthlyBillingFragment = new MonthlyBillingFragment();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(((FragmentContainerView) getBinding().transitionView).getId(), monthlyBillingFragment);
                    transaction.commit();
                } else if (type == 2) {
                    InboxFragment inboxFragment = new InboxFragment();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(((FragmentContainerView) getBinding().transitionView).getId(), inboxFragment);
                    transaction.commit();
                    // The request is shown after the inbox commit is queued; a null or empty
                    // ticket id skips it.
                    if (this.ticketId != null && this.ticketId.length() > 0) {
                        MiscUtils.showRequest(this.ticketId, this);
                    }
                } else if (type == 3) {
                    MenuFragment menuFragment = new MenuFragment();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(((FragmentContainerView) getBinding().transitionView).getId(), menuFragment);
                    transaction.commit();
                } else if (type != 4) {
                    finish();
                } else {
                    NotificationFragment notificationFragment = new NotificationFragment();
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(((FragmentContainerView) getBinding().transitionView).getId(), notificationFragment);
                    transaction.commit();
                }
                // Returning here skips the missing-view exception below, which is reached only
                // when a lookup failed.
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sets the title for the screen type chosen in onCreate. The branches and label keys must
     * match onCreate and getLabelKeys.
     */
    @Override
    public void initUi() {
        int type = this.screenType;
        if (type == 1) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(labels.get("menu_monthly_billing"));
            }
        } else if (type == 2) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(labels.get("inbox_label"));
            }
        } else if (type == 3) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(labels.get("more"));
            }
        } else if (type != 4) {
            finish();
        } else {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setTitle(labels.get("lbl_notification"));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is what the up arrow enabled in onCreate sends, so tapping it behaves like
        // back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
