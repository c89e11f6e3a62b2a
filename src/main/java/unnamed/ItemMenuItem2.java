package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemMenuItem2 extends MenuItem2 {
    private final Item3 item;
    private final int index;

    static {
        CalraRel.classLoaded("ww");
    }

    ItemMenuItem2(FarmScreen owner, String text, Action3 action, Item3 item, int index) {
        super(text, action);
        this.item = item;
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        if (item.typeId < 50) {
            BuildingTable.findBuilding(item.typeId)
                    .draw(g, 7, x + MenuState.cellSize / 2, y + MenuState.cellSize / 2, 3);
        } else {
            Assets.drawIcon(g, BuildingTable.findBuildingInfo(item.typeId).iconId,
                    x + MenuState.cellSize / 2, y + MenuState.cellSize / 2, 3);
        }
    }

    public final void onSelect() {
        if (MenuState.active && index == MenuState.selectedIndex) {
            MenuState.clear();
            short id = item.typeId;
            MenuState.addLine(item.label);
            MenuState.addLine(Strings.countLabel + item.count);
            MenuState.addLine(Strings.priceLabel + main.game.formatPrice(item.prices[0] * item.count) + Strings.priceSuffix);
            MenuState.addLine(Session.describe());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ww");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
