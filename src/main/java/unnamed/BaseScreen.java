package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public abstract class BaseScreen extends Layout {
    public static int lineHeight;
    public static Image titleImage;
    public static Image screenBuffer;
    public static Image frameImage;
    public static Image tileImage;
    public static Image iconImage;
    public static Image badgeImage;
    public static Image secondBadgeImage;
    public int screenMode = 0;
    public static int overlayCount;
    public static int padding;
    public static int extraHeight;
    public static int spacing;
    public static int[] palette1;
    public static int[] palette2;

    static {
        CalraRel.classLoaded("bcv");
        lineHeight = 20;
        overlayCount = 0;
        padding = 20;
        palette1 = new int[] { 4802889, 3092271 };
        palette2 = new int[] { 14400144, 12689526 };
    }

    public void setMode(int mode, boolean flag) {
        screenMode = mode;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void enterFullScreen() {
        main.canvas.resetInput();
        main.canvas.currentScreen = this;
        ((Canvas) main.canvas.display).setFullScreenMode(true);
    }

    public void onCommand(int i) {
    }

    public void paintScreen(Graphics g) {
        if (main.canvas.popupMenu.visible || main.canvas.dialog != null || main.canvas.alert != null
                || ChatInputScreen.inputActive) {
            main.canvas.resetGraphics(g);
        } else {
            super.paintScreen(g);
        }
        if (!NetworkConnection.getInstance().isConnected()) {
            main.canvas.smallFont.drawString(g, "1.9.1", main.canvas.statusPosition.x,
                    main.canvas.statusPosition.y, main.canvas.statusPosition.anchor);
        } else if (main.canvas.currentScreen == MapScreen2.instance || main.canvas.currentScreen == MapView.instance) {
            main.canvas.smallFont.drawString(g,
                    (new StringBuffer(String
                            .valueOf(NetworkConnection.getInstance().serverAddress)))
                                    .toString(), main.canvas.statusPosition.x, main.canvas.statusPosition.y,
                    main.canvas.statusPosition.anchor);
        } else if (overlayCount > 0
                && main.canvas.currentScreen != InfoScreen.getInstance()
                && main.canvas.currentScreen != ChatScreen.instance
                && main.canvas.currentScreen != MenuOwner.instance
                && main.canvas.currentScreen != OptionsScreen.instance) {
            main.canvas.busyIndicator.draw(g);
        }
        if (badgeImage != null && main.canvas.isBadgeVisible()) {
            g.drawImage(badgeImage, 43, 30, 3);
            if (main.app.state == 9)
                g.drawImage(secondBadgeImage, 113, 30, 3);
        }
    }

    public void paintExtra(Graphics g) {
    }

    public abstract void update();

    public static void drawScreenBuffer(Graphics g) {
        if (screenBuffer == null)
            buildScreenBuffer();
        g.drawImage(screenBuffer, 0, 0, 0);
    }

    public static void buildScreenBuffer() {
        int h = (main.canvas.height) + main.canvas.bottomInset;
        if (screenBuffer == null) {
            screenBuffer = Image.createImage(main.canvas.width, h);
        }
        Graphics g = screenBuffer.getGraphics();
        drawTiles(g);
        if (main.canvas.currentScreen instanceof GameModel || main.canvas.currentScreen instanceof IntroScreen) {
            int k = 0;
            int i1;
            if (main.canvas.width < h)
            {
                i1 = h / 10;
            	
            }
            else
            {
            	i1 = main.canvas.width / 10;
            }
            for (int i2 = k; i2 < i1; i2++) {
                g.setColor(6629892);
                g.drawRect(
                        (main.canvas.centerX - (i2 * i1)) - 1,
                        h / 2 - (i2 * i1), (i2 * i1) << 1, (i2 * i1) << 1);
                g.setColor(13399567);
                g.drawRect(
                        main.canvas.centerX - (i2 * i1),
                        (h / 2 - (i2 * i1)) + 1, (i2 * i1) << 1, (i2 * i1) << 1);
            }
        }
    }

    public static void drawTiles(Graphics g) {
        if (tileImage != null) {
            for (int l = 0; l < ((((Displayable) main.canvas.display).getHeight() / 24) * scale) + 1; l++)
                for (int j = 0; j < ((main.canvas.width / 64) * scale) + 1; j++)
                    g.drawImage(tileImage, (j << 6) * scale,
                            l * 24 * scale, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcv");
        lineHeight = 20;
        overlayCount = 0;
        padding = 20;
        palette1 = new int[] { 4802889, 3092271 };
        palette2 = new int[] { 14400144, 12689526 };
    }

    public static void staticSuperCleaningRoutine() {
        lineHeight = 0;
        titleImage = null;
        screenBuffer = null;
        frameImage = null;
        tileImage = null;
        iconImage = null;
        badgeImage = null;
        secondBadgeImage = null;
        overlayCount = 0;
        padding = 0;
        extraHeight = 0;
        spacing = 0;
    }
}
