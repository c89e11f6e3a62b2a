package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

import main.MessageStatusTwo;

/** A one-line text field drawn on the canvas; typed characters come to it as key codes. */
public final class TextBox3 {
    public static boolean visible = true;
    private boolean shownHere = true;
    public int x;
    public int y;
    public int width = 120;
    public int height;
    public boolean editable = true;
    public boolean framed = true;
    public boolean masked;
    private boolean focused;
    private int maxLength = 30;
    private StringBuffer text = new StringBuffer();
    /** Ends the typing: the dialog offers it once something is typed. */
    public MenuItem2 confirmItem;

    static {
        CalraRel.classLoaded("TextBox3");
    }

    public TextBox3() {
        height = MessageStatusTwo.font.getHeight() + 6;
        confirmItem = new MenuItem2(Strings.okLabel, new TextBoxTask(this));
    }

    public final String getText() {
        return text.toString();
    }

    public final void setText(String s) {
        text = new StringBuffer(s);
    }

    /** Removes the last typed character. */
    public final void clear() {
        keyPressed(8);
    }

    public final void setFocused(boolean focus) {
        focused = focus;
    }

    public final void setMaxLength(int length) {
        maxLength = length;
    }

    /** Room for that many lines of text. */
    public final void setMaxLines(int lines) {
        lines = lines < 1 ? 1 : lines;
        height = lines * MessageStatusTwo.font.getHeight() + 6;
        maxLength = 30 * lines;
        focused = true;
    }

    public final void setVisible(boolean shown) {
        shownHere = shown;
    }

    public final void update() {
    }

    /** Something is typed and the typing is not ended yet. */
    public final boolean isDone() {
        return focused && text.length() > 0;
    }

    public final void confirm() {
        focused = false;
    }

    /** Backspace or clear removes the last character; a printable character is added. */
    public final void keyPressed(int keyCode) {
        if (keyCode == 8 || keyCode == -8) {
            if (text.length() > 0) {
                text.setLength(text.length() - 1);
            }
        } else if (keyCode >= 32 && keyCode < 0xFFFF && text.length() < maxLength) {
            text.append((char) keyCode);
        }
    }

    /**
     * A key typed into a form of fields: up and down move the cursor to the next field, other keys
     * go to the field that has it. Gives the index of the field that has the cursor.
     */
    public static int keyPressed(TextBox3[] form, int focus, int keyCode) {
        int action = keyCode < 0 && keyCode != -8 ? MessageStatusTwo.canvas.getGameAction(keyCode) : 0;
        if (action == Canvas.UP || action == Canvas.DOWN) {
            focus = (focus + 1) % form.length;
            for (int i = 0; i < form.length; i++) {
                form[i].setFocused(i == focus);
            }
        } else {
            form[focus].keyPressed(keyCode);
        }
        return focus;
    }

    public final void release() {
        focused = false;
    }

    public final void paint(Graphics g) {
        if (!visible || !shownHere) {
            return;
        }
        g.setColor(0xFFFFFF);
        g.fillRect(x, y, width, height);
        if (framed) {
            g.setColor(focused ? 0xFF8000 : 0x808080);
            g.drawRect(x, y, width, height);
        }
        String shown = getText();
        if (masked) {
            shown = "";
            for (int i = 0; i < text.length(); i++) {
                shown += "*";
            }
        }
        FontRenderer font = MessageStatusTwo.font;
        int old = font.color;
        font.color = 0;
        font.drawString(g, focused ? shown + "|" : shown, x + 3, y + 3, 0);
        font.color = old;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("TextBox3");
    }

    public static void staticSuperCleaningRoutine() {}
}
