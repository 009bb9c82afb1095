package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Splits a stream of local-header entries. File entries are written to disk below outputFile, and
 * all other entries are relayed to the listener.
 */
public final class ChunkedFileOutputStream extends OutputStream {
    public ChunkEntry currentChunk;
    public FileOutputStream fileStream;
    public long remainingFileBytes;
    public long remainingBytes;
    public final File outputFile;
    public final ChunkListener listener;
    public final ZipLocalHeaderParser chunkParser = new ZipLocalHeaderParser();

    public ChunkedFileOutputStream(File outputFile, ChunkListener listener) {
        this.outputFile = outputFile;
        this.listener = listener;
    }

    private File resolveEntryFile(String entryPath) throws IOException {
        File target = new File(this.outputFile, entryPath);
        String basePath = this.outputFile.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        // The separator is appended so that a sibling such as "/out-x" does not pass the prefix
        // test for "/out". An entry that resolves to the base directory itself is rejected as
        // well.
        String basePrefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        if (!targetPath.startsWith(basePrefix)) {
            throw new IOException("Entry is outside of the target directory: " + entryPath);
        }
        return target;
    }

    @Override
    public void close() throws IOException {
        if (fileStream != null) {
            fileStream.close();
        }
    }

    @Override
    public final void write(int value) throws IOException {
        write(new byte[]{(byte) value}, 0, 1);
    }

    @Override
    public final void write(byte[] data) throws IOException {
        write(data, 0, data.length);
    }

    @Override
    public final void write(byte[] data, int offset, int length) throws IOException {
        int remaining = length;
        int currentOffset = offset;

        while (remaining > 0) {
            // If we have no entry parsed, parse the local header of the chunk.
            // After it is done, we have the current chunk filled in.
            if (remainingFileBytes == 0 && remainingBytes == 0) {
                int parsedBytes = chunkParser.readLocalHeader(data, currentOffset, remaining);
                // A return value of -1 ends this call. Bytes not consumed here are neither written
                // nor passed on by this method.
                if (parsedBytes == -1) {
                    return;
                }
                // Move pointer after local header data
                currentOffset += parsedBytes;
                remaining -= parsedBytes;

                // Finish local header parsing
                currentChunk = chunkParser.finishEntry();

                // Prepare local header to be passed
                if (currentChunk.isInMemory()) {
                    // Pass in memory files
                    remainingFileBytes = 0;
                    listener.onHeader(currentChunk.getBytes(), 0, currentChunk.getBytes().length);
                    // From here remainingBytes is the running offset past the header. It only
                    // grows, so after a non-empty in-memory entry no further header is parsed.
                    remainingBytes = currentChunk.getBytes().length;
                } else if (currentChunk.isFileEntry() && !currentChunk.isInvalid()) {
                    // Pass the entry's header bytes
                    listener.onFileHeader(currentChunk.getBytes());

                    // Identify output file and create it
                    File outputFile = resolveEntryFile(currentChunk.getPath());
                    File parentDir = outputFile.getParentFile();
                    // The result is ignored. If creation fails, the FileOutputStream below throws
                    // FileNotFoundException.
                    parentDir.mkdirs();

                    // Prepare file handling
                    remainingFileBytes = currentChunk.getSize();
                    fileStream = new FileOutputStream(outputFile);
                } else {
                    // Pass the local header of all other entries
                    listener.onHeader(currentChunk.getBytes(), 0, currentChunk.getBytes().length);
                    remainingFileBytes = currentChunk.getSize();
                }
            }

            // Handle file data
            if (!currentChunk.isInvalid()) {
                int bytesToProcess = 0;

                if (currentChunk.isInMemory()) {
                    bytesToProcess = remaining; // Relay all remaining bytes for in-memory files
                    listener.onData(remainingBytes, data, currentOffset, bytesToProcess);
                    remainingBytes += bytesToProcess;
                } else if (currentChunk.isFileEntry()) {
                    // Write data to cached disk file
                    bytesToProcess = (int) Math.min(remaining, remainingFileBytes);
                    try {
                        fileStream.write(data, currentOffset, bytesToProcess);
                    } catch (IOException e) {
                        fileStream.close();
                        throw e;
                    }
                    remainingFileBytes -= bytesToProcess;

                    // A zero-size entry reaches this check in the same iteration, so its stream is
                    // still closed.
                    if (remainingFileBytes == 0) {
                        fileStream.close();
                    }
                } else {
                    // Pass the data on at its position after the header
                    bytesToProcess = (int) Math.min(remaining, remainingFileBytes);
                    // The offset is header length + size − bytes still due. With a 30-byte header
                    // and size 100, the first call gets 30, and after 40 bytes the next call gets
                    // 70.
                    listener.onData(
                            currentChunk.getBytes().length + currentChunk.getSize() - remainingFileBytes,
                            data,
                            currentOffset,
                            bytesToProcess);
                    remainingFileBytes -= bytesToProcess;
                }

                // Prepare for reading remaining chunk data on next iteration
                currentOffset += bytesToProcess;
                remaining -= bytesToProcess;
            }
        }
    }
}
