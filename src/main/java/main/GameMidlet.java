package main;

import javax.microedition.midlet.MIDlet;

import calrarel.CalraRel;
import calrarel.FakeDisplay;

import unnamed.BootScreen;

/** The MIDlet: sets up copy B's state and canvas, starts the frame loop and enters the boot screen. */
public class GameMidlet extends MIDlet {
    static {
        CalraRel.classLoaded("main.GameMidlet");
    }

    protected void startApp() {
        if (MidletRef.midlet != null) {
            MidletRef.display.setCurrent(MessageStatusTwo.canvas);
            return;
        }
        MidletRef.midlet = this;
        MidletRef.display = FakeDisplay.getDisplay(this);
        MidletRef.provider = getAppProperty("RefCode");
        unnamed.MathUtil3.initTables();
        MessageStatusTwo.canvas = new MessageStatusTwo();
        MidletRef.display.setCurrent(MessageStatusTwo.canvas);
        BootScreen.getInstance().enterFullScreen();
        new Thread(MessageStatusTwo.canvas).start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        MessageStatusTwo.running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.GameMidlet");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
