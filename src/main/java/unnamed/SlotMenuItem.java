package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SlotMenuItem extends MenuItem2 {
    private final int index;
    private Item3 item;

    static {
        CalraRel.classLoaded("xf");
    }

    SlotMenuItem(FarmScreen owner, String text, Action3 action, int index) {
        super(text, action);
        this.index = index;
        item = (Item3) FarmScreen.storage.elementAt(index);
    }

    public final void paint(Graphics g, int x, int y) {
        SpriteEntry sprite = FarmScreen.findTypeById(item.typeId);
        sprite.draw(g, x + MenuState.cellSize / 2, y + MenuState.cellSize / 2, 0, 3);
    }

    public final void onSelect() {
        if (MenuState.active && index == MenuState.selectedIndex - FarmScreen.getItems().size()) {
            MenuState.clear();
            SpriteEntry sprite = FarmScreen.findTypeById(item.typeId);
            MenuState.addLine(sprite.label);
            int count = item.count;
            SpriteEntry entry = FarmScreen.findTypeById(item.typeId);
            if (entry.kind == 4) {
                count -= FarmScreen.workers[1].size();
            } else if (entry.kind == 1) {
                count -= FarmScreen.workers[0].size();
            }
            MenuState.addLine(Strings.countLabel + count);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
