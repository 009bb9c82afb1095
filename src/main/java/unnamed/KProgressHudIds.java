/*
 * Holds one int resource identifier constant, named kprogresshud_hud.
 */
package unnamed;

public final class KProgressHudIds {

    public static final int kprogresshud_hud = 2131558595;
}
