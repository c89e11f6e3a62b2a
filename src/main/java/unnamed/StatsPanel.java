package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class StatsPanel extends Button {
    private final ByteSettings info;

    static {
        CalraRel.classLoaded("bll");
    }
    
    StatsPanel(final GameContext ctx, final String s, final Action action, final ByteSettings info) {
        super(null, action);
        this.info = info;
    }
    
    public final void paintContent(final Graphics graphics, final int x, final int y) {
        int n = 0;
        final int n2 = ItemGridPanel.panelWidth / 2 + 7;
        int n3;
        int n4;
        int n5;
        int n6;
        GameContext.drawStatLine(graphics, new StringBuffer(String.valueOf(Strings2.statLabels[n])).append(this.info.flags5).toString(), n2, 11, this.info.flags4);
        GameContext.drawStatLine(graphics, Strings2.statLabels[++n], n2, n3 = 10 + 17 * Constants.scale, this.info.mode);
        GameContext.drawStatLine(graphics, Strings2.statLabels[++n], n2, n4 = n3 + 17 * Constants.scale, this.info.state);
        GameContext.drawStatLine(graphics, Strings2.statLabels[++n], n2, n5 = n4 + 17 * Constants.scale, this.info.flags3);
        GameContext.drawStatLine(graphics, Strings2.statLabels[++n], n2, n6 = n5 + 17 * Constants.scale, this.info.flags1);
        GameContext.drawStatLine(graphics, Strings2.statLabels[++n], n2, n6 + 17 * Constants.scale, this.info.flags2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bll");
    }

    public static void staticSuperCleaningRoutine() {}
}
