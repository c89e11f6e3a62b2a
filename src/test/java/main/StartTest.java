package main;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.microemu.app.Headless;

import unnamed.BootScreen;
import unnamed.LoadingScreen3;
import unnamed.LoginScreen;
import unnamed.MapScreen2;

/** Starts the game in the headless phone and follows it from the boot screen to the login form. */
public class StartTest {

    /** Waits up to ten seconds for the screen to become the current one. */
    public static void awaitScreen(Object screen) throws InterruptedException {
        for (int i = 0; i < 200 && MessageStatusTwo.currentScreen != screen; i++) {
            Thread.sleep(50);
        }
        assertSame(screen, MessageStatusTwo.currentScreen);
    }

    /** Starts GameMidlet in MicroEmulator, once for all the tests of this run. */
    public static synchronized void startGame() throws InterruptedException {
        if (MessageStatusTwo.canvas == null) {
            System.setProperty("java.awt.headless", "true");
            Thread phone = new Thread() {
                public void run() {
                    Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
                            "--resizableDevice", "240", "320", "--propertiesjad", "game.jad", "main.GameMidlet" });
                }
            };
            phone.setDaemon(true);
            phone.start();
            for (int i = 0; i < 200 && MessageStatusTwo.canvas == null; i++) {
                Thread.sleep(50);
            }
        }
    }

    /** Presses and releases a key as the phone does, and lets the game run two frames. */
    public static void press(int keyCode) throws InterruptedException {
        MessageStatusTwo.canvas.keyPressed(keyCode);
        MessageStatusTwo.canvas.keyReleased(keyCode);
        Thread.sleep(150);
    }

    /** Types a text on the phone's keyboard. */
    public static void type(String text) throws InterruptedException {
        for (int i = 0; i < text.length(); i++) {
            press(text.charAt(i));
        }
    }

    @Test
    public void theGameGoesFromTheBootScreenThroughTheSplashAndTheServerListToTheLoginForm() throws Exception {
        startGame();
        awaitScreen(BootScreen.getInstance());
        awaitScreen(LoadingScreen3.getInstance());
        awaitScreen(MapScreen2.getInstance());
        press(MessageStatusTwo.KEY_NUM5);
        press(MessageStatusTwo.KEY_NUM5);
        awaitScreen(LoginScreen.getInstance());
    }
}
