/*
 * Audio processor that builds each output frame from chosen 16-bit channels of the input frame, so
 * channels can be reordered, dropped or repeated. onConfigure checks the pending index list
 * against the input format, enable() makes that list active, shuffleBuffer applies it and reset
 * clears both.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class IndexShuffleTransform extends AudioProcessorBase {
    public int[] activeIndices;
    public int[] pendingIndices;

    @Override
    public AudioProcessor.AudioFormat onConfigure(AudioProcessor.AudioFormat inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
        int[] pendingIndices = this.pendingIndices;
        if (pendingIndices == null) {
            return AudioProcessor.AudioFormat.NOT_SET;
        }
        // Only 16-bit PCM input (encoding 2) is handled
        if (inputAudioFormat.encoding != 2) {
            throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
        }
        boolean outputChannelsChanged = inputAudioFormat.channelCount != pendingIndices.length;
        for (int i = 0; i < pendingIndices.length; i++) {
            int index = pendingIndices[i];
            if (index >= inputAudioFormat.channelCount) {
                throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
            }
            // An identity list such as {0, 1} on stereo input leaves outputChannelsChanged false
            // and returns NOT_SET; {1, 0} or {0} yields a new 16-bit format with
            // pendingIndices.length channels.
            outputChannelsChanged |= index != i;
        }
        return outputChannelsChanged
                ? new AudioProcessor.AudioFormat(inputAudioFormat.sampleRate, pendingIndices.length, 2)
                : AudioProcessor.AudioFormat.NOT_SET;
    }

    @Override
    public void enable() {
        activeIndices = pendingIndices;
    }

    @Override
    public void shuffleBuffer(ByteBuffer buffer) {
        int[] activeIndices = this.activeIndices;
        Objects.requireNonNull(activeIndices);
        int bufferStartIndex = buffer.position();
        int bufferLimitIndex = buffer.limit();
        // Output size is the input frame count times the output frame size; e.g. 8 bytes of stereo
        // (4 bytes per frame) mapped by {1, 0} gives 2 frames and 8 output bytes with left and
        // right swapped.
        int bufferIndexIncrement = (bufferLimitIndex - bufferStartIndex) / inputAudioFormat.bytesPerFrame * outputAudioFormat.bytesPerFrame;
        ByteBuffer outputBuffer = replaceOutputBuffer(bufferIndexIncrement);
        while (bufferStartIndex < bufferLimitIndex) {
            for (int activeIndex : activeIndices) {
                outputBuffer.putShort(buffer.getShort(bufferStartIndex + 2 * activeIndex));
            }
            bufferStartIndex += inputAudioFormat.bytesPerFrame;
        }
        ((Buffer) buffer).position(bufferLimitIndex);
        ((Buffer) outputBuffer).flip();
    }

    @Override
    public void reset() {
        activeIndices = null;
        pendingIndices = null;
    }
}
