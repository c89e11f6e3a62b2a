/*
 * Menu entry for one UnitRef that paints its icon centred in a grid cell. When it becomes the
 * selected entry of a visible InfoPanel, it fills that panel with the item's label, count, total
 * price and session text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemMenuItem2 extends MenuItem2 {
    private final UnitRef item;
    private final int index;

    static {
        CalraRel.classLoaded("ww");
    }

    ItemMenuItem2(GameCanvas owner, String text, Action3 action, UnitRef item, int index) {
        super(text, action);
        this.item = item;
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        // Ids below 50 are looked up as buildings and drawn with frame 7; other ids are drawn as
        // the icon of the matching character's parentId.
        if (item.id < 50) {
            BuildingTable.findBuilding(item.id)
                    .drawFrame(g, 7, x + InfoPanel.cellSize / 2, y + InfoPanel.cellSize / 2, 3);
        } else {
            Assets.drawIcon(g, BuildingTable.findCharacter(item.id).parentId,
                    x + InfoPanel.cellSize / 2, y + InfoPanel.cellSize / 2, 3);
        }
    }

    public final void onSelect() {
        // Only the entry whose list position matches the panel selection rewrites the panel.
        if (InfoPanel.visible && index == InfoPanel.selectedIndex) {
            InfoPanel.clear();
            short id = item.id;
            InfoPanel.addLine(item.label);
            InfoPanel.addLine(Strings.countLabel + item.count);
            // Total price is the unit value times the count; for example, values[0]=25 and count 4
            // give formatPrice(100) followed by the suffix.
            InfoPanel.addLine(Strings.priceLabel + main.MessageStatusTwo.formatPrice(item.values[0] * item.count) + Strings.priceSuffix);
            InfoPanel.addLine(Session.describe());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ww");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
