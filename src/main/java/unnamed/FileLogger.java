package unnamed;

import com.google.firebase.crashlytics.internal.metadata.QueueFile;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.Objects;

/**
 * Keeps log lines in a {@link QueueFile} whose size is held near {@link #maxSize}.
 */
public class FileLogger implements Logger2 {

  /**
   * An object holding the buffer and the length of the logs stored.
   *
   * This is used in the readBytes method of the Logger.
   */
  public static class Snapshot {
    /** The logs stored. */
    public final byte[] data;
    /** The length of the data stored. */
    public final int length;

    public Snapshot(byte[] data, int length) {
      this.data = data;
      this.length = length;
    }
  }

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public QueueFile file;
  public final File logFile;
  public final int maxSize;

  public FileLogger(File logFile, int totalSize) {
    this.logFile = logFile;
    this.maxSize = totalSize;
  }

  @Override public String readText() {
    byte[] bytes = readBytes();
    return (bytes != null) ? new String(bytes, UTF_8) : null;
   }

   public byte[] readBytes() {
    Snapshot snapshot = null;

    if (!logFile.exists()) {
      return null;
    }

    // Open a QueueFile instance.
    if (file == null) {
      try {
        file = new QueueFile(logFile);
      } catch (IOException e) {
        // The result is discarded; file stays null and the next call tries to open it again.
        Objects.toString(logFile);
      }
    }

    // Read the logs in the file.
    if (file != null) {
      // Counts the bytes actually copied; it can stay below the buffer size.
      int[] length = new int[] {0};
      byte[] buffer = new byte[file.usedBytes()];

      try {
        QueueFile queue = file;
        synchronized (queue) {
          // Entries are read oldest first, and positions wrap around the end of the file.
          int position = queue.first.position;
          for (int index = 0; index < queue.elementCount; index++) {
            QueueFile.Element element = queue.readElement(position);
            QueueFile.ElementInputStream stream = queue.new ElementInputStream(element, null);
            int size = element.length;
            try {
              stream.read(buffer, length[0], size);
              length[0] += size;
            } finally {
              stream.close();
            }
            // The next element starts after this one's 4-byte header and its data.
            position = queue.wrapPosition(element.position + 4 + element.length);
          }
        }
      } catch (IOException e) {
          // Ignore. Use what we got.
      }
      // After a read error the snapshot holds only the entries copied before it.
      snapshot = new Snapshot(buffer, length[0]);
    }

    // Convert to a byte[] with right length
    if (snapshot == null) {
      return null;
    }

    // Trimmed to the bytes read, so unused buffer space is not returned.
    byte[] data = new byte[snapshot.length];
    System.arraycopy(snapshot.data, 0, data, 0, snapshot.length);

    return data;
  }

  @Override public void write(long timestamp, String message) {
    if (file == null) {
      // Open a QueueFile instance.
      try {
        file = new QueueFile(logFile);
      } catch (IOException e) {
        Objects.toString(logFile);
      }
    }

    if (file != null) {
      try {
        // Keep at most the last quarter of the size limit of the message.
        if (message == null) {
          message = "null";
        }
        // The limit counts characters, not bytes. With maxSize 4000, a 5000-character message
        // keeps its last 1000 characters after "...".
        int max = maxSize / 4;
        if (message.length() > max) {
          message = "..." + message.substring(message.length() - max);
        }
        // `message` is guaranteed to be short now.
        // Replace line breaks so each entry stays on one line.
        message = message.replaceAll("\r", " ").replaceAll("\n", " ");

        // Each entry becomes "timestamp message" plus the platform line separator.
        byte[] data = String.format(Locale.US, "%d %s%n", timestamp, message).getBytes(UTF_8);
        file.add(data);

        // Oldest entries are dropped until the size fits; the isEmpty check ends the loop if it
        // never does.
        while (!file.isEmpty() && file.usedBytes() > maxSize) {
          file.remove();
        }
      } catch (IOException e) {
        // Ignore. Just skip this log entry.
      }
    }
  }

  @Override public void close() {
    if (file != null) {
      // Close the file. Set the object to null so we don't double close.
      try {
        file.close();
      } catch (IOException e) {
          // Ignore
      } finally {
        // Cleared even if close fails, so a later write opens a new QueueFile.
        file = null;
      }
    }
   }
}
