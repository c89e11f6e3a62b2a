/*
 * Timed text popup. setText wraps the text with the small font and sizes the box, setPosition sets
 * the anchor point, tick counts the timer down and reports expiry, and paint draws a box with
 * sprite corners above the anchor, with a pointer icon and centred lines. Corner sprites and
 * pointer images are shared statics loaded at class initialization, and style 0 or 1 picks which
 * set is used.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class TooltipPopup {
    private int timer;
    private int posX;
    private int posY;
    public int height;
    private int width;
    /**
     * Indexed by style, so style must be 0 or 1.
     */
    private static SpriteSheet4[] frames = new SpriteSheet4[2];
    private static Image[] icons = new Image[2];
    private static short cornerSize;
    String[] lines;
    private byte style = 0;

    static {
        // Loads must happen between the open and close of the tooltip image group; corner sheets
        // use cornerSize-square cells.
        CalraRel.classLoaded("wx");
        ImageLoader2.open(Strings.tooltipGroup);
        cornerSize = 8;
        frames[0] = SpriteSheet4.load("c", cornerSize, cornerSize);
        frames[1] = SpriteSheet4.load("cB", cornerSize, cornerSize);
        icons[0] = ImageLoader2.loadImage("ar");
        icons[1] = ImageLoader2.loadImage("ara");
        ImageLoader2.close();
    }

    public TooltipPopup() {
    }

    /**
     * Style is set before setText. The no-argument constructor leaves lines null, so setText must
     * run before paint.
     */
    public TooltipPopup(int timer, String text, byte style) {
        this.style = style;
        setText(timer, text);
    }

    public final void setPosition(int x, int y) {
        posX = x;
        posY = y;
    }

    public final boolean tick() {
        // A timer that starts at 0 expires on the first tick; a negative timer is never
        // decremented and never expires.
        if (timer > 0) {
            timer--;
        }
        if (timer == 0) {
            return true;
        }
        TooltipPopup self = this;
        // Position is clamped only on the GameConstants screen in small-screen or touch mode;
        // otherwise tick returns before clamping.
        if (!(main.MessageStatusTwo.currentScreen instanceof GameConstants)
                || (!GameConstants.smallScreen && !GameConstants.touchMode)) {
            return false;
        }
        // Keeps the box on screen: for example, posY 20 with height 36 moves to 46, posX 10 moves
        // to 32, and with screenWidth 240 a posX of 220 moves to 200.
        if (self.posY - self.height < 0) {
            self.posY = self.height + 10;
        }
        if (self.posX - 30 < 0) {
            self.posX = 32;
        }
        if (self.posX + 30 > main.MessageStatusTwo.screenWidth) {
            self.posX = main.MessageStatusTwo.screenWidth - 40;
        }
        return false;
    }

    public final void setText(int timer, String text) {
        // Width starts at 80 scaled units and the text wraps 25 pixels narrower; height adds 4
        // pixels of padding above and below the lines.
        width = 80 * Layout.scale;
        lines = main.MessageStatusTwo.smallFont.split(text, width - 25);
        height = 4 + BaseScreen.lineHeight * lines.length + 4;
        // Height never drops below two corners; for example, one line of 6 pixels gives 14, which
        // is raised to 16.
        if (height < (cornerSize << 1)) {
            height = cornerSize << 1;
        }
        if (lines.length == 1) {
            // A single line shrinks the box to the text width plus 20, but never below 30 scaled
            // units; for example, scale 2 and text 30 wide give 50, which is raised to 60.
            width = main.MessageStatusTwo.smallFont.stringWidth(lines[0]) + 20;
        }
        if (width < 30 * Layout.scale) {
            width = 30 * Layout.scale;
        }
        this.timer = timer;
    }

    public final void paint(Graphics g) {
        int scale = Layout.scale;
        // The main screen in small-screen or touch mode draws unscaled.
        if (main.MessageStatusTwo.currentScreen == GameConstants.mainScreen
                && (GameConstants.smallScreen || GameConstants.touchMode)) {
            scale = 1;
        }
        // The box is centred horizontally on the anchor and ends at it vertically, so it sits
        // above the point.
        int outerX = posX * scale - width / 2;
        int outerY = posY * scale - height;
        int boxW = width;
        int boxH = height;
        int fillColor = style == 1 ? 16773580 : 16777215;
        int borderColor = style == 1 ? 14957056 : 1;
        byte frameIdx = style;
        // Corner frames are 0 top-left, 1 top-right, 3 bottom-left and 2 bottom-right, each
        // cornerSize square.
        frames[frameIdx].drawFrame(0, outerX, outerY, 0, g);
        frames[frameIdx].drawFrame(1, outerX + boxW - cornerSize, outerY, 0, g);
        frames[frameIdx].drawFrame(3, outerX, outerY + boxH - cornerSize, 0, g);
        frames[frameIdx].drawFrame(2, outerX + boxW - cornerSize, outerY + boxH - cornerSize, 0, g);
        g.setColor(fillColor);
        // The fill covers the strips between the top and bottom corners plus a full-width middle
        // band; the bottom strip stops one pixel short of the edge.
        g.fillRect(outerX + cornerSize, outerY, boxW - (cornerSize << 1), cornerSize);
        g.fillRect(outerX + cornerSize, outerY + boxH - cornerSize, boxW - (cornerSize << 1), cornerSize - 1);
        g.fillRect(outerX, outerY + cornerSize, boxW, boxH - (cornerSize << 1));
        g.setColor(borderColor);
        // One-pixel border lines run along each edge between the corners and are drawn after the
        // fill, so they stay on top.
        g.fillRect(outerX + cornerSize, outerY, boxW - (cornerSize << 1), 1);
        g.fillRect(outerX + cornerSize, outerY + boxH - 1, boxW - (cornerSize << 1), 1);
        g.fillRect(outerX, outerY + cornerSize, 1, boxH - (cornerSize << 1));
        g.fillRect(outerX + boxW - 1, outerY + cornerSize, 1, boxH - (cornerSize << 1));
        // Anchor 17 is Graphics.HCENTER | Graphics.TOP, so the pointer icon hangs centred just
        // below the box.
        g.drawImage(icons[style], posX * scale, posY * scale - 1, 17);
        byte lineH = (byte) BaseScreen.lineHeight;
        for (int i = 0; i < lines.length; i++) {
            // Lines are centred as a block on the box's vertical middle; for example, 3 lines of
            // 12 with the box middle at 78 start at y 60, 72 and 84.
            main.MessageStatusTwo.smallFont.drawString(g, lines[i],
                    posX * scale - width / 2 + width / 2,
                    posY * scale - height / 2 + i * lineH - (lines.length * lineH) / 2, 2);
        }
    }

    public static void staticClinitSuperClone() {
        // Repeats the static initializer, recreating the arrays first because the cleaning routine
        // nulls them.
        CalraRel.classLoaded("wx");
        frames = new SpriteSheet4[2];
        icons = new Image[2];
        ImageLoader2.open(Strings.tooltipGroup);
        cornerSize = 8;
        frames[0] = SpriteSheet4.load("c", cornerSize, cornerSize);
        frames[1] = SpriteSheet4.load("cB", cornerSize, cornerSize);
        icons[0] = ImageLoader2.loadImage("ar");
        icons[1] = ImageLoader2.loadImage("ara");
        ImageLoader2.close();
    }

    public static void staticSuperCleaningRoutine() {
        // After this, paint has no sprites or icons until staticClinitSuperClone recreates and
        // reloads them.
        cornerSize = 0;
        frames = null;
        icons = null;
    }
}
