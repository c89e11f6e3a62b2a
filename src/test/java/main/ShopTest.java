package main;

import static main.Phone.DOWN;
import static main.Phone.FIRE;
import static main.Phone.LEFT_SOFT;
import static main.Phone.RIGHT_SOFT;
import static main.Phone.await;
import static main.Phone.awaitPopup;
import static main.Phone.awaitPrinted;
import static main.Phone.awaitScreen;
import static main.Phone.mainMenu;
import static main.Phone.hold;
import static main.Phone.press;
import static main.Phone.RIGHT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import unnamed.Assets;
import unnamed.InfoPanel;
import unnamed.ItemListScreen;
import unnamed.MapView;
import unnamed.Strings;
import unnamed.WheelScreen;

/** The shop, the bag, the lucky wheel and buying by SMS, from the hub's main menu, against the stand-in server. */
public class ShopTest {
    /** Back to the hub, from which the next test logs out. */
    @After
    public void backToTheHub() {
        MessageStatusTwo.popup = null;
        MessageStatusTwo.menuPanel.showing = false;
        MapView.getInstance().enterFullScreen();
    }

    @Test
    public void aShirtBoughtInTheClothesShopIsWornAndPaidFor() throws Exception {
        Phone.login("khach1");
        mainMenu(8);
        awaitScreen(ItemListScreen.class);
        press(RIGHT);
        press(FIRE);
        assertEquals(Strings.priceLabel, awaitPopup());
        assertEquals("200" + Strings.priceSuffix, MessageStatusTwo.popup.leftCommand.label);
        press(LEFT_SOFT);
        assertEquals("Đã mua: Áo sơ mi", awaitPopup());
        assertEquals(300, MidletRef.player.resources[0]);
        assertEquals(302, Assets.findOption(30, MidletRef.player.slots).itemId);
    }

    @Test
    public void shoesDearerThanTheMoneyBringTheOfferToBuyBySms() throws Exception {
        Phone.login("khach2");
        mainMenu(8);
        awaitScreen(ItemListScreen.class);
        press(DOWN);
        press(DOWN);
        press(RIGHT);
        press(FIRE);
        awaitPopup();
        press(FIRE);
        assertEquals("Không đủ tiền. Nạp 1000 xu qua SMS?", awaitPopup());
        assertEquals(10, MidletRef.player.resources[2]);
    }

    @Test
    public void aShirtTakenOffInTheBagIsPutOnAgain() throws Exception {
        Phone.login("khach3");
        mainMenu(9);
        awaitScreen(InfoPanel.class);
        press(RIGHT);
        press(RIGHT);
        assertNull(MessageStatusTwo.popup);
        assertEquals("Cởi", InfoPanel.getInstance().rightCommand.label);
        press(RIGHT_SOFT);
        assertEquals(Strings.slotPrompts[3], awaitPopup());
        press(LEFT_SOFT);
        await(() -> Assets.findOption(30, MidletRef.player.slots) == null);
        press(RIGHT);
        press(RIGHT);
        assertEquals("Mặc", InfoPanel.getInstance().rightCommand.label);
        press(RIGHT_SOFT);
        press(LEFT_SOFT);
        await(() -> Assets.findOption(30, MidletRef.player.slots) != null);
        assertEquals(301, Assets.findOption(30, MidletRef.player.slots).itemId);
        // the empty cell under the shirt has no command: its F2 neither asks nor takes the shirt off
        press(RIGHT);
        press(RIGHT);
        assertEquals("Cởi", InfoPanel.getInstance().rightCommand.label);
        press(DOWN);
        assertEquals("", InfoPanel.getInstance().rightCommand.label);
        press(RIGHT_SOFT);
        assertNull(MessageStatusTwo.popup);
    }

    @Test
    public void withoutATicketTheWheelOffersTicketsAndAPullWithOneGivesItsPrizesWhenItCloses() throws Exception {
        Phone.login("khach4");
        mainMenu(10);
        awaitScreen(WheelScreen.class);
        press(FIRE);
        hold(FIRE, 1000);
        assertEquals("Bạn chưa có vé quay.", awaitPopup());
        press(LEFT_SOFT);
        await(() -> MessageStatusTwo.menuPanel.showing);
        press(DOWN);
        press(FIRE);
        assertEquals("5 vé: 100 xu", awaitPopup());
        press(LEFT_SOFT);
        assertEquals("Đã mua: 5 Vé vòng quay", awaitPopup());
        press(LEFT_SOFT);
        assertEquals(400, MidletRef.player.resources[0]);
        int before = MidletRef.player.resources[0] + MidletRef.player.experience + MidletRef.player.resources[2];
        hold(FIRE, 1000);
        for (int i = 0; i < 300 && !WheelScreen.getInstance().middleCommand.label.equals(Strings.closeLabel); i++) {
            Thread.sleep(100); // the wheel turns for some seconds, then shows its three prizes one by one
        }
        press(FIRE);
        awaitScreen(MapView.class);
        assertTrue(MidletRef.player.resources[0] + MidletRef.player.experience + MidletRef.player.resources[2] > before);
    }

    @Test
    public void theSmsOfferSendsItsTextToItsNumber() throws Exception {
        Phone.login("khach5");
        mainMenu(11);
        assertEquals("Nạp 1000 xu qua SMS?", awaitPopup());
        press(LEFT_SOFT);
        awaitPrinted("SMS to sms://8733: AVAT NAP khach5 local");
        assertEquals(Strings.sendSucceeded, awaitPopup());
    }
}
