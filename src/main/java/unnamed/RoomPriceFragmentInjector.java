package unnamed;

/**
 * What the fragment component does for RoomPriceFragment: injects its fields.
 */
public interface RoomPriceFragmentInjector {
    void injectRoomPriceFragment(RoomPriceFragment fragment);
}
