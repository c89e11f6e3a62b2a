package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** An order of the goods tab: the goods asked for and how many. */
final class OrderItem extends MenuItem2 {
    private final SpriteEntry sprite;
    private final int index;
    private final UnitRef item;

    OrderItem(GameCanvas owner, String label, Action3 action, SpriteEntry sprite, int index, UnitRef item) {
        super(label, action);
        this.sprite = sprite;
        this.index = index;
        this.item = item;
    }

    public final void paint(Graphics g, int x, int y) {
        sprite.draw(g, x + InfoPanel.cellSize / 2, y + InfoPanel.cellSize / 2, 0, 3);
    }

    public final void onSelect() {
        if (InfoPanel.visible && index == InfoPanel.selectedIndex - GameCanvas.goods.size()) {
            InfoPanel.clear();
            InfoPanel.addLine(sprite.label);
            InfoPanel.addLine(Strings.countLabel + item.count);
        }
    }

    static {
        CalraRel.classLoaded("OrderItem");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("OrderItem");
    }

    public static void staticSuperCleaningRoutine() {}
}
