package unnamed;

import androidx.lifecycle.ViewModel;

import java.io.Closeable;

public abstract class BaseViewModel extends ViewModel {

	public BaseViewModel() {
	}

	/**
	 * The closeables are closed when the view model is cleared.
	 */
	public BaseViewModel(Closeable... closeables) {
		super(closeables);
	}
}
