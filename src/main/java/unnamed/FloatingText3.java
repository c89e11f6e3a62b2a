package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.MessageStatusTwo;
import calrarel.CalraRel;

/**
 * FloatingText3 - A short-lived number or text that moves on screen and then removes itself.
 * 
 * Two modes of operation:
 *  - Image mode: displays a number (positive values get a "+" prefix) with an optional Image icon
 *  - Text mode: displays a plain text string with a selected font
 */
public final class FloatingText3 {

    /** String to render (number or plain text) */
    private String text = "";

    /** Current X position (unscaled) */
    private int x;

    /** Current Y position (unscaled) */
    private int y;

    /** Frame counter since the delay ran out - removed after 40 frames */
    private int age;

    /** Frames to wait before becoming visible */
    private int delay;

    /** Whether this is plain text mode (true) or image+number mode (false) */
    private boolean textOnly = false;

    /** Icon image drawn at the text position (only in image mode) */
    private Image image;

    /** Vertical step per frame */
    private byte speed;

    /** Font index for text mode: 0 = secondBadgeImage font, other = frameImage font. -1 = unset. */
    private byte fontIndex = -1;

    static {
        CalraRel.classLoaded("qm");
    }

    /**
     * Constructor A: image + number mode.
     * Creates a floating text showing a number (with optional "+" prefix) and an image icon.
     *
     * @param x         X position
     * @param y         Y position
     * @param amount    numeric value to display (positive values get "+" prefix, zero shows no text)
     * @param speed     vertical step per frame
     * @param image     icon image (can be null)
     * @param delay     frames to wait before beginning animation
     */
    public FloatingText3(int x, int y, int amount, int speed, Image image, int delay) {
        this.delay = delay;
        this.speed = (byte)speed;
        this.x = x;
        this.y = y;

        // Prefix positive numbers with "+"
        if (amount > 0) {
            text = "+";
        }
        text = new StringBuffer(String.valueOf(text)).append(amount).toString();

        // Zero amount shows nothing
        if (amount == 0) {
            text = "";
        }

        this.image = image;
        textOnly = false;
        fontIndex = -1;
    }

    /**
     * Constructor B: plain text mode.
     *
     * @param x         X position
     * @param y         Y position
     * @param text      string to display
     * @param speed     vertical step per frame
     * @param fontIndex which font to use (0 = secondBadgeImage font, other = frameImage font)
     * @param delay     frames to wait before beginning animation
     */
    public FloatingText3(int x, int y, String text, int speed, int fontIndex, int delay) {
        this.delay = delay;
        this.speed = (byte)speed;
        this.x = x;
        this.y = y;
        this.text = text;
        age = 0;
        textOnly = true;
        this.fontIndex = (byte)fontIndex;
    }

    /**
     * Update the floating text each frame.
     * 
     * Phases:
     *  1. Waiting (delay > 0): counts down delay only
     *  2. Moving: the first 2 frames move by -2x speed, later frames by +1x speed
     *  3. Expired (age > 40): removed from MessageStatusTwo.floatingTexts
     */
    public final void update() {
        if (delay > 0) {
            delay--;
        } else {
            age++;

            // Remove after 40 frames
            if (age > 40) {
                image = null;
                MessageStatusTwo.floatingTexts.removeElement(this);
            }

            // Opposite direction at double speed for the first frames
            if (age < 3) {
                y += (-2 * speed);
            } else {
                y += speed;
            }
        }
    }

    /**
     * Draw the floating text at its current position.
     * 
     * Positions are multiplied by Layout.stage, except in the room mode with
     * flagOne or flagTwo set, where the scale is 1.
     *
     * @param graphics the Graphics context to draw into
     */
    public final void draw(Graphics graphics) {
        // Not yet visible (still delayed)
        if (delay > 0) {
            return;
        }

        // Determine display scale
        int scale = Layout.stage;
        if (MessageStatusTwo.room == GameConstants.roomMode
                && (GameConstants.flagOne || GameConstants.flagTwo)) {
            scale = 1;
        }

        if (textOnly) {
            // Text mode: draw using selected font (alignment 2)
            if (fontIndex == 0) {
                MessageStatusTwo.font.drawString(graphics, text, x * scale, y * scale, 2);
            } else {
                MessageStatusTwo.smallFont.drawString(graphics, text, x * scale, y * scale, 2);
            }
        } else {
            // Image mode: draw number using badge font, then the image anchored at HCENTER | BOTTOM
            MessageStatusTwo.font.drawString(graphics, text, x * scale, y * scale, 2);
            if (image != null) {
                graphics.drawImage(image, x * scale, y * scale, 33);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qm");
    }

    public static void staticSuperCleaningRoutine() {}
}
