package unnamed;

public abstract class BaseViewModel extends MainDispatcher2 implements Disposable {

	public BaseViewModel() {
	}

	/**
	 * args is ignored, so both constructors behave the same.
	 */
	public BaseViewModel(InitArgs args) {
	}
}
