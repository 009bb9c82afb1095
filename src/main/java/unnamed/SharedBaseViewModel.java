package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the view models that several screens of one activity share (market analysis, dashboard
 * detail). It adds nothing to ViewModel; the subclasses hold the shared state.
 */
public abstract class SharedBaseViewModel extends ViewModel {
}
