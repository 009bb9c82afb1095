package unnamed;

public interface StateListener {
    void onStateChanged(Feature newState);
}
