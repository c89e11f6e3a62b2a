/*
 * Shows the start-up splash screen through one shared instance. enterFullScreen loads three images
 * from resources before the base screen takes over, and paintOverlay draws them on a white
 * background once stage passes 1. update advances stage once per call: at stage 0 it plays the
 * intro sound, shows canvas 0 and sets loaded, and while loaded stays true every later update
 * returns at once. Once stage passes 51, update opens the game-select screen and drops two of the
 * images. staticSuperCleaningRoutine clears the instance, the images and the flag.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class BootScreen extends BaseScreen {
    private static BootScreen instance;
    /**
     * Frame counter driven by update; 0 triggers the intro, values above 1 enable drawing, and
     * values above 51 hand over to the game-select screen.
     */
    public int stage = 0;
    private static Image cornerImage;
    private static Image bottomImage;
    public static Image logoImage;
    /**
     * While true, update does nothing, which freezes stage; staticClinitSuperClone and
     * staticSuperCleaningRoutine set it back to false.
     */
    public static boolean loaded = false;

    static {
	CalraRel.classLoaded("bbw");
    }

    public static BootScreen getInstance() {
	if (instance == null) {
	    instance = new BootScreen();
	    return instance;
	} else {
	    return instance;

	}
    }

    /**
     * The images must be loaded before painting starts; on an IOException the trace is printed and
     * the fields that were not reached keep their earlier values.
     */
    public final void enterFullScreen() {
		GameSelectScreen.loaded = true;
        try {
            cornerImage = CalraRel.createImage("/on/4.on", "bbw");
            bottomImage = CalraRel.createImage("/on/3.on", "bbw");
            logoImage = CalraRel.createImage("/on/1.on", "bbw");
        } catch (IOException e) {
            e.printStackTrace();
        }
        super.enterFullScreen();
    }

    public final void update() {
        if (loaded) {
            return;
        }
        if (stage > 51) {
		GameSelectScreen.getInstance().open();
            // The corner and bottom images are only used here, so they are released once the
            // screen hands over; logoImage is public and is kept.
            cornerImage = null;
            bottomImage = null;
        } else {
            if (stage == 0) {
                main.MessageStatusTwo.intro.play();
                loaded = true;
                main.MessageStatusTwo.canvas.show(0);
                stage++;
                return;
            }
        }
        stage++;
    }

    public final void paintOverlay(Graphics g) {
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, main.MessageStatusTwo.screenWidth, main.MessageStatusTwo.screenHeight);
        
	// At stage 0 or 1 only the white background is painted, so images are never drawn in the very
	// first frames.
	if (stage > 1) {
	    g.drawImage(logoImage, main.MessageStatusTwo.logoX, main.MessageStatusTwo.logoY,
		    Graphics.HCENTER | Graphics.VCENTER);
	    g.drawImage(cornerImage, main.MessageStatusTwo.logoX + 25, main.MessageStatusTwo.logoY + 25,
		    Graphics.HCENTER | Graphics.VCENTER);
	    g.drawImage(bottomImage, main.MessageStatusTwo.screenWidth >> 1, main.MessageStatusTwo.screenHeight - 30,
		    Graphics.HCENTER | Graphics.VCENTER);
	}
    }

    public static void staticClinitSuperClone() {
	CalraRel.classLoaded("bbw");
	loaded = false;
    }

    public static void staticSuperCleaningRoutine() {
	instance = null;
	cornerImage = null;
	bottomImage = null;
	logoImage = null;
	loaded = false;
    }
}
