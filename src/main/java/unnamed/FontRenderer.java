package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** Draws and measures text, and wraps it into lines, for the screens. */
public final class FontRenderer {
    private final Font font;
    public int color = 0xFFFFFF;

    static {
        CalraRel.classLoaded("FontRenderer");
    }

    public FontRenderer(Font font) {
        this.font = font;
    }

    public final int getHeight() {
        return font.getHeight();
    }

    public final int stringWidth(String s) {
        return font.stringWidth(s);
    }

    /** Anchor 0: x is the left edge; 2: x is the centre; 1: x is the right edge. */
    public final void drawString(Graphics g, String s, int x, int y, int anchor) {
        int w = font.stringWidth(s);
        if (anchor == 2) {
            x -= w / 2;
        } else if (anchor == 1) {
            x -= w;
        }
        g.setFont(font);
        g.setColor(color);
        g.drawString(s, x, y, Graphics.TOP | Graphics.LEFT);
    }

    /** Splits a text into lines no wider than width, at spaces and at "\n". */
    public final String[] split(String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        while (start <= text.length()) {
            int nl = text.indexOf('\n', start);
            String para = text.substring(start, nl < 0 ? text.length() : nl);
            String line = "";
            int p = 0;
            while (p < para.length()) {
                int sp = para.indexOf(' ', p);
                String word = para.substring(p, sp < 0 ? para.length() : sp);
                String next = line.length() == 0 ? word : line + " " + word;
                if (line.length() > 0 && font.stringWidth(next) > width) {
                    lines.addElement(line);
                    line = word;
                } else {
                    line = next;
                }
                p = sp < 0 ? para.length() : sp + 1;
            }
            lines.addElement(line);
            if (nl < 0) {
                break;
            }
            start = nl + 1;
        }
        String[] out = new String[lines.size()];
        lines.copyInto(out);
        return out;
    }

    /** The lines of split(text, width), as a Vector. */
    public final Vector splitLines(String text, int width) {
        String[] lines = split(text, width);
        Vector out = new Vector();
        for (int i = 0; i < lines.length; i++) {
            out.addElement(lines[i]);
        }
        return out;
    }

    /** Splits a text at each separator. */
    public final String[] split(String text, String separator) {
        Vector parts = new Vector();
        int start = 0;
        for (int at; (at = text.indexOf(separator, start)) >= 0; start = at + separator.length()) {
            parts.addElement(text.substring(start, at));
        }
        parts.addElement(text.substring(start));
        String[] out = new String[parts.size()];
        parts.copyInto(out);
        return out;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("FontRenderer");
    }

    public static void staticSuperCleaningRoutine() {}
}
