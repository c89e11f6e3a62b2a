package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem2 extends Button {

    private final SpriteData sprite;

    private final int index;

    private final RecordEntry item;

    static {
        CalraRel.classLoaded("bpc");
    }

    IconMenuItem2(ArmyScreen owner, String label, Action action, final SpriteData sprite, final int index, final RecordEntry item) {
        super(label, action);
        this.sprite = sprite;
        this.index = index;
        this.item = item;
    }

    @Override
    public final void paint(final Graphics g, final int x, final int y) {
        this.sprite.draw(g, x + ItemGridPanel.cellSize / 2, y + ItemGridPanel.cellSize / 2, 0, 3);
    }

    @Override
    public final void onSelect() {
        if (ItemGridPanel.needsRedraw && this.index == ItemGridPanel.selectedIndex - ArmyScreen.units.size()) {
            ItemGridPanel.resetMessages();
            ItemGridPanel.addMessage(this.sprite.name);
            ItemGridPanel.addMessage(Strings2.itemCountPrefix + this.item.count);
            ItemGridPanel.activateCurrent(GameContext.getCurrent());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bpc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
