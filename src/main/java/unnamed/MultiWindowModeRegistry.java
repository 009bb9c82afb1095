package unnamed;

public interface MultiWindowModeRegistry {
    void addOnMultiWindowModeChangedListener(Callback<MultiWindowModeInfo> callback);

    void removeOnMultiWindowModeChangedListener(Callback<MultiWindowModeInfo> callback);
}
