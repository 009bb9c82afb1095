/*
 * View binding for the channel-type selection layout. inflate builds the view, finds each required
 * child by ID, and returns a binding that holds them with the inflated LinearLayout as root. The
 * lookups are nested, so the first missing view stops the chain. Its ID, still held in i, then
 * names that view in the thrown exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;

public final class SelectChannelTypeBinding implements ViewBinding {
    public final ImageView iconBroadcast;
    public final ImageView iconGroup;
    public final ImageView iconSuperGroup;
    /**
     * The inflated layout itself, the same object that inflate passes in as rootView.
     */
    public final LinearLayout root;
    public final TextView tvMenuBroadcastChat;
    public final TextView tvMenuGroupChat;
    public final TextView tvMenuSuperGroupChat;
    public final TextView tvTitle;
    /**
     * Row containers for each channel type. Together with the icon and text views, they are the
     * children that inflate finds by ID.
     */
    public final LinearLayout vgBroadcast;
    public final LinearLayout vgGroup;
    public final LinearLayout vgSuperGroup;

    public SelectChannelTypeBinding(LinearLayout rootView, ImageView imageView, ImageView imageView2,
            ImageView imageView3, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3,
            TextView textView4, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        this.root = rootView;
        this.iconBroadcast = imageView;
        this.iconGroup = imageView2;
        this.iconSuperGroup = imageView3;
        this.tvMenuBroadcastChat = textView;
        this.tvMenuGroupChat = textView2;
        this.tvMenuSuperGroupChat = textView3;
        this.tvTitle = textView4;
        this.vgBroadcast = linearLayout2;
        this.vgGroup = linearLayout3;
        this.vgSuperGroup = linearLayout4;
    }

    public static SelectChannelTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the view joins the parent only when z is true. With
        // z true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.sb_view_select_channel_type, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // i always holds the ID currently being looked up. This lets the exception at the end name
        // the view that was not found.
        int i = R.id.ivIconBroadcast;
        ImageView imgView =
                (ImageView)ViewBindings.findChildViewById(inflate, i);
        if (imgView != null) {
            i = R.id.ivIconGroup;
            ImageView imgView2 =
                    (ImageView)ViewBindings.findChildViewById(inflate, i);
            if (imgView2 != null) {
                i = R.id.ivIconSuperGroup;
                ImageView imgView3 =
                        (ImageView)ViewBindings.findChildViewById(inflate, i);
                if (imgView3 != null) {
                    // The inflated view is the root itself. The cast throws ClassCastException if
                    // the layout's root is not a LinearLayout.
                    LinearLayout linLayout = (LinearLayout) inflate;
                    // The ID constant is tvMenuBroadcastChant, and the view it finds is stored in
                    // tvMenuBroadcastChat.
                    i = R.id.tvMenuBroadcastChant;
                    TextView txtView =
                            (TextView)ViewBindings.findChildViewById(inflate, i);
                    if (txtView != null) {
                        i = R.id.tvMenuGroupChat;
                        TextView txtView2 =
                                (TextView)ViewBindings.findChildViewById(inflate, i);
                        if (txtView2 != null) {
                            i = R.id.tvMenuSuperGroupChat;
                            TextView txtView3 =
                                    (TextView)ViewBindings.findChildViewById(inflate, i);
                            if (txtView3 != null) {
                                i = R.id.tvTitle;
                                TextView txtView4 =
                                        (TextView)ViewBindings.findChildViewById(inflate, i);
                                if (txtView4 != null) {
                                    i = R.id.vgBroadcast;
                                    LinearLayout linLayout4 =
                                            (LinearLayout)ViewBindings.findChildViewById(inflate, i);
                                    if (linLayout4 != null) {
                                        i = R.id.vgGroup;
                                        LinearLayout linLayout5 =
                                                (LinearLayout)ViewBindings.findChildViewById(inflate, i);
                                        if (linLayout5 != null) {
                                            i = R.id.vgSuperGroup;
                                            LinearLayout linLayout6 =
                                                    (LinearLayout)ViewBindings.findChildViewById(inflate, i);
                                            if (linLayout6 != null) {
                                                // The root layout is passed twice, once as rootView
                                                // and once as the fifth argument.
                                                return new SelectChannelTypeBinding(linLayout, imgView,
                                                        imgView2, imgView3, linLayout, txtView, txtView2,
                                                        txtView3, txtView4, linLayout4, linLayout5,
                                                        linLayout6);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the ID left in i into its
        // resource name for the message. For example, if vgGroup is missing, i holds R.id.vgGroup
        // and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the inflated root LinearLayout, as ViewBinding requires.
        return root;
    }
}
