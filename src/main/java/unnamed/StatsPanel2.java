/*
 * Menu item that paints a StatInfo as six labelled rows at a fixed place just right of the canvas
 * center.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class StatsPanel2 extends MenuItem {

    private final StatInfo stats;

    static {
        CalraRel.classLoaded("bw");
    }

    /**
     * Stores statInfo for painting and hands MenuItem a null label together with the given action.
     */
    StatsPanel2(GameState gameState, String s, Action2 action, StatInfo statInfo) {
        super(null, action);
        stats = statInfo;
    }

    public final void paint(Graphics graphics, int i, int j) {
        int labelIndex = 0;
        int pos = GameCanvas.width / 2;
        // Every row's text starts 7 pixels right of the horizontal center of the canvas.
        int textX = pos + 7;
        // Only the header row appends a value to its label; the other rows pass just a label and a
        // stat.
        GameState.drawStat(graphics, new StringBuffer(String.valueOf(Text.statLabels[labelIndex])).append(stats.headerValue).toString(), textX, 11, stats.headerStat);
        pos = 10;
        // Row y values step by 17*Layout2.scale from a base of 10. With scale 1 the rows sit at
        // 27, 44, 61, 78 and 95, below the header at 11.
        int y = (pos = pos + 17 * Layout2.scale);
        GameState.drawStat(graphics, Text.statLabels[1], textX, y, stats.firstStat);
        pos = y + 17 * Layout2.scale;
        y = pos;
        GameState.drawStat(graphics, Text.statLabels[2], textX, y, stats.secondStat);
        pos = y + 17 * Layout2.scale;
        y = pos;
        GameState.drawStat(graphics, Text.statLabels[3], textX, y, stats.thirdStat);
        pos = y + 17 * Layout2.scale;
        y = pos;
        GameState.drawStat(graphics, Text.statLabels[4], textX, y, stats.fourthStat);
        pos = y + 17 * Layout2.scale;
        GameState.drawStat(graphics, Text.statLabels[5], textX, pos, stats.fifthStat);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
