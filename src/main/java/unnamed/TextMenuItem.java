/*
 * A menu button that paints a record's icon and two text lines in one cell, with line1 in the
 * large font and line2 in the small font.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import main.Screen;

import calrarel.CalraRel;

final class TextMenuItem extends Button {
    private final UnitRecord info;
    private final int height;
    private final String line1;
    private final String line2;

    static {
        CalraRel.classLoaded("bmk");
    }

    TextMenuItem(GameScreen gameScreen, String string, Action action, UnitRecord info, int height, String line1, String line2) {
        super(string, action);
        this.info = info;
        this.height = height;
        this.line1 = line1;
        this.line2 = line2;
    }


    public final void paint(Graphics g, int i, int i2) {
        // The y values step up from the cell's vertical middle. With height 60, large 16 and small
        // 12, line1 is at i2 + 14, line2 at i2 + 2 and the icon at i2 - 3.
        ImageUtil.drawIcon(g, this.info.startY, i, i2 + this.height / 2 - Constants.largeFontHeight - Constants.smallFontHeight - 5, 33);
        Screen.largeFont.drawString(g, this.line1, i, i2 + this.height / 2 - Constants.largeFontHeight, 2);
        Screen.smallFont.drawString(g, this.line2, i, i2 + this.height / 2 - Constants.largeFontHeight - Constants.smallFontHeight, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bmk");
    }

    public static void staticSuperCleaningRoutine() {}
}
