/*
 * Decodes a metadata byte buffer as text, trying the primary charset and then the fallback, and
 * scans the text for key='value'; pairs. Keys that normalize to streamtitle or streamurl fill the
 * title or URL of a StreamMetadata, which also carries the raw bytes; other keys are ignored. If
 * neither charset can decode the buffer, the result holds only the raw bytes. Both decoders are
 * fields reused across calls, so each is reset after use.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StreamMetadataParser extends BaseDecoder {
   public static final Pattern STREAM_INFO_PATTERN;
   public final CharsetDecoder primaryDecoder;
   public final CharsetDecoder fallbackDecoder;

   public StreamMetadataParser() {
      this.primaryDecoder = CharsetHolder.primary.newDecoder();
      this.fallbackDecoder = CharsetHolder.fallback.newDecoder();
   }

   @Override
   public EntryList decode(MetadataSource source, ByteBuffer byteBuffer) {
      String decoded;
      try {
         decoded = this.primaryDecoder.decode(byteBuffer).toString();
      } catch (CharacterCodingException e) {
         this.primaryDecoder.reset();
         // The failed attempt moved the position, so the buffer is rewound for the fallback
         // decoder to read from the start.
         byteBuffer.rewind();

         try {
            decoded = this.fallbackDecoder.decode(byteBuffer).toString();
         } catch (CharacterCodingException e1) {
            decoded = null;
         } finally {
            this.fallbackDecoder.reset();
            byteBuffer.rewind();
         }
      } finally {
         // The decoder is reset and the buffer rewound on every path, so the raw copy below always
         // starts at position 0.
         this.primaryDecoder.reset();
         byteBuffer.rewind();
      }

      // After the rewind, get reads exactly limit bytes, copying the whole buffer.
      byte[] rawData = new byte[byteBuffer.limit()];
      byteBuffer.get(rawData);
      if (decoded == null) {
         return new EntryList(new StreamMetadata(rawData, null, null));
      } else {
         String title = null;
         String url = null;
         Matcher matcher = STREAM_INFO_PATTERN.matcher(decoded);
         int start = 0;

         // Each search resumes at the previous match's end; for example
         // "StreamTitle='A';StreamUrl='B';" yields the pairs StreamTitle/A and then StreamUrl/B.
         while(matcher.find(start)) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
               String keyName = KeyNormalizer.normalize(key);
               // If a key repeats, the later match wins, because each case overwrites the earlier
               // value.
               switch(keyName) {
               case "streamurl":
                  url = value;
                  break;
               case "streamtitle":
                  title = value;
               }
            }

            start = matcher.end();
         }

         StreamMetadata streamMetadata = new StreamMetadata(rawData, title, url);
         return new EntryList(streamMetadata);
      }
   }

   static {
      // Flag 32 is Pattern.DOTALL, so keys and values may span line breaks; the lazy groups stop
      // at the first =' and the first ';.
      Pattern pattern = Pattern.compile("(.+?)='(.*?)';", 32);
      STREAM_INFO_PATTERN = pattern;
   }
}
