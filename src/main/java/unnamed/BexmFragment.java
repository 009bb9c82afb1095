package unnamed;

/**
 * A screen the fragment component injects (it is handed no fields); nothing in the app opens it
 * and it shows no view of its own.
 */
public final class BexmFragment extends Hilt_BexmFragment {
}
