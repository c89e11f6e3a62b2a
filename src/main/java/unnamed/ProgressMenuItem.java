/*
 * A grid menu button that draws an item sprite with a bar under it. When it is the selected cell,
 * it fills the grid panel's messages with the percent left, the sprite's label, optional text and
 * a count line. The Option supplies percent and text, and the sprite supplies label, posX and the
 * count source.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ProgressMenuItem extends Button {
    private final DrawableSprite icon;
    private final Option progress;
    private final int selectedIndex;
    private final int itemType;

    static {
        CalraRel.classLoaded("bma");
    }

    ProgressMenuItem(GameContext gameContext, String string, Action action, DrawableSprite DrawableSprite, Option Option, int selectedIndex, int itemType) {
        super(string, action);
        this.icon = DrawableSprite;
        this.progress = Option;
        this.selectedIndex = selectedIndex;
        this.itemType = itemType;
    }


    public final void paint(Graphics g, int i, int i2) {
        this.icon.draw(g, i + ItemGridPanel.cellSize / 2, i2 + ItemGridPanel.cellSize / 2, 3);
        // The first fill draws the full bar, cellSize - 5 wide. The second draws over it at the
        // width left: cellSize 40 and percent 25 give 35 - 875 / 100 = 27.
        ListBox.fill(i + 3, i2 + ItemGridPanel.cellSize - 3 * Constants.scale, ItemGridPanel.cellSize - 5, 2 * Constants.scale, 1, g);
        ListBox.fill(i + 3, i2 + ItemGridPanel.cellSize - 3 * Constants.scale, ItemGridPanel.cellSize - 5 - (this.progress.percent * (ItemGridPanel.cellSize - 5)) / 100, 2 * Constants.scale, 11907085, g);
    }

    public final void refreshInfo() {
        if (ItemGridPanel.needsRedraw && this.selectedIndex == ItemGridPanel.selectedIndex) {
            ItemGridPanel.resetMessages();
            // The figure shown is 100 minus percent, which matches the length of the second bar.
            ItemGridPanel.addMessage(Strings2.percentPrefix + (100 - this.progress.percent) + "%");
            ItemGridPanel.addMessage(this.icon.label);
            if (this.progress.text != null && !this.progress.text.equals("")) {
                ItemGridPanel.addMessage(this.progress.text);
            }
            if (this.itemType == 0) {
                ItemGridPanel.addMessage(Strings2.statLabels[2] + ": " + ImageUtil.getCount(this.icon));
                return;
            }
            // A posX of -2 gives no count line. A posX of zero or more looks up that item's Entry,
            // and any other negative uses the sprite itself as the Entry.
            if (this.icon.posX != -2) {
                byte hp = this.icon.posX >= 0 ? ((Entry) ImageUtil.getItem(this.icon.posX)).count : ((Entry) this.icon).count;
                ItemGridPanel.addMessage(Strings2.statLabels[2] + ": " + hp);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bma");
    }

    public static void staticSuperCleaningRoutine() {}
}
