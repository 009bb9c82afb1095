package unnamed;

/*
 * Reports a throwable as an "error" event unless the owner is already reporting.
 */
public class ErrorLogTask implements Runnable {
	public final FileCache owner;
	public final long timestamp;
	public final Throwable throwable;
	public final Thread thread;

	public ErrorLogTask(FileCache owner, long timestamp, Throwable throwable, Thread thread) {
		this.owner = owner;
		this.timestamp = timestamp;
		this.throwable = throwable;
		this.thread = thread;
	}

	@Override
	public void run() {
		if (!owner.isReporting()) {
			// Integer division truncates the remainder, so 1999 becomes 1.
			long timestamp = this.timestamp / 1000;
			String key = owner.getReportKey();
			// Without a key nothing is reported, and the task ends silently.
			if (key == null) return;

			// Timestamp is passed in seconds.
			owner.reporter.report(throwable, thread, key, "error", timestamp, false);
		}
	}
}
