package unnamed;

import static main.Phone.LEFT_SOFT;
import static main.Phone.RIGHT;
import static main.Phone.RIGHT_SOFT;
import static main.Phone.SELECT;
import static main.Phone.await;
import static main.Phone.awaitPopup;
import static main.Phone.awaitScreen;
import static main.Phone.choose;
import static main.Phone.mainMenu;
import static main.Phone.press;
import static main.Phone.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

import main.MessageStatusTwo;
import main.Phone;

/** Chat, friends, the server's lists, prompts and notices, from the hub, against the stand-in server. */
public class SocialTest {

    private static Vector lines(ChatLog log) throws Exception {
        Field f = ChatLog.class.getDeclaredField("lines");
        f.setAccessible(true);
        return (Vector) f.get(log);
    }

    private static void awaitLine(final ChatLog log, final String line) throws InterruptedException {
        await(new Phone.Condition() {
            public boolean holds() {
                try {
                    return lines(log).contains(line);
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    /** Waits for the server's list of that title on the screen. */
    static void awaitList(final String title) throws Exception {
        final Field f = MenuOwner.class.getDeclaredField("title");
        f.setAccessible(true);
        await(new Phone.Condition() {
            public boolean holds() {
                try {
                    return Phone.shows(MenuOwner.class) && MenuOwner.entries != null
                            && title.equals(f.get(MenuOwner.getInstance()));
                } catch (IllegalAccessException e) {
                    return false;
                }
            }
        });
    }

    /** Back to the hub, where the next test logs out. */
    @After
    public void backToTheHub() {
        ChatInputScreen.inputActive = false;
        MessageStatusTwo.dialog = null;
        MessageStatusTwo.popup = null;
        MessageStatusTwo.menuPanel.showing = false;
        MapView.getInstance().enterFullScreen();
    }

    @Test
    public void aChatLineIsShownAndRelayedAndASecondOneWithinTwoSecondsWaits() throws Exception {
        Phone.Bot binh = new Phone.Bot("binh1");
        Phone.login("an1");
        mainMenu(0);
        choose(0);
        awaitScreen(ChatScreen.class);
        type("xin chao");
        press(LEFT_SOFT);
        awaitLine(ChatScreen.getInstance().getLog(0), "an1: xin chao");
        binh.await(81, "xin chao");

        type("lai");
        press(LEFT_SOFT);
        assertTrue(ChatInputScreen.inputActive);
        assertEquals("lai", ChatInputScreen.getInstance().inputField.getText());
    }

    @Test
    public void aPlayerOfTheChatBecomesAFriendWithAPrivateTabAndAProfile() throws Exception {
        Phone.Bot cuong = new Phone.Bot("cuong2");
        Phone.login("an2");
        mainMenu(0);
        choose(0);
        cuong.say("chao");
        awaitLine(ChatScreen.getInstance().getLog(0), "cuong2: chao");
        // the speaker's profile, the friend list over it, and back to the chat under its own title
        press(SELECT);
        choose(1);
        awaitList("cuong2");
        press(LEFT_SOFT);
        awaitList(Strings.friendsLabel);
        press(RIGHT_SOFT);
        awaitScreen(ChatScreen.class);
        Field title = Hud.class.getDeclaredField("title");
        title.setAccessible(true);
        assertEquals(Strings.chatLabel, title.get(Hud.getInstance()));

        press(SELECT);
        choose(2);
        assertEquals("Thông báo: đã kết bạn với cuong2.", awaitPopup());
        press(LEFT_SOFT);

        press(SELECT);
        choose(0);
        assertEquals("cuong2", ChatScreen.getInstance().getLog(ChatScreen.getInstance().currentTab).title);
        type("rieng");
        press(LEFT_SOFT);
        cuong.await(81, "rieng");

        press(RIGHT_SOFT);
        awaitScreen(MapView.class);
        mainMenu(0);
        choose(1);
        awaitList(Strings.friendsLabel);
        assertEquals("cuong2", ((Creature) MenuOwner.entries.elementAt(0)).name);
        press(SELECT);
        choose(1);
        awaitList("cuong2");
    }

    @Test
    public void theServersChoicePromptOpensItsListAndLinksAndCloses() throws Exception {
        Phone.login("an3");
        mainMenu(2);
        await(new Phone.Condition() {
            public boolean holds() {
                return MessageStatusTwo.dialog instanceof ChoiceBox;
            }
        });
        press(SELECT);
        awaitList("Bảng xếp hạng");
        press(RIGHT);
        press(RIGHT);
        press(RIGHT);
        press(SELECT);
        await(new Phone.Condition() {
            public boolean holds() {
                return MessageStatusTwo.menuPanel.showing;
            }
        });
        choose(0);
        awaitList(Strings.friendsLabel);
        press(RIGHT_SOFT);
        assertNull(GroupManager.current);
        assertNull(MessageStatusTwo.dialog);
    }

    @Test
    public void theServersShortcutsAreAMenuOfIconsWhoseChosenOneIsSent() throws Exception {
        Phone.login("an6");
        mainMenu(2);
        await(new Phone.Condition() {
            public boolean holds() {
                return MessageStatusTwo.dialog instanceof ChoiceBox;
            }
        });
        press(RIGHT);
        press(RIGHT);
        press(SELECT);
        awaitScreen(MenuScreen.class);
        press(RIGHT_SOFT);
        assertNull(MessageStatusTwo.dialog);
        press(RIGHT);
        press(RIGHT_SOFT);
        assertEquals("Đã chọn: Lối tắt 2", awaitPopup());
        assertSame(MapView.getInstance(), MessageStatusTwo.currentScreen);
    }

    @Test
    public void theServerMenusOptionIsAnsweredAndItsCloseClosesTheList() throws Exception {
        Phone.login("an4");
        mainMenu(5);
        awaitList("Máy chủ");
        press(SELECT);
        choose(0);
        assertTrue(awaitPopup().startsWith("Máy chủ: "));
        press(LEFT_SOFT);
        press(RIGHT_SOFT);
        awaitScreen(MapView.class);
    }

    /** From the hub: the choice prompt's second choice, which the server answers with a notice. */
    private static void openNotice() throws InterruptedException {
        mainMenu(2);
        press(RIGHT);
        press(SELECT);
        await(new Phone.Condition() {
            public boolean holds() {
                return MessageStatusTwo.dialog == DialogScreen.getInstance();
            }
        });
    }

    @Test
    public void aNoticeIsRefreshedAndDone() throws Exception {
        Phone.login("an5");
        openNotice();
        press(SELECT);
        await(new Phone.Condition() {
            public boolean holds() {
                return MessageStatusTwo.dialog == DialogScreen.getInstance();
            }
        });
        press(LEFT_SOFT);
        assertEquals("Đã xong.", awaitPopup());
        assertNull(MessageStatusTwo.dialog);
    }

    @Test
    public void aTypedRequestAfterANoticeHasNoRefreshAndANoticeAfterItKeepsItsOwn() throws Exception {
        Phone.login("an7");
        openNotice();
        press(LEFT_SOFT);
        assertEquals("Đã xong.", awaitPopup());
        Phone.toLoginForm();
        Phone.openMenu(2);
        assertNull(DialogScreen.getInstance().middleCommand);
        type("hoi");
        press(RIGHT_SOFT);
        awaitPopup();
        Phone.login("an8");
        openNotice();
        assertEquals(Strings.reloadLabel, DialogScreen.getInstance().middleCommand.label);
    }
}
