package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** A seed of the list: the crop's picture. */
final class SpriteMenuItem extends MenuItem2 {
    private final UnitRef item;

    SpriteMenuItem(GameCanvas screen, String label, Action3 action, UnitRef item) {
        super(label, action);
        this.item = item;
    }

    public final void paint(Graphics g, int x, int y) {
        SpriteFrame crop = BuildingTable.findBuilding(item.id);
        if (crop != null) {
            crop.drawFrame(g, 7, x, y, 3);
        }
    }

    static {
        CalraRel.classLoaded("SpriteMenuItem");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SpriteMenuItem");
    }

    public static void staticSuperCleaningRoutine() {}
}
