package unnamed;

import java.util.concurrent.Callable;

/**
 * Deletes the marker file if it exists; otherwise reports whether data exists for the current id.
 */
public class FileCheckTask implements Callable<Object> {
    public final ReportController controller;

    public FileCheckTask(ReportController controller) {
        this.controller = controller;
    }

    @Override
    public Object call() throws Exception {
        ReportStore store = controller.store;
        // An existing marker is consumed: deleted and reported as true, whether or not deletion
        // succeeds.
        if (store.markerFile.getFile().exists()) {
            store.markerFile.getFile().delete();
            return true;
        }
        String currentId = store.getCurrentId();
        // A null current id yields false without consulting the checker.
        return currentId != null && store.dataChecker.hasData(currentId);
    }

}
