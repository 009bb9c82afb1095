/*
 * Looks up the size a content Uri reports in its "_size" column through the content resolver,
 * falling back to 0.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class UriSizeTask extends AbstractSizeTask {
   public Context context;
   public Uri uri;

   public UriSizeTask(AbstractSizeTask parent, Context context, Uri uri) {
	  super(parent);
	  this.context = context;
	  this.uri = uri;
   }

   @Override
   public long getFileSize() {
	  ContentResolver resolver = this.context.getContentResolver();
	  long defaultSize = 0L;
	  Cursor cursor = null;

	  long size;
	  try {
		 // A null cursor makes moveToFirst throw, which the catch turns into 0, as it does for any
		 // other failure; no row or a null column also gives 0.
		 cursor = resolver.query(this.uri, new String[]{"_size"}, (String)null, (String[])null, (String)null);
		 boolean hasRow = cursor.moveToFirst();
		 size = defaultSize;
		 if (!hasRow) {
			return size;
		 }

		 boolean isNull = cursor.isNull(0);
		 size = defaultSize;
		 if (isNull) {
			return size;
		 }

		 size = cursor.getLong(0);
	  } catch (Exception e) {
		 e.toString();
		 return defaultSize;
	  } finally {
		 // The cursor is handed to closeQuietly on every exit, including the early returns.
		 CursorUtils.closeQuietly(cursor);
	  }

	  return size;
   }
}
