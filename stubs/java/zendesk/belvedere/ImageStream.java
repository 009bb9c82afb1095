// Stand-in for Zendesk Belvedere (zendesk.belvedere, the image picker), which is not served: only the members the app calls.
package zendesk.belvedere;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The headless fragment that carries the picker's listeners and its activity results. */
public class ImageStream extends Fragment {
    public interface Listener {
        void onMediaSelected(List<MediaResult> mediaResults);
    }

    public final List<WeakReference<Listener>> imageStreamListener = new ArrayList<>();

    public void addListener(Listener listener) { imageStreamListener.add(new WeakReference<>(listener)); }
}
