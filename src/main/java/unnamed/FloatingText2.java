/*
 * Short-lived floating label, either a signed number with an optional image or a string in a
 * chosen font. Each instance waits out its delay, then rises briefly and sinks, and once its age
 * passes 40 updates it removes itself from the global floating-text list; render draws nothing
 * while the delay lasts.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class FloatingText2 {

    private String text;
    private int posX;
    private int posY;
    private int age;
    private int delay;
    private boolean isCustomFont;
    private Image image;
    private byte speed;
    private byte fontType;

    static {
        CalraRel.classLoaded("pb");
    }

    /**
     * Numeric form: the value becomes the text, with a plus sign added only for positives, so 5
     * gives "+5", -3 gives "-3" and 0 gives an empty string; it is drawn with the plain text font.
     */
    public FloatingText2(final int posX, final int posY, final int n, final int speed, final Image image, final int delay) {
        this.text = "";
        this.isCustomFont = false;
        this.fontType = -1;
        this.delay = delay;
        this.speed = (byte) speed;
        this.posX = posX;
        this.posY = posY;
        if (n > 0) {
            this.text = "+";
        }
        this.text = String.valueOf(this.text) + n;
        if (n == 0) {
            this.text = "";
        }
        this.image = image;
        this.isCustomFont = false;
        this.fontType = -1;
    }

    /**
     * String form: fontType 0 selects the small font and any other value the regular font.
     */
    public FloatingText2(final int posX, final int posY, final String text, final int speed, final int n, final int delay) {
        this.text = "";
        this.isCustomFont = false;
        this.fontType = -1;
        this.delay = delay;
        this.speed = (byte) speed;
        this.posX = posX;
        this.posY = posY;
        this.text = text;
        this.age = 0;
        this.isCustomFont = true;
        this.fontType = (byte) n;
    }

    public final void update() {
        // While delayed the label neither ages nor moves.
        if (this.delay > 0) {
            --this.delay;
            return;
        }
        ++this.age;
        if (this.age > 40) {
            this.image = null;
            main.Globals.floatingTexts.removeElement(this);
        }
        // The first two aged updates lift the label by twice its speed, later ones sink it by its
        // speed; with speed 3 the offsets run -6, -6, then +3 per update.
        if (this.age < 3) {
            this.posY += -2 * this.speed;
        } else {
            this.posY += this.speed;
        }
    }

    public final void render(final Graphics graphics) {
        if (this.delay > 0) {
            return;
        }
        int stateCode = Layout2.stateCode;
        // Coordinates are multiplied by Layout2.stateCode, except while playing with a press or
        // drag in progress, when a factor of 1 is used.
        if (main.Globals.state == InputState.playing && (InputState.dragging || InputState.pressed)) {
            stateCode = 1;
        }
        if (this.isCustomFont) {
            if (this.fontType == 0) {
                main.Globals.smallFont.draw(graphics, this.text, this.posX * stateCode, this.posY * stateCode, 2);
            } else {
                main.Globals.font.draw(graphics, this.text, this.posX * stateCode, this.posY * stateCode, 2);
            }
        } else {
            main.Globals.textFont.draw(graphics, this.text, this.posX * stateCode, this.posY * stateCode, 2);
            if (this.image != null) {
                // Anchor 33 (HCENTER|BOTTOM) puts the image's bottom centre on the text's point,
                // so it extends upward from there.
                graphics.drawImage(this.image, this.posX * stateCode, this.posY * stateCode, 33);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
