package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** An order of the goods tab: the goods asked for and how many. */
final class OrderItem extends MenuItem2 {

    private final SpriteEntry sprite;

    private final int index;

    private final UnitRef item;

    static {
        CalraRel.classLoaded("bpc");
    }

    OrderItem(GameCanvas owner, String label, Action3 action, final SpriteEntry sprite, final int index, final UnitRef item) {
        super(label, action);
        this.sprite = sprite;
        this.index = index;
        this.item = item;
    }

    @Override
    public final void paint(final Graphics g, final int x, final int y) {
        this.sprite.draw(g, x + InfoPanel.cellSize / 2, y + InfoPanel.cellSize / 2, 0, 3);
    }

    @Override
    public final void onSelect() {
        if (InfoPanel.visible && this.index == InfoPanel.selectedIndex - GameCanvas.goods.size()) {
            InfoPanel.clear();
            InfoPanel.addLine(this.sprite.label);
            InfoPanel.addLine(Strings.countLabel + this.item.count);
            InfoPanel.addLine(Session.describe());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
