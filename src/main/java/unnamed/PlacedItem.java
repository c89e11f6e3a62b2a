package unnamed;

import calrarel.CalraRel;

/** An item of furniture placed on a map: what it is and where it stands (x, y in points of the map). */
public final class PlacedItem extends Component {
    public short itemId;
    public byte variant;
    /** The currency it is bought with when it is placed new: 1 or 2. */
    public byte direction;

    static {
        CalraRel.classLoaded("PlacedItem");
    }

    public PlacedItem() {
    }

    public PlacedItem(int direction, int x, int y, int variant, short itemId) {
        this.direction = (byte) direction;
        this.x = x;
        this.y = y;
        this.variant = (byte) variant;
        this.itemId = itemId;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("PlacedItem");
    }

    public static void staticSuperCleaningRoutine() {}
}
