package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

import main.MessageStatusTwo;

/** Paints the soft-key bar (left, middle and right commands) and tells which key a tap is on. */
public final class SoftKeyRenderer {
    static {
        CalraRel.classLoaded("SoftKeyRenderer");
    }

    public final void paint(Graphics g, MenuItem2 left, MenuItem2 middle, MenuItem2 right) {
        int y = MessageStatusTwo.toolbars[0].y;
        int w = MessageStatusTwo.screenWidth;
        g.setClip(0, 0, w, MessageStatusTwo.screenHeight);
        g.setColor(0x202040);
        g.fillRect(0, y, w, MessageStatusTwo.barHeight);
        int textY = y + 3;
        if (left != null && left.label != null) {
            MessageStatusTwo.font.drawString(g, left.label, 3, textY, 0);
        }
        if (middle != null && middle.label != null) {
            MessageStatusTwo.font.drawString(g, middle.label, w / 2, textY, 2);
        }
        if (right != null && right.label != null) {
            MessageStatusTwo.font.drawString(g, right.label, w - 3, textY, 1);
        }
    }

    /** The frame of a panel over the screen. */
    public final void drawFrame(Graphics g, int x, int y, int w, int h) {
        MessageStatusTwo.boxRenderer.drawBox(g, x, y, w, h, 0);
    }

    /** A grid of cells with their labels (Strings.emoticons); the cursor's cell is marked while the grid is active. */
    public final void drawGrid(Graphics g, int cellSize, int columns, int rows, boolean active, int cursor, int[] cells) {
        int left = MessageStatusTwo.centerX - (cellSize * columns + 10) / 2 + 5;
        int top = MessageStatusTwo.centerY - cellSize * rows / 2;
        for (int i = 0; i < cells.length && i < columns * rows; i++) {
            int x = left + i % columns * cellSize;
            int y = top + i / columns * cellSize;
            g.setColor(active && i == cursor ? 0xFF8000 : 0x8080C0);
            g.drawRect(x, y, cellSize - 1, cellSize - 1);
            MessageStatusTwo.smallFont.drawString(g, Strings.emoticons[cells[i]], x + cellSize / 2, y + 4, 2);
        }
    }

    /** 0, 1 or 2 for the left, middle or right third of the bar under the pointer. */
    public final int getSelectedSoftKey() {
        return MessageStatusTwo.pointerX * 3 / MessageStatusTwo.screenWidth;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("SoftKeyRenderer");
    }

    public static void staticSuperCleaningRoutine() {}
}
