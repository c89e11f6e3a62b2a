package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/** The background of the screens, the busy mark and the highlight bar. */
public final class Backdrop {
    public final void animate() {
    }

    public final void paint(Graphics g) {
        main.MessageStatusTwo.paintBackground(g);
    }

    public final void paintFrame(Graphics g) {
    }

    /** The plain background takes no input. */
    public final void handleInput() {
    }

    /** A tooltip panel: filled, with a border. */
    public final void drawPanel(Graphics g, int x, int y, int width, int height, int fill, int border, int style) {
        g.setColor(fill);
        g.fillRect(x, y, width, height);
        g.setColor(border);
        g.drawRect(x, y, width - 1, height - 1);
    }

    /** The amount chooser over a grid cell: the amount between its minus and plus marks, and what it comes to. */
    public final void drawSelector(Graphics g, int index, int columns, int cellSize, int width, int originX, int height,
            int tab, int amount, String text, int minusPressed, int plusPressed) {
        // under the chosen cell, kept inside the grid, which the panel clips to
        int x = Math.max(0, Math.min(index % columns * cellSize + cellSize / 2 - width / 2, columns * cellSize - width));
        int y = (1 + index / columns) * cellSize;
        drawPanel(g, x, y, width, height, 0x303060, 0xFFFFFF, 0);
        main.MessageStatusTwo.font.drawString(g, (minusPressed > 0 ? "[-] " : "- ") + amount + (plusPressed > 0 ? " [+]" : " +"), x + width / 2, y + 4, 2);
        main.MessageStatusTwo.smallFont.drawString(g, text, x + width / 2, y + 4 + main.MessageStatusTwo.font.getHeight(), 2);
    }

    /** A framed box, as dialogs are drawn in; a style other than 0 is the chosen cell of a grid, lit. */
    public final void drawBox(Graphics g, int x, int y, int width, int height, int style) {
        g.setColor(style == 0 ? 0x303060 : 0x4060A0);
        g.fillRect(x, y, width, height);
        g.setColor(0xFFFFFF);
        g.drawRect(x, y, width - 1, height - 1);
    }

    public int style;

    public final void setStyle(int style) {
        this.style = style;
    }

    /** The soft key labels in a bar across the top. */
    public final void drawHeader(Graphics g, String left, String center, String right) {
        drawBar(g, 0, 0, main.MessageStatusTwo.screenWidth, main.MessageStatusTwo.barHeight);
        main.MessageStatusTwo.font.drawString(g, left, 2, 2, 0);
        main.MessageStatusTwo.font.drawString(g, center, main.MessageStatusTwo.centerX, 2, 2);
        main.MessageStatusTwo.font.drawString(g, right, main.MessageStatusTwo.screenWidth - 2 - main.MessageStatusTwo.font.stringWidth(right), 2, 0);
    }

    /** The title art, centred at x, when the game has one. */
    public final void drawAt(Graphics g, int x, int y) {
        if (unnamed.BaseScreen.titleImage != null) {
            g.drawImage(unnamed.BaseScreen.titleImage, x, y, Graphics.HCENTER | Graphics.TOP);
        }
    }

    /** The busy mark in the top corner. */
    public final void draw(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillArc(main.MessageStatusTwo.screenWidth - 14, 4, 10, 10, main.MessageStatusTwo.frameCount * 30 % 360, 90);
    }

    /**
     * A titled panel: the frame, the title bar with the title in its label, and a mark for each tab that
     * fits beside the label (the chosen one lit, one with news blinking).
     */
    public final void draw(Graphics g, int x, int y, int height, int width, int selected, int first, int tabWidth,
            int labelWidth, int titleHeight, int tabs, int visibleTabs, int[] timers, int[] news, String title) {
        g.setColor(0x203050);
        g.fillRect(x, y, width, height);
        g.setColor(0x6080C0);
        g.fillRect(x, y, width, titleHeight);
        g.setColor(0xFFFFFF);
        g.drawRect(x, y, width - 1, height - 1);
        if (title != null) {
            main.MessageStatusTwo.font.drawString(g, title, x + labelWidth / 2, y + (titleHeight - main.MessageStatusTwo.font.getHeight()) / 2, 2);
        }
        for (int i = first; tabs > 1 && i < tabs && i < first + visibleTabs; i++) {
            boolean blink = news != null && news[i] != 0 && (main.MessageStatusTwo.frameCount + timers[i]) % 20 < 10;
            g.setColor(i == selected ? 0xFFFFFF : blink ? 0xFFC040 : 0x304070);
            g.fillRect(x + labelWidth + (i - first) * tabWidth, y + titleHeight - 5, tabWidth - 2, 4);
        }
    }

    /** The highlight bar under a selected row. */
    public final void drawBar(Graphics g, int x, int y, int width, int height) {
        g.setColor(0x4060A0);
        g.fillRect(x, y, width, height);
    }

    static {
        CalraRel.classLoaded("Backdrop");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Backdrop");
    }

    public static void staticSuperCleaningRoutine() {}
}
