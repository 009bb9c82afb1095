/*
 * Holds one XmlPullParser reference in a public, mutable field.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public final class XmlParserHolder {

    public XmlPullParser parser;

    public XmlParserHolder(XmlSource source) {}
}
