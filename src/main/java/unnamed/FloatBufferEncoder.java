/*
 * Converts little-endian integer PCM samples of three or four bytes into float samples. configure
 * accepts only encodings that pass the support check and asks for output encoding 4, or NOT_SET
 * when the input already has it. encode consumes the whole input buffer, widening each sample to a
 * 32-bit int with the data in the top bits before putScaledFloat writes it.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class FloatBufferEncoder extends AudioBufferEncoder {
   public static final int CANONICAL_NAN_BITS = Float.floatToIntBits(Float.NaN);

   @Override
   public AudioFormats.Format configure(AudioFormats.Format format) throws AudioFormats.UnhandledFormatException {
	  int encoding = format.encoding;
	  if (!ColorInfoDefaults.isSupportedEncoding(encoding)) {
		 throw new AudioFormats.UnhandledFormatException(format);
	  }
	  return encoding != 4 ? new AudioFormats.Format(format.sampleRate, format.channelCount, 4) : AudioFormats.Format.NOT_SET;
   }

   @Override
   public void encode(ByteBuffer byteBuffer) {
	  int position = byteBuffer.position();
	  int limit = byteBuffer.limit();
	  int size = limit - position;
	  int encoding = this.inputFormat.encoding;
	  ByteBuffer outputBuffer;
	  if (encoding != 536870912) {
		 if (encoding != 805306368) {
			throw new IllegalStateException();
		 }

		 // Four little-endian bytes per input sample
		 outputBuffer = this.replaceOutputBuffer(size);
		 for (; position < limit; position += 4) {
			putScaledFloat(byteBuffer.get(position) & 0xff | (byteBuffer.get(position + 1) & 0xff) << 8
					| (byteBuffer.get(position + 2) & 0xff) << 16 | (byteBuffer.get(position + 3) & 0xff) << 24, outputBuffer);
		 }
	  } else {
		 // Three little-endian bytes per input sample, shifted into the top of an int
		 outputBuffer = this.replaceOutputBuffer(size / 3 * 4);
		 for (; position < limit; position += 3) {
			putScaledFloat((byteBuffer.get(position) & 0xff) << 8 | (byteBuffer.get(position + 1) & 0xff) << 16
					| (byteBuffer.get(position + 2) & 0xff) << 24, outputBuffer);
		 }
	  }

	  ((Buffer) byteBuffer).position(byteBuffer.limit());
	  ((Buffer) outputBuffer).flip();
   }

   // Scales a 32-bit sample by 1 / 2^31 and writes it as float bits, NaN being written as 0.0f
   public static void putScaledFloat(int sample, ByteBuffer buffer) {
	  // For example, bytes 00 00 40 in the three-byte path form 0x40000000 = 2^30, which scales to
	  // 0.5f.
	  int floatBits = Float.floatToIntBits((float) (sample * 4.656612875245797e-10));
	  buffer.putInt(floatBits == CANONICAL_NAN_BITS ? Float.floatToIntBits(0.0F) : floatBits);
   }
}
