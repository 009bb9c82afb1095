/*
 * Displays one onboarding screen that is passed in the fragment arguments. onCreate reads the
 * screen, and onCreateView inflates the layout and resolves the image and two text views into a
 * binding. onViewCreated then fills in the title and description and starts an image load through
 * Picasso. It relies on the fragment lifecycle running onCreate, onCreateView and onViewCreated in
 * that order, so the binding exists before the views are filled.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmelio.grow.app.R;
import com.belmelio.grow.app.data.model.response.OnBoardingScreen;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * OnBoardingFragment shows the title, description and image of one onboarding screen.
 */
@SuppressWarnings("unused")
public final class OnBoardingFragment extends ScreenFragment {
    public OnBoardingScreen screen;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If arguments exist but lack the "onBoardingScreen" key, requireNonNull throws. With
            // no arguments at all, screen stays null and the views are left unfilled.
            Parcelable parcelable = requireArguments().getParcelable("onBoardingScreen");
            Objects.requireNonNull(parcelable);
            screen = (OnBoardingScreen) parcelable;
        }
    }

    @Nullable
    public FragmentOnboardBinding binding;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The layout is inflated without a parent and returned as the fragment's root view.
        View view = inflater.inflate(R.layout.fragment_onboard, null, false);
        // id of the first required view that could not be found
        int missingId = R.id.onBoardingImg;
        // The lookups run in the order image, detail, title, and missingId is moved forward before
        // each one. So when a lookup returns null, missingId names that first absent view; for
        // example, a missing detail view leaves missingId at tvOnBoardingDetail.
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.onBoardingImg);
        if (image != null) {
            missingId = R.id.tvOnBoardingDetail;
            TextView detail = (TextView) ViewBindings.findChildViewById(view, R.id.tvOnBoardingDetail);
            if (detail != null) {
                missingId = R.id.tvOnBoardingTitle;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.tvOnBoardingTitle);
                if (title != null) {
                    // The layout root must be a LinearLayout, or this cast throws
                    // ClassCastException.
                    LinearLayout root = (LinearLayout) view;
                    binding = new FragmentOnboardBinding(root, image, detail, title);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing here keeps the fragment from showing a partial layout, and the message carries
        // the resource name of the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Emptied on every onDestroyView, so its entries last for at most one view lifetime.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a screen, the inflated views keep their layout defaults.
        if (screen != null) {
            binding.txtTitle.setText(screen.getTitle());
            binding.txtSubtitle.setText(screen.getDescription());
            String imgUrl = screen.getImage();
            ImageView imageview = (ImageView) binding.imgForward;
            if (imageview != null && imageview.getContext() != null) {
                try {
                    Picasso loader = Picasso.get();
                    loader.setLoggingEnabled(false);
                    RequestCreator request = loader.load(imgUrl);
                    // Picasso scales the image to fit within 900 by 600 pixels while keeping its
                    // aspect ratio. The placeholder drawable shows while loading and also replaces
                    // an image that fails to load.
                    request.resize(900, 600);
                    request.centerInside();
                    request.placeholder(R.drawable.placeholder);
                    request.error(R.drawable.placeholder);
                    // The load finishes asynchronously, and no completion callback is registered.
                    request.into(imageview, null);
                } catch (Exception e) {
                    // image loading errors are ignored
                }
            }
        }
    }


}
