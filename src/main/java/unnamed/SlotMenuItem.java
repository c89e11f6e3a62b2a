/*
 * Menu entry for a stored UnitRef from GameCanvas.storage, drawn with its sprite. When it is
 * selected in a visible InfoPanel, it is described by the sprite label and a count net of assigned
 * workers.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SlotMenuItem extends MenuItem2 {
    private final int index;
    private UnitRef item;

    static {
        CalraRel.classLoaded("xf");
    }

    SlotMenuItem(GameCanvas owner, String text, Action3 action, int index) {
        super(text, action);
        this.index = index;
        item = (UnitRef) GameCanvas.storage.elementAt(index);
    }

    public final void paint(Graphics g, int x, int y) {
        SpriteEntry sprite = GameCanvas.findSprite(item.id);
        sprite.draw(g, x + InfoPanel.cellSize / 2, y + InfoPanel.cellSize / 2, 0, 3);
    }

    public final void onSelect() {
        // Storage entries follow the getItems() entries in the panel, so the position is offset;
        // for example, with 5 items, selection 7 maps to storage index 2.
        if (InfoPanel.visible && index == InfoPanel.selectedIndex - GameCanvas.getItems().size()) {
            InfoPanel.clear();
            SpriteEntry sprite = GameCanvas.findSprite(item.id);
            InfoPanel.addLine(sprite.label);
            int count = item.count;
            SpriteEntry entry = GameCanvas.findSprite(item.id);
            // Kind 4 subtracts the size of workers[1] and kind 1 that of workers[0]; for example,
            // count 10 with 3 workers shows 7. Other kinds show the raw count.
            if (entry.kind == 4) {
                count -= GameCanvas.workers[1].size();
            } else if (entry.kind == 1) {
                count -= GameCanvas.workers[0].size();
            }
            InfoPanel.addLine(Strings.countLabel + count);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
