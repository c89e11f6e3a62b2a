/*
 * Singleton loading screen that shows a centred logo and, after enough update ticks, moves on to a
 * step chosen by Flags.state. onEnter resets the tick counter, update advances it and acts once it
 * passes 51, and render shows the logo only after two updates.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameMidlet;

import calrarel.CalraRel;

public final class LoadingScreen2 extends Screen
{

    public static LoadingScreen2 instance;

    /**
     * Counts update calls; starts at 20 when the class loads, and onEnter sets it back to 0.
     */
    private static int frameCounter;
    private static Image logoImage;

    static {
        CalraRel.classLoaded("pj");
        LoadingScreen2.frameCounter = 20;
        try {
            LoadingScreen2.logoImage = CalraRel.createImage(String.valueOf(Text.getBasePath()) + "/lg.png", "pj");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public static LoadingScreen2 getInstance() {
        if (LoadingScreen2.instance == null) {
            return LoadingScreen2.instance = new LoadingScreen2();
        }
        return LoadingScreen2.instance;
    }

    @Override
    public final void onEnter() {
        // With a nonzero state the bundled logo is replaced by the shared default image.
        Flags.ready = false;
        LoadingScreen2.frameCounter = 0;
        if (Flags.state != 0) {
            LoadingScreen2.logoImage = Screen.defaultImage;
        }
        super.onEnter();
    }

    @Override
    public final void update() {
        if (LoadingScreen2.frameCounter > 51) {
            // The HD build refuses to run on small screens
            if (Layout2.stateCode > 1 && (main.Globals.width < 320 || main.Globals.height < 320)) {
                final Form current = new Form("AVATAR HD");
                current.addCommand(new Command("OK", 7, 0));
                current.append("AVATAR HD chi chay tren nhung may co man hinh lon, cam ung.");
                GameMidlet.display.setCurrent(current);
                current.setCommandListener(new ExitListener(this));
            } else if (Flags.state != 0) {
                // State 2 saves the room holder, clears the logo and the state, then opens the
                // main menu; other nonzero states take no action here.
                if (Flags.state == 2) {
                    RoomHolder.getInstance().save();
                    LoadingScreen2.logoImage = null;
                    Flags.state = 0;
                    main.Globals.mainMenu.open();
                }
            } else {
                // State 0 resets and saves the engine and drops the logo.
                Engine.getInstance().reset();
                Engine.getInstance().save();
                LoadingScreen2.logoImage = null;
            }
        } else if (Flags.state != 0 && LoadingScreen2.frameCounter == 0) {
            // On the first tick with a nonzero state, screen 1 is shown; the counter still
            // advances, so this runs once per entry.
            main.Globals.canvas.showScreen(1);
            ++LoadingScreen2.frameCounter;
            return;
        }
        // The counter keeps rising past 51, so the branch above repeats on every later update
        // while this screen is current.
        ++LoadingScreen2.frameCounter;
    }

    @Override
    public final void render(final Graphics graphics) {
        BarPainter.fill(0, 0, main.Globals.width, ((Displayable)main.Globals.canvas).getHeight(), 0, graphics);
        if (LoadingScreen2.frameCounter > 1 && LoadingScreen2.logoImage != null) {
            // Anchor 3 (HCENTER|VCENTER) centres the logo on the midpoint found by halving width
            // and height.
            graphics.drawImage(LoadingScreen2.logoImage, main.Globals.width >> 1, main.Globals.height >> 1, 3);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("pj");
        LoadingScreen2.frameCounter = 20;
        try {
            LoadingScreen2.logoImage = CalraRel.createImage(String.valueOf(Text.getBasePath()) + "/lg.png", "pj");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Clears the singleton and statics, so the next getInstance builds a new screen and the logo
     * stays null until staticClinitSuperClone reloads it.
     */
    public static void staticSuperCleaningRoutine() {
        LoadingScreen2.instance = null;
        LoadingScreen2.frameCounter = 0;
        LoadingScreen2.logoImage = null;
    }
}
