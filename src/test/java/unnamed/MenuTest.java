package unnamed;

import static main.Phone.LEFT_SOFT;
import static main.Phone.RIGHT_SOFT;
import static main.Phone.DOWN;
import static main.Phone.SELECT;
import static main.Phone.await;
import static main.Phone.awaitPopup;
import static main.Phone.awaitScreen;
import static main.Phone.choose;
import static main.Phone.mainMenu;
import static main.Phone.press;
import static main.Phone.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.After;
import org.junit.Test;

import calrarel.FakeDisplay;
import main.MessageStatusTwo;
import main.MidletRef;
import main.Phone;

/** The hub's main menu, the community menu's commands, the settings and the account form. */
public class MenuTest {

    @After
    public void backToTheHub() {
        MessageStatusTwo.dialog = null;
        MessageStatusTwo.popup = null;
        MessageStatusTwo.menuPanel.showing = false;
        if (NetworkConnection.getInstance().isConnected() && MessageStatusTwo.currentScreen != LoginScreen.getInstance()) {
            MapView.getInstance().enterFullScreen();
        }
    }

    /** Presses the OK of the phone's own form, as its soft key does. */
    private static void ok(Form form) throws Exception {
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        listener.setAccessible(true);
        commands.setAccessible(true);
        Vector all = (Vector) commands.invoke(form);
        for (int i = 0; i < all.size(); i++) {
            if (((Command) all.elementAt(i)).getCommandType() == Command.OK) {
                ((CommandListener) listener.invoke(form)).commandAction((Command) all.elementAt(i), form);
            }
        }
    }

    @Test
    public void theMainMenuShowsTheProfileAndSendsThePhoneNumber() throws Exception {
        Phone.login("dung1");
        press(LEFT_SOFT);
        assertEquals(12, MessageStatusTwo.menuPanel.items.size());
        choose(6);
        SocialTest.awaitList("dung1");
        press(RIGHT_SOFT);
        awaitScreen(MapView.class);

        mainMenu(4);
        Form form = (Form) FakeDisplay.getDisplay(MidletRef.midlet).getCurrent();
        ok(form);
        assertTrue(FakeDisplay.getDisplay(MidletRef.midlet).getCurrent() == form);
        ((TextField) form.get(0)).setString("0901234");
        ok(form);
        assertEquals("Đã lưu: 0901234", awaitPopup());
    }

    @Test
    public void theCommunityMenuRunsTheSessionsCommands() throws Exception {
        Phone.login("dung2");
        mainMenu(0);
        choose(2);
        assertEquals(Strings.helpPages[0], awaitPopup());
        press(LEFT_SOFT);
        assertEquals(Strings.helpPages[1], awaitPopup());
        press(RIGHT_SOFT);

        mainMenu(0);
        choose(6);
        assertEquals(Strings.pausedText, awaitPopup());
        assertTrue(Session.paused);
        press(LEFT_SOFT);
        mainMenu(0);
        choose(6);
        assertFalse(Session.paused);
        press(LEFT_SOFT);

        mainMenu(0);
        choose(4);
        assertEquals(Strings.savedText, awaitPopup());
        press(LEFT_SOFT);
        mainMenu(0);
        choose(5);
        assertEquals(Strings.loadedText, awaitPopup());
        press(LEFT_SOFT);

        MidletRef.state = 11;
        mainMenu(0);
        choose(7);
        assertEquals(0, MidletRef.state);
        awaitScreen(MapView.class);
        mainMenu(0);
        choose(8);
        awaitScreen(LoginScreen.class);
        await(new Phone.Condition() {
            public boolean holds() {
                return NetworkConnection.getInstance().isConnected();
            }
        });
    }

    @Test
    public void aPresetOfTheSettingsIsSavedAndReadBack() throws Exception {
        Phone.login("dung3");
        mainMenu(1);
        awaitScreen(AvatarMenu.class);
        press(LEFT_SOFT);
        choose(1);
        awaitScreen(MapView.class);
        Achievements.instance.setLevel(0);
        AvatarMenu.instance().load();
        assertEquals(5, Achievements.instance.level);
    }

    @Test
    public void theAccountFormChecksItsFieldsAndSendsTheFirstTwo() throws Exception {
        Phone.login("dung4");
        mainMenu(1);
        press(SELECT);
        assertTrue(MessageStatusTwo.dialog == DialogScreen.getInstance());
        type("ab");
        press(RIGHT_SOFT);
        assertEquals(Strings.emptyFieldMessage, awaitPopup());
        press(LEFT_SOFT);
        press(DOWN);
        type("cd");
        press(DOWN);
        type("e");
        press(RIGHT_SOFT);
        assertEquals("Đã lưu: ab, cd", awaitPopup());
        assertNull(MessageStatusTwo.dialog);
    }
}
