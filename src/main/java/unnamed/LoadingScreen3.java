package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.MessageStatusTwo;
import calrarel.CalraRel;

/**
 * LoadingScreen3 - Splash screen shown with a centered image.
 *
 * splashTimer counts update() calls:
 *   - Starts at 20; set to 0 by enterFullScreen()
 *   - While GameSelectScreen.currentMode != 0 and splashTimer == 0, the canvas screen index is set to 1
 *   - Once splashTimer > 51:
 *       - stage > 1 on a screen smaller than 320 in either dimension: shows the "AVATAR HD" form
 *       - currentMode == 2: flushes the session, resets currentMode to 0 and reloads the panel
 *       - currentMode == 0: resets and releases the login screen
 *
 * paintOverlay():
 *   - Fills the screen with colour 0
 *   - Draws the splash image centered, but only after splashTimer > 1
 */
public final class LoadingScreen3 extends BaseScreen {

    public static LoadingScreen3 instance;

    /** Splash frame counter */
    private static int splashTimer = 20;

    /** Splash image loaded from "{path}/lg.png" at class load */
    private static Image splashImage;

    static {
        CalraRel.classLoaded("qu");
        splashTimer = 20;
        try {
            splashImage = CalraRel.createImage(Strings.getPath() + "/lg.png", "qu");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public LoadingScreen3() {
    	super();
    }

    /**
     * Return the shared splash screen instance.
     * Created on first call.
     */
    public static LoadingScreen3 getInstance() {
        if (instance == null) {
            instance = new LoadingScreen3();
        }
        return instance;
    }

    /**
     * Enter the splash screen.
     * Resets the timer and, when currentMode != 0, uses BaseScreen.titleImage as splash image.
     */
    public final void enterFullScreen() {
        // Reset splash state
        GameSelectScreen.loaded = false;
        splashTimer = 0;
        if (GameSelectScreen.currentMode != 0) {
            splashImage = BaseScreen.titleImage;
        }
        super.enterFullScreen();
    }

    /**
     * Per-frame splash logic (see class docs for the phases).
     */
    public final void update() {
    	if (this.splashTimer > 51) {
            if (Layout.stage > 1 && (MessageStatusTwo.screenWidth < 320 || MessageStatusTwo.screenHeight < 320)) {
                // HD stage on a small screen: show the "AVATAR HD" form
                Form form = new Form("AVATAR HD");
                form.addCommand(new Command("OK", 7, 0)); // command type 7: Command.EXIT
                form.append("AVATAR HD chi chay tren nhung may co man hinh lon, cam ung.");
                main.MidletRef.display.setCurrent((Displayable)form);
                form.setCommandListener(new QuitCommandListener(this));
            } else if (GameSelectScreen.currentMode != 0) {
            	if (GameSelectScreen.currentMode == 2) {
                    Session.getInstance().flush();
                    splashImage = null;
                    GameSelectScreen.currentMode = 0;
                    MessageStatusTwo.panel.reloadPanel();
                }
            } else {
                LoginScreen.getInstance().reset();
                LoginScreen.getInstance().release();
                splashImage = null;
            }
        } else if (GameSelectScreen.currentMode != 0 && this.splashTimer == 0) {
            MessageStatusTwo.canvas.show(1);
            ++this.splashTimer;
            return;
        }

        ++this.splashTimer;
    }

    /**
     * Paint the splash screen overlay.
     * 
     * Fills the screen, then draws the splash image
     * centered at (screenWidth/2, screenHeight/2) only after splashTimer > 1.
     */
    public final void paintOverlay(Graphics graphics) {
        ScreenLayout.drawBackground(0, 0,
                MessageStatusTwo.screenWidth,
                ((Displayable)MessageStatusTwo.canvas).getHeight(),
                0, graphics);
        if (splashTimer > 1 && splashImage != null) {
            graphics.drawImage(splashImage,
                    MessageStatusTwo.screenWidth >> 1,
                    MessageStatusTwo.screenHeight >> 1,
                    Graphics.VCENTER | Graphics.HCENTER);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qu");
        splashTimer = 20;
        try {
            splashImage = CalraRel.createImage(Strings.getPath() + "/lg.png", "qu");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        splashTimer = 0;
        splashImage = null;
    }
}
