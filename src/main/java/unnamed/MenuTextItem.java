package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** A crop or building of the store: its picture, and its name, ripening time and price when selected. */
final class MenuTextItem extends MenuItem2 {
    private final int index;

    MenuTextItem(GameCanvas owner, String text, Action3 action, int index) {
        super(text, action);
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        BuildingTable.getBuilding(index).drawFrame(g, 7, x + InfoPanel.cellSize / 2, y + InfoPanel.cellSize / 2, 3);
    }

    public final void onSelect() {
        if (InfoPanel.visible && index == InfoPanel.selectedIndex) {
            SpriteFrame b = BuildingTable.getBuilding(index);
            InfoPanel.clear();
            InfoPanel.addLine(b.name);
            InfoPanel.addLine(b.label);
            InfoPanel.addLine(Strings.priceLabel + main.MessageStatusTwo.formatPrice(b.prices[0]) + Strings.priceSuffix);
        }
    }

    static {
        CalraRel.classLoaded("MenuTextItem");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MenuTextItem");
    }

    public static void staticSuperCleaningRoutine() {}
}
