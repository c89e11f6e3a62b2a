/*
 * Singleton splash canvas driven by the static frame counter timer. enterFullScreen clears
 * GameSelectScreen.loaded, zeroes timer and takes the shared splash image when the select mode is
 * nonzero. On the first update in a nonzero mode the canvas enters screen state 1, and once timer
 * passes 51 update acts according to screen size and GameSelectScreen.currentMode. paint blanks
 * the canvas and centres the splash image.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class LoadingScreen extends GameCanvasBase {
    public static LoadingScreen instance;
    /**
     * Starts at 20 when the class is set up, but enterFullScreen resets it to 0 before each
     * showing.
     */
    private static int timer = 20;
    private static Image splashImage2;

    public static LoadingScreen getInstance() {
        if (instance == null) {
            instance = new LoadingScreen();
        }
        return instance;
    }

    public final void enterFullScreen() {
        GameSelectScreen.loaded = false;
        timer = 0;
        if (GameSelectScreen.currentMode != 0) {
            splashImage2 = GameCanvasBase.splashImage;
        }
        super.enterFullScreen();
    }

    public final void update() {
        // This branch runs on every update after timer exceeds 51, because timer keeps counting.
        if (timer > 51) {
            // Only a display version above 1 on a screen narrower or shorter than 320 gets the
            // message form. Its command listener is ExitConfirmListener.
            if (Constants.displayVersion > 1 && (main.screen.width < 320 || main.screen.height < 320)) {
                Form form = new Form("AVATAR HD");
                form.addCommand(new Command("OK", 7, 0));
                form.append("AVATAR HD chi chay tren nhung may co man hinh lon, cam ung.");
                main.game.display.setCurrent(form);
                form.setCommandListener(new ExitConfirmListener(this));
            } else if (GameSelectScreen.currentMode != 0) {
                // Mode 1 takes no action here. Mode 2 ends the game context, drops the splash
                // image, returns the mode to 0 and resets the game screen.
                if (GameSelectScreen.currentMode == 2) {
                    GameContext.getInstance().end();
                    splashImage2 = null;
                    GameSelectScreen.currentMode = 0;
                    main.screen.gameScreen.resetState();
                }
            } else {
                // In mode 0 the game data is cleared and then saved.
                GameData.getInstance().clear();
                GameData.getInstance().save();
                splashImage2 = null;
            }
        } else if (GameSelectScreen.currentMode != 0 && timer == 0) {
            main.screen.canvas.setScreenState(1);
            timer++;
            return;
        }
        timer++;
    }

    public final void paint(Graphics g) {
        ListBox.fillRectColor(0, 0, main.screen.width, ((Displayable) main.screen.canvas).getHeight(), 0, g);
        // Anchor 3 combines HCENTER and VCENTER, so the image is centred on the screen. It is
        // drawn only from the third frame on.
        if (timer > 1 && splashImage2 != null) {
            g.drawImage(splashImage2, main.screen.width >> 1, main.screen.height >> 1, 3);
        }
    }
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bid");
        timer = 20;
        try {
            // If loading fails, splashImage2 stays as it was (null at first load) and paint skips
            // the image.
            splashImage2 = CalraRel.createImage(Strings2.getBasePath() + "/lg.png", "bid");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        timer = 0;
        splashImage2 = null;
    }

    static {
        CalraRel.classLoaded("bid");
        timer = 20;
        try {
            splashImage2 = CalraRel.createImage(Strings2.getBasePath() + "/lg.png", "bid");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
}
