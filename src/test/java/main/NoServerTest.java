package main;

import static main.Phone.FIRE;
import static main.Phone.LEFT_SOFT;
import static main.Phone.awaitScreen;
import static main.Phone.press;
import static main.Phone.type;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.LoginScreen;
import unnamed.MapScreen2;
import unnamed.Strings;

/** With no server at the chosen address, the player is told so and can still choose another. */
public class NoServerTest {

    @Test
    public void aFailedConnectionIsShownAndTheMenuStillLeadsBackToTheServerList() throws Exception {
        Phone.startGame();
        awaitScreen(MapScreen2.class);
        press(FIRE);
        press(FIRE);
        awaitScreen(LoginScreen.class);
        Phone.await(new Phone.Condition() {
            public boolean holds() {
                return MessageStatusTwo.popup != null && MessageStatusTwo.popup.text.equals(Strings.notConnectedMessage);
            }
        });
        press(LEFT_SOFT);
        type("an");
        assertEquals("an", LoginScreen.getInstance().usernameField.getText());
        press(LEFT_SOFT);
        Phone.openMenu(1);
        awaitScreen(MapScreen2.class);
    }
}
