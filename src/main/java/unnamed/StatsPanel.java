/*
 * A grid item that draws six labelled stat lines from a ByteSettings instead of an icon. Labels
 * come from Strings.statLabels in order, so that array needs at least six entries, and each line's
 * value is one field of info.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class StatsPanel extends MenuItem2 {
    private final ByteSettings info;

    static {
        CalraRel.classLoaded("bll");
    }
    
    StatsPanel(final Session ctx, final String s, final Action3 action, final ByteSettings info) {
        super(null, action);
        this.info = info;
    }
    
    public final void paint(final Graphics graphics, final int x, final int y) {
        int n = 0;
        // Every line uses the same x: half the InfoPanel width plus 7.
        final int n2 = InfoPanel.panelWidth / 2 + 7;
        int n3;
        int n4;
        int n5;
        int n6;
        // The first label also carries flags5 as text, followed by flags4 as its value.
        Session.drawStatLine(graphics, new StringBuffer(String.valueOf(Strings.statLabels[n])).append(this.info.flags5).toString(), n2, 11, this.info.flags4);
        // Lines after the first start at 10 + 17*scale and sit 17*scale apart, so with scale 1 the
        // six lines are at y 11, 27, 44, 61, 78 and 95.
        Session.drawStatLine(graphics, Strings.statLabels[++n], n2, n3 = 10 + 17 * Layout.scale, this.info.mode);
        Session.drawStatLine(graphics, Strings.statLabels[++n], n2, n4 = n3 + 17 * Layout.scale, this.info.state);
        Session.drawStatLine(graphics, Strings.statLabels[++n], n2, n5 = n4 + 17 * Layout.scale, this.info.flags3);
        Session.drawStatLine(graphics, Strings.statLabels[++n], n2, n6 = n5 + 17 * Layout.scale, this.info.flags1);
        Session.drawStatLine(graphics, Strings.statLabels[++n], n2, n6 + 17 * Layout.scale, this.info.flags2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bll");
    }

    public static void staticSuperCleaningRoutine() {}
}
