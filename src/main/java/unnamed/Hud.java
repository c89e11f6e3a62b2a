package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/** The titled panel the menus and lists are drawn in. */
public final class Hud {
    public static Hud instance;
    public static int headerHeight;
    public static int titleHeight;
    public static SpriteSheet4 button;
    public int x;
    public int y;
    public int left;
    public int top;
    public int width;
    public int height;
    private String title;

    public static Hud getInstance() {
        if (instance == null) {
            instance = new Hud();
            titleHeight = headerHeight = main.MessageStatusTwo.font.getHeight() + 8;
            ImageLoader2.open(Strings.imagePack);
            Image image = ImageLoader2.loadImage("bt");
            ImageLoader2.close();
            if (image != null) {
                button = new SpriteSheet4(image, image.getWidth(), image.getHeight() / 2);
            }
        }
        return instance;
    }

    /** Opens the panel with a title, centred on the screen. */
    public final void open(String title, int width, int height, int mode) {
        this.title = title;
        this.width = width;
        this.height = height + headerHeight;
        left = x = (main.MessageStatusTwo.screenWidth - width) / 2;
        top = y = (main.MessageStatusTwo.viewHeight - this.height) / 2;
    }

    public final void paint(Graphics g) {
        g.setColor(0x203050);
        g.fillRect(x, y, width, height);
        g.setColor(0x6080C0);
        g.fillRect(x, y, width, headerHeight);
        if (title != null) {
            main.MessageStatusTwo.font.drawString(g, title, x + width / 2, y + 4, 2);
        }
    }

    public static void fillBox(int x, int y, int w, int h, int color, Graphics g) {
        g.setColor(color);
        g.fillRect(x, y, w, h);
    }

    public final void drawIcon(int frame, int x, int y, int w, int h, Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(x - w / 2, y - h / 2, w, h);
    }

    /** The connection failed before it was made: tells the player. */
    public final void refresh() {
        Session.getInstance().run();
    }

    static {
        CalraRel.classLoaded("Hud");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Hud");
    }

    public static void staticSuperCleaningRoutine() {}
}
