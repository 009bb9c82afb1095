/*
 * Builds the menu screen. onViewCreated fetches the two view models, observes translations and
 * logout results, and wires the four entries; loadData later writes the labels from labelMap into
 * the same four text views. The keys loadData reads are the ones listed in translationKeys and
 * returned by getLabelKeys. Logout goes in three steps: the tap is logged, a Logout event goes to
 * MenuViewModel, and the logout observer toggles loading and, on Success, restarts at login.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.dashboard.fragment.HiltDashboardDetailFragmentBase;
import com.belmelio.grow.app.ui.dashboard.fragment.MenuViewModel;
import com.belmelio.grow.app.ui.login.LoginActivity;
import com.belmelio.grow.app.ui.onboarding.OnBoardingViewModel;

import java.util.HashMap;

/**
 * The More/settings hub (MoreActivity type 3): change password (ClickRouter2#12), app language
 * (ClickListenerHolder#15) and help and FAQ (DispatchingClickListener#12). After a language change
 * the labels are reloaded through onBoardingViewModel's translation data (ObserverDispatcher2#4).
 * Log out (MenuViewModel, LoginEvent.Logout) returns to login.
 */
public final class MenuFragment extends HiltDashboardDetailFragmentBase {

    public static final int INITIAL_VALUE = 0;

    public OnBoardingViewModel onBoardingViewModel;

    public MenuViewModel menuViewModel;

    /**
     * These four keys match the ones loadData reads from labelMap; a key added here has no effect
     * on screen unless loadData sets it on a view.
     */
    public final String[] translationKeys = {"change_password", "select_language", "logout", "help_faqs"};

    @Override
    public String[] getLabelKeys() {
        return translationKeys;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model outlives view recreation of the fragment but
        // is not shared with the activity.
        onBoardingViewModel = new ViewModelProvider(this).get(OnBoardingViewModel.class);
        // Observed with the view's lifecycle owner, so the observer stops when the view is
        // destroyed and a recreated view does not stack observers.
        onBoardingViewModel.getTranslationData().observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 4));
        view.findViewById(R.id.changePasswordText).setOnClickListener(new ClickRouter2(this, 12));
        view.findViewById(R.id.languageText).setOnClickListener(new ClickListenerHolder(this, 15));
        view.findViewById(R.id.helpTV).setOnClickListener(new DispatchingClickListener(12, this));
        menuViewModel = new ViewModelProvider(this).get(MenuViewModel.class);
        menuViewModel.getLogoutResult().observe(getViewLifecycleOwner(), result -> {
            // Loading calls setLoading(false); every other result, Success or an error, calls
            // hideLoading first.
            if (result instanceof Resource.Loading) setLoading(false);
            else hideLoading();
            // The session is cleared (UserLogoutCoroutine): login is the only screen left.
            if (result instanceof Resource.Success) {
                Intent intent = new Intent(requireContext(), LoginActivity.class);
                // NEW_TASK with CLEAR_TASK drops every activity in the current task, so Back from
                // login cannot return to the menu.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
        // The tap is logged before the logout event is sent; the screen changes only when the
        // observer above receives Success.
        view.findViewById(R.id.logoutTV).setOnClickListener(v -> {
            logMenuEvent("logout");
            menuViewModel.setStateEvent(LoginEvent.Logout.INSTANCE);
        });
    }

    /** Shows the labels once they are loaded. */
    @Override
    public void loadData() {
        View view = getView();
        // With no view there is nothing to fill, so the labels are skipped; a key missing from
        // labelMap gives null, which a TextView shows as empty text.
        if (view == null) return;
        ((TextView) view.findViewById(R.id.changePasswordText)).setText(labelMap.get("change_password"));
        ((TextView) view.findViewById(R.id.languageText)).setText(labelMap.get("select_language"));
        ((TextView) view.findViewById(R.id.helpTV)).setText(labelMap.get("help_faqs"));
        ((TextView) view.findViewById(R.id.logoutTV)).setText(labelMap.get("logout"));
    }

    /** Reports a tap on the menu entry action to analytics. */
    public final void logMenuEvent(String action) {
        // For example logMenuEvent("logout") sends the event "Menu click" with action=logout and
        // source=menu through labelProvider.trackEvent.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("action", action);
        properties.put("source", "menu");
        labelProvider.trackEvent("Menu click", properties);
    }
}
