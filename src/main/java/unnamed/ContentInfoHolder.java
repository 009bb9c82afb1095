/*
 * Bundles a content URI, its ClipDescription and an optional link URI behind one interface with
 * two implementations. BasicContentInfo just stores the three values, so requestPermission does
 * nothing and unwrap returns null. PlatformContentInfo forwards every call to an android
 * InputContentInfo, either handed in as an Object or built from the three values, and unwrap
 * returns that platform object. The holder keeps one chosen implementation in a public final
 * field.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ContentInfoHolder {
    public final ContentInfo info;

    public ContentInfoHolder(ContentInfo info) {
        this.info = info;
    }

    public interface ContentInfo {
        ClipDescription getDescription();

        Uri getLinkUri();

        Uri getContentUri();

        void requestPermission();

        Object unwrap();
    }

    public static final class BasicContentInfo implements ContentInfo {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public BasicContentInfo(Uri contentUri,
                                ClipDescription description,
                                Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public ClipDescription getDescription() {
            return description;
        }

        @Override
        public Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public Uri getContentUri() {
            return contentUri;
        }

        @Override
        public void requestPermission() {
        }

        @Override
        public Object unwrap() {
            // Returns null because there is no platform object behind these plain fields.
            return null;
        }
    }

    public static final class PlatformContentInfo implements ContentInfo {
        public final InputContentInfo contentInfo;

        /**
         * The argument must be an InputContentInfo or the cast throws ClassCastException; a null
         * passes the cast, but every later call would then throw NullPointerException.
         */
        public PlatformContentInfo(Object contentInfo) {
            this.contentInfo = (InputContentInfo)contentInfo;
        }

        public PlatformContentInfo(Uri contentUri,
                                   ClipDescription description,
                                   Uri linkUri) {
            this.contentInfo = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public ClipDescription getDescription() {
            ClipDescription description = this.contentInfo.getDescription();
            return description;
        }

        @Override
        public Uri getLinkUri() {
            return this.contentInfo.getLinkUri();
        }

        @Override
        public Uri getContentUri() {
            Uri contentUri = this.contentInfo.getContentUri();
            return contentUri;
        }

        @Override
        public void requestPermission() {
            this.contentInfo.requestPermission();
        }

        @Override
        public Object unwrap() {
            // Returns the wrapped InputContentInfo, which the Object constructor accepts again, so
            // a value can be unwrapped and rewrapped.
            return this.contentInfo;
        }
    }
}
