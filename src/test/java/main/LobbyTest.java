package main;

import static main.Phone.DOWN;
import static main.Phone.FIRE;
import static main.Phone.LEFT_SOFT;
import static main.Phone.RIGHT_SOFT;
import static main.Phone.await;
import static main.Phone.awaitPopup;
import static main.Phone.awaitScreen;
import static main.Phone.openGame;
import static main.Phone.press;
import static main.Phone.sitAt;
import static main.Phone.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.BattleScreen;
import unnamed.Creature;
import unnamed.GameConstants;
import unnamed.GameModel;
import unnamed.GridScreen;
import unnamed.RoomListPanel;
import unnamed.LobbyHandler;

/** The portal, the rooms, the tables and the seats, driven from the login through the stand-in server. */
public class LobbyTest {

    /** Opens the menu of the current screen and chooses its entry of that index. */
    private static void menu(int soft, int index) throws InterruptedException {
        press(soft);
        assertTrue(MessageStatusTwo.menuPanel.showing);
        for (int i = 0; i < index; i++) {
            press(DOWN);
        }
        press(FIRE);
    }

    private static int seated() {
        int n = 0;
        for (int i = 0; i < GameConstants.players.size(); i++) {
            n += ((Creature) GameConstants.players.elementAt(i)).id == -1 ? 0 : 1;
        }
        return n;
    }

    private static Creature me() {
        return GameConstants.findPlayer(MidletRef.player.id);
    }

    @Test
    public void thePortalOpensTheRoomsOfTheChosenGameAndARoomItsTables() throws Exception {
        openGame("portal", 2);
        assertEquals("Caro", RoomListPanel.title);
        assertSame(BattleScreen.getInstance(), LobbyHandler.game);
        press(DOWN);
        press(FIRE);
        awaitScreen(GridScreen.class);
        assertEquals(2, GridScreen.getInstance().selectedIndex);
    }

    @Test
    public void quickPlaySeatsThePlayerBesideAComputedPlayerWhoIsReady() throws Exception {
        openGame("quick", 0);
        menu(LEFT_SOFT, 0);
        await(new Phone.Condition() {
            public boolean holds() {
                return Phone.shows(GameModel.class) && me() != null
                        && GameConstants.findPlayer(GameConstants.hostId) != null && seated() == 2;
            }
        });
    }

    @Test
    public void aLockedTableAsksForItsPasswordAndATableIsJoinedByItsNumber() throws Exception {
        openGame("locked", 0);
        press(FIRE);
        awaitScreen(GridScreen.class);
        press(Phone.RIGHT);
        sitAtLocked("9");
        assertEquals("Sai mật khẩu.", awaitPopup());
        press(LEFT_SOFT);
        sitAtLocked("123");
        await(new Phone.Condition() {
            public boolean holds() {
                return Phone.shows(GameModel.class) && GameConstants.roomIndex == 2;
            }
        });

        press(RIGHT_SOFT);
        awaitScreen(GridScreen.class);
        menu(LEFT_SOFT, 2);
        type("9");
        press(RIGHT_SOFT);
        press(RIGHT_SOFT);
        assertEquals("Không có bàn này.", awaitPopup());
        press(LEFT_SOFT);
        menu(LEFT_SOFT, 2);
        type("5");
        press(RIGHT_SOFT);
        assertNotNull(MessageStatusTwo.dialog);
        press(RIGHT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return Phone.shows(GameModel.class) && GameConstants.roomIndex == 5;
            }
        });
    }

    private static void sitAtLocked(String password) throws Exception {
        press(RIGHT_SOFT);
        assertNotNull(MessageStatusTwo.dialog);
        type(password);
        press(RIGHT_SOFT);
    }

    @Test
    public void theHostSetsTheStakeAndSendsTheComputedPlayerAway() throws Exception {
        openGame("host", 0);
        sitAt(3);
        await(new Phone.Condition() {
            public boolean holds() {
                return seated() == 2;
            }
        });
        menu(LEFT_SOFT, 1);
        type("5000");
        press(RIGHT_SOFT);
        awaitPopup();
        press(LEFT_SOFT);
        assertEquals(5000, GameConstants.stake);

        menu(LEFT_SOFT, 2);
        press(DOWN);
        press(DOWN);
        press(DOWN);
        press(FIRE);
        assertTrue(MessageStatusTwo.menuPanel.showing);
        press(FIRE);
        await(new Phone.Condition() {
            public boolean holds() {
                return seated() == 1;
            }
        });
    }

    @Test
    public void theTableOptionsAreSavedAndReadBack() throws Exception {
        openGame("options", 0);
        sitAt(4);
        boolean music = GameConstants.settings.music;
        menu(LEFT_SOFT, 0);
        press(FIRE);
        assertFalse(MessageStatusTwo.menuPanel.showing);
        menu(LEFT_SOFT, 0);
        for (int i = 0; i < 5; i++) {
            press(DOWN);
        }
        press(FIRE);
        GameConstants.reset();
        assertTrue(GameConstants.settings.music);
        GameConstants.loadState();
        assertEquals(!music, GameConstants.settings.music);
    }

    @Test
    public void leavingTheTableShowsTheTableList() throws Exception {
        openGame("leave", 0);
        sitAt(5);
        press(RIGHT_SOFT);
        awaitScreen(GridScreen.class);
        assertEquals(null, GameConstants.instance);
    }
}
