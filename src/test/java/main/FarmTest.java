package main;

import static main.Phone.awaitScreen;
import static main.Phone.choosePlace;
import static main.Phone.login;
import static main.Phone.press;
import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.GameCanvas;
import unnamed.GlobalState;

/** The jobs of the farm, through the client and the stand-in server on loopback. */
public class FarmTest {

    @BeforeClass
    public static void fastClock() {
        System.setProperty("standin.farm.minute", "20");
    }

    @Test
    public void theHubsFarmOpensThePlayersOwnLand() throws Exception {
        login("nong1");
        choosePlace(7);
        press(Phone.LEFT_SOFT);
        awaitScreen(GameCanvas.getInstance());
        Thread.sleep(2000);
        assertEquals(24, GlobalState.state);
        assertEquals(6, GameCanvas.buildings.size());
    }
}
