/*
 * Style resource ids for four card view styles, held as compile-time int constants.
 */
package unnamed;

public final class CardViewStyleIdentifiers {
    public static final int Base_CardView = 0x7f140014;
    public static final int CardView = 0x7f140125;
    public static final int CardView_Dark = 0x7f140126;
    public static final int CardView_Light = 0x7f140127;
}
