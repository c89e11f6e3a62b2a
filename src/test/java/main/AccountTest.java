package main;

import static main.Phone.LEFT_SOFT;
import static main.Phone.RIGHT_SOFT;
import static main.Phone.awaitPopup;
import static main.Phone.awaitPrinted;
import static main.Phone.awaitScreen;
import static main.Phone.openMenu;
import static main.Phone.press;
import static main.Phone.register;
import static main.Phone.toLoginForm;
import static main.Phone.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.LoginScreen;
import unnamed.MapScreen2;
import unnamed.MapView;
import unnamed.NetworkConnection;
import unnamed.Strings;

/** The jobs of the login screen, through the client and the stand-in server on loopback. */
public class AccountTest {

    @Test
    public void aRegisteredPlayerLogsInToTheHubAndLogsOutToTheServerList() throws Exception {
        toLoginForm();
        assertEquals("Đăng ký thành công. Hãy đăng nhập.", register("An", "Mk1"));
        press(LEFT_SOFT);
        assertEquals("an", LoginScreen.getInstance().usernameField.getText());
        type("mk1");
        press(LEFT_SOFT);
        awaitScreen(MapView.class);
        assertTrue(LoginScreen.sessionId > 0);

        press(RIGHT_SOFT);
        awaitScreen(MapScreen2.class);
        assertFalse(NetworkConnection.getInstance().isConnected());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheFormTakesInputAgain() throws Exception {
        toLoginForm();
        register("binh", "123");
        press(LEFT_SOFT);
        type("124");
        press(LEFT_SOFT);
        assertEquals("Sai tên đăng nhập hoặc mật khẩu.", awaitPopup());
        press(LEFT_SOFT);
        assertNull(MessageStatusTwo.popup);
        type("x");
        assertEquals("124x", LoginScreen.getInstance().passwordField.getText());
    }

    @Test
    public void registeringWithAnEmptyFieldIsHeldBackAndATakenNameIsRefused() throws Exception {
        toLoginForm();
        openMenu(0);
        type("chi");
        press(RIGHT_SOFT);
        assertEquals(Strings.emptyFieldMessage, awaitPopup());
        assertNotNull(MessageStatusTwo.dialog);
        press(LEFT_SOFT);
        press(LEFT_SOFT);
        assertNull(MessageStatusTwo.dialog);

        register("dung", "1");
        press(LEFT_SOFT);
        assertEquals("Tên đăng nhập đã có người dùng.", register("dung", "2"));
    }

    @Test
    public void theTextRequestIsSentAndAnswered() throws Exception {
        toLoginForm();
        openMenu(2);
        type("quen mat khau");
        press(RIGHT_SOFT);
        assertEquals("Đã nhận yêu cầu: quen mat khau", awaitPopup());
    }

    @Test
    public void theSupportCallAsksTheServerForTheNumberAndDialsIt() throws Exception {
        toLoginForm();
        LoginScreen.getInstance().phoneNumber = "";
        openMenu(3);
        awaitPrinted("tel:19001000");
        assertEquals("19001000", LoginScreen.getInstance().phoneNumber);
    }

    @Test
    public void theFaqUpdateAndTermsLinksOpenThroughThePhone() throws Exception {
        toLoginForm();
        openMenu(4);
        awaitPrinted("http://wap.studio.example/faqs.php?provider=local");
        openMenu(5);
        awaitPrinted("http://wap.studio.example?info=checkupdate&game=8&version=1.9.1&provider=local");
        openMenu(6);
        awaitPrinted("http://games.example/dieukhoan.htm");
    }

    @Test
    public void theHelpTextsShow() throws Exception {
        toLoginForm();
        openMenu(7);
        assertEquals(Strings.infoText, awaitPopup());
        press(LEFT_SOFT);
        openMenu(8);
        assertEquals(Strings.messagePrefix + Strings.messageSuffix, awaitPopup());
    }
}
