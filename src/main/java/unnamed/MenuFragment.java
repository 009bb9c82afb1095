package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.ui.dashboard.fragment.HiltDashboardDetailFragmentBase;
import com.belmelio.grow.app.ui.onboarding.OnBoardingViewModel;

import java.util.HashMap;

/**
 * The More/settings hub (MoreActivity type 3): change password (ClickRouter2#12), app language
 * (ClickListenerHolder#15) and help and FAQ (DispatchingClickListener#12). After a language
 * change the labels are reloaded through onBoardingViewModel's translation data
 * (ObserverDispatcher2#4).
 */
public final class MenuFragment extends HiltDashboardDetailFragmentBase {

    public static final int INITIAL_VALUE = 0;

    public OnBoardingViewModel onBoardingViewModel;

    public final String[] translationKeys = {"change_password", "select_language", "help_faqs"};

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
        onBoardingViewModel = new ViewModelProvider(this).get(OnBoardingViewModel.class);
        onBoardingViewModel.getTranslationData().observe(getViewLifecycleOwner(), new ObserverDispatcher2(this, 4));
        view.findViewById(R.id.changePasswordText).setOnClickListener(new ClickRouter2(this, 12));
        view.findViewById(R.id.languageText).setOnClickListener(new ClickListenerHolder(this, 15));
        view.findViewById(R.id.helpText).setOnClickListener(new DispatchingClickListener(this, 12));
    }

    /** Shows the labels once they are loaded. */
    @Override
    public void loadData() {
        View view = getView();
        if (view == null) return;
        ((TextView) view.findViewById(R.id.changePasswordText)).setText(labelMap.get("change_password"));
        ((TextView) view.findViewById(R.id.languageText)).setText(labelMap.get("select_language"));
        ((TextView) view.findViewById(R.id.helpText)).setText(labelMap.get("help_faqs"));
    }

    /** Reports a tap on the menu entry action to analytics. */
    public final void logMenuEvent(String action) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("action", action);
        properties.put("source", "menu");
        labelProvider.trackEvent("Menu click", properties);
    }
}
