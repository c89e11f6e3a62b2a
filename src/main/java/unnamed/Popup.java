package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

import main.MessageStatusTwo;

/** A message or a question in a box over the screen, answered with the soft keys. */
public final class Popup extends Layout {
    public final String text;
    public Action3 action;

    static {
        CalraRel.classLoaded("Popup");
    }

    public Popup(String text, Action3 ok, Action3 cancel) {
        this.text = text;
        this.leftCommand = new MenuItem2(Strings.okLabel, ok);
        if (cancel != null) {
            this.rightCommand = new MenuItem2(Strings.cancel, cancel);
        }
    }

    /** Takes the popup off the screen if it is still there. */
    public void close() {
        if (MessageStatusTwo.popup == this) {
            MessageStatusTwo.popup = null;
        }
    }

    public void paintOverlay(Graphics g) {
        int w = MessageStatusTwo.screenWidth - 20;
        String[] lines = MessageStatusTwo.font.split(text, w - 10);
        int lh = MessageStatusTwo.font.getHeight();
        int h = lines.length * lh + 10;
        int y = MessageStatusTwo.centerY - h / 2;
        g.setClip(0, 0, MessageStatusTwo.screenWidth, MessageStatusTwo.screenHeight);
        MessageStatusTwo.boxRenderer.drawBox(g, 10, y, w, h, 0);
        for (int i = 0; i < lines.length; i++) {
            MessageStatusTwo.font.drawString(g, lines[i], MessageStatusTwo.centerX, y + 5 + i * lh, 2);
        }
        MessageStatusTwo.renderer.paint(g, leftCommand, middleCommand, rightCommand);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Popup");
    }

    public static void staticSuperCleaningRoutine() {}
}
