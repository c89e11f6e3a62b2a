package main;

import static main.Phone.LEFT_SOFT;
import static main.Phone.awaitPopup;
import static main.Phone.awaitPrinted;
import static main.Phone.openMenu;
import static main.Phone.press;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import unnamed.Strings;

/** Exit, from the login menu: the question, then the MIDlet ends. */
public class ExitTest {

    @Test
    public void exitAsksFirstThenEndsTheMidlet() throws Exception {
        Phone.toLoginForm();
        openMenu(10);
        assertEquals(Strings.exitConfirmText, awaitPopup());
        press(LEFT_SOFT);
        awaitPrinted("notifyDestroyed");
    }
}
