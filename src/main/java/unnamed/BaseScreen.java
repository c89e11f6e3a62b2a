/*
 * Base for the game's full-screen views. It holds static images, layout values and palettes that
 * every screen shares, and it paints the common overlay and the cached background buffer.
 * enterFullScreen makes a screen the current one on main.MessageStatusTwo and switches the canvas
 * to full-screen mode; show and resume both go through it. paintOverlay draws either the parent
 * overlay or a reset graphics state, then at most one status item and any badges.
 * buildScreenBuffer paints tiles, and for two screen types rings, into one off-screen image, which
 * drawScreenBuffer creates on first use and then draws.
 */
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
    /**
     * Written only by setMode, which stores its mode argument here.
     */
    public int screenMode = 0;
    public static int overlayCount;
    public static int padding;
    public static int extraHeight;
    public static int spacing;
    public static int[] palette1;
    public static int[] palette2;

    static {
        // Registers the class under a short key, then sets the default line height, padding and
        // both palettes. staticClinitSuperClone repeats exactly these steps, so the defaults can
        // be restored after staticSuperCleaningRoutine.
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
        this.isActive = active;
    }

    public void enterFullScreen() {
        main.MessageStatusTwo.resetInput();
        main.MessageStatusTwo.currentScreen = this;
        ((Canvas) main.MessageStatusTwo.canvas).setFullScreenMode(true);
    }

    public void onCommand(int i) {
    }

    /** Shows the screen again after one that was opened over it. */
    public void show() {
        enterFullScreen();
    }

    /**
     * Has the same effect as show: the screen becomes current again in full-screen mode.
     */
    public void resume() {
        show();
    }

    /**
     * While a menu, dialog, alert or chat input is open, the parent overlay is skipped and only
     * the graphics state is reset.
     */
    public void paintOverlay(Graphics g) {
        if (main.MessageStatusTwo.isMenuOpen() || main.MessageStatusTwo.dialog != null || main.MessageStatusTwo.alert != null
                || ChatInputScreen.inputActive) {
            main.MessageStatusTwo.resetGraphics(g);
        } else {
            super.paintOverlay(g);
        }
        // The status slot shows at most one item. When offline it shows a fixed text. On the two
        // map screens it shows the server address. Otherwise, while overlayCount is positive, it
        // shows the busy indicator, except on the info, chat, menu-owner and options screens.
        if (!NetworkConnection.getInstance().isConnected()) {
            main.MessageStatusTwo.smallFont.drawString(g, "1.9.1", main.MessageStatusTwo.statusPosition.x,
                    main.MessageStatusTwo.statusPosition.y, main.MessageStatusTwo.statusPosition.z);
        } else if (main.MessageStatusTwo.currentScreen == MapScreen2.instance || main.MessageStatusTwo.currentScreen == MapView.instance) {
            main.MessageStatusTwo.smallFont.drawString(g,
                    (new StringBuffer(String
                            .valueOf(NetworkConnection.getInstance().serverAddress)))
                                    .toString(), main.MessageStatusTwo.statusPosition.x, main.MessageStatusTwo.statusPosition.y,
                    main.MessageStatusTwo.statusPosition.z);
        } else if (overlayCount > 0
                && main.MessageStatusTwo.currentScreen != InfoPanel.getInstance()
                && main.MessageStatusTwo.currentScreen != ChatScreen.instance
                && main.MessageStatusTwo.currentScreen != MenuOwner.instance
                && main.MessageStatusTwo.currentScreen != OptionsScreen.instance) {
            main.MessageStatusTwo.busyIndicator.draw(g);
        }
        if (badgeImage != null && main.MessageStatusTwo.isBadgeVisible()) {
            g.drawImage(badgeImage, 43, 30, 3);
            // secondBadgeImage is drawn without a check of its own, so it must be loaded whenever
            // state 9 can occur while a badge is visible.
            if (main.MidletRef.state == 9)
                g.drawImage(secondBadgeImage, 113, 30, 3);
        }
    }

    public void paintExtra(Graphics g) {
    }

    public abstract void update();

    /**
     * The buffer is built only on first use and drawn as it is after that, so a caller who changes
     * the tiles must call buildScreenBuffer to see the change.
     */
    public static void drawScreenBuffer(Graphics g) {
        if (screenBuffer == null)
            buildScreenBuffer();
        g.drawImage(screenBuffer, 0, 0, 0);
    }

    public static void buildScreenBuffer() {
        // The buffer height is the screen height plus viewHeight. The image is created once; later
        // calls paint over it at its first size.
        int h = (main.MessageStatusTwo.screenHeight) + main.MessageStatusTwo.viewHeight;
        if (screenBuffer == null) {
            screenBuffer = Image.createImage(main.MessageStatusTwo.screenWidth, h);
        }
        Graphics g = screenBuffer.getGraphics();
        drawTiles(g);
        if (main.MessageStatusTwo.currentScreen instanceof GameModel || main.MessageStatusTwo.currentScreen instanceof IntroScreen) {
            int k = 0;
            int i1;
            // The ring step is a tenth of the larger of width and buffer height, and the loop runs
            // that many times. For example, width 240 and height 320 give step 32 and 32 rings
            // with half-sizes 0, 32, 64 and so on; from the sixth ring on they lie outside the
            // 320-high image.
            if (main.MessageStatusTwo.screenWidth < h)
            {
                i1 = h / 10;
            	
            }
            else
            {
            	i1 = main.MessageStatusTwo.screenWidth / 10;
            }
            for (int i2 = k; i2 < i1; i2++) {
                // Each ring is drawn twice in two colours, once one pixel to the left and once one
                // pixel lower, which gives a two-tone edge.
                g.setColor(6629892);
                g.drawRect(
                        (main.MessageStatusTwo.centerX - (i2 * i1)) - 1,
                        h / 2 - (i2 * i1), (i2 * i1) << 1, (i2 * i1) << 1);
                g.setColor(13399567);
                g.drawRect(
                        main.MessageStatusTwo.centerX - (i2 * i1),
                        (h / 2 - (i2 * i1)) + 1, (i2 * i1) << 1, (i2 * i1) << 1);
            }
        }
    }

    /**
     * Draws nothing while tileImage is null. Tiles step by 64·scale across and 24·scale down. Rows
     * are (canvas height / 24)·scale + 1 and columns (screenWidth / 64)·scale + 1, and the +1
     * covers a partial tile at the edge; for example, height 320 at scale 1 gives 14 rows, or 336
     * px.
     */
    public static void drawTiles(Graphics g) {
        if (tileImage != null) {
            for (int l = 0; l < ((((Displayable) main.MessageStatusTwo.canvas).getHeight() / 24) * scale) + 1; l++)
                for (int j = 0; j < ((main.MessageStatusTwo.screenWidth / 64) * scale) + 1; j++)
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

    /**
     * Drops every cached image and zeroes the layout values; the palettes are kept. After this,
     * drawScreenBuffer rebuilds the buffer on next use, but lineHeight and padding stay 0 until
     * staticClinitSuperClone runs.
     */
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
