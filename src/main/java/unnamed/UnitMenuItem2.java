/*
 * Menu entry that draws a given sprite centred in its cell. When it is the selected entry of a
 * visible InfoPanel, it lists the sprite's label and its formatted width and height.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class UnitMenuItem2 extends MenuItem2 {
    private final SpriteEntry sprite;
    private final int index;

    static {
        CalraRel.classLoaded("wt");
    }

    UnitMenuItem2(GameCanvas owner, String text, Action3 action, SpriteEntry sprite, int index) {
        super(text, action);
        this.sprite = sprite;
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        // Offsets of half a cell put the sprite's draw point at the cell's centre.
        sprite.draw(g, x + InfoPanel.cellSize / 2, y + InfoPanel.cellSize / 2, 0, 3);
    }

    public final void onSelect() {
        if (InfoPanel.visible && index == InfoPanel.selectedIndex) {
            InfoPanel.clear();
            InfoPanel.addLine(sprite.label);
            // The false flag is passed unchanged to formatSize along with the sprite's width and
            // height.
            InfoPanel.addLine(Strings.sizeLabel + main.MessageStatusTwo.formatSize(sprite.width, sprite.height, false));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("wt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
