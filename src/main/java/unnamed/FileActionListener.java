package unnamed;

/**
 * The picked-files list (FileAdapter) of the redeem form: a row's remove icon was tapped.
 */
public interface FileActionListener {
    void onFileClick(int position);
}
