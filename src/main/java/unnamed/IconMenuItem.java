/*
 * A grid menu button that paints one icon from a shared short array and, when selected, puts the
 * matching label in the grid panel's messages. iconIndex has three roles: it indexes icons, it
 * indexes labels, and it is the grid position compared with ItemGridPanel.selectedIndex.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem extends Button {
    private final short[] icons;
    private final int iconIndex;
    private final String[] labels;

    static {
        CalraRel.classLoaded("bmd");
    }

    IconMenuItem(GameContext gameContext, String string, Action action, short[] icons, int iconIndex, String[] labels) {
        super(string, action);
        this.icons = icons;
        this.iconIndex = iconIndex;
        this.labels = labels;
    }


    public final void paint(Graphics g, int i, int i2) {
        // Adding half of cellSize to both coordinates places the icon at the cell's centre.
        ImageUtil.drawIcon(g, this.icons[this.iconIndex], i + ItemGridPanel.cellSize / 2, i2 + ItemGridPanel.cellSize / 2, 3);
    }

    public final void refreshInfo() {
        if (ItemGridPanel.needsRedraw && this.iconIndex == ItemGridPanel.selectedIndex) {
            ItemGridPanel.resetMessages();
            ItemGridPanel.addMessage(this.labels[this.iconIndex]);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmd");
    }

    public static void staticSuperCleaningRoutine() {}
}
