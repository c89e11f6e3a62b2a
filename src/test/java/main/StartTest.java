package main;

import static main.Phone.FIRE;
import static main.Phone.awaitScreen;
import static main.Phone.press;

import org.junit.Test;

import unnamed.BootScreen;
import unnamed.LoadingScreen3;
import unnamed.LoginScreen;
import unnamed.MapScreen2;

/** Starts the game in the headless phone and follows it from the boot screen to the login form. */
public class StartTest {

    @Test
    public void theGameGoesFromTheBootScreenThroughTheSplashAndTheServerListToTheLoginForm() throws Exception {
        Phone.start();
        awaitScreen(BootScreen.class);
        awaitScreen(LoadingScreen3.class);
        awaitScreen(MapScreen2.class);
        press(FIRE);
        press(FIRE);
        awaitScreen(LoginScreen.class);
    }
}
