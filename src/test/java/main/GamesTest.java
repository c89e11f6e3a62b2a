package main;

import static main.Phone.FIRE;
import static main.Phone.LEFT;
import static main.Phone.LEFT_SOFT;
import static main.Phone.RIGHT;
import static main.Phone.RIGHT_SOFT;
import static main.Phone.UP;
import static main.Phone.await;
import static main.Phone.awaitPopup;
import static main.Phone.awaitScreen;
import static main.Phone.openGame;
import static main.Phone.press;
import static main.Phone.sitAt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.AltGameScreen;
import unnamed.BattleScreen;
import unnamed.GameConstants;
import unnamed.GameModel;
import unnamed.ItemGridScreen;
import unnamed.MessageListPanel;
import unnamed.Strings;
import unnamed.RoomListPanel;

/** Tien Len and Caro played to their end against the stand-in's computed player, the results, the table's chat. */
public class GamesTest {

    private static String lastLine() {
        return (String) GameConstants.messages.lastElement();
    }

    /** At a table of that game where the player is the host, the computed player ready: the host starts. */
    private static void start(String name, int game) throws Exception {
        openGame(name, game);
        sitAt(3);
        await(new Phone.Condition() {
            public boolean holds() {
                return GameConstants.players.size() > 1 && GameConstants.findPlayer(GameConstants.hostId) != null
                        && GameConstants.messages.size() > 0;
            }
        });
        press(FIRE);
        await(new Phone.Condition() {
            public boolean holds() {
                return GameConstants.active || ((GameConstants) MessageStatusTwo.currentScreen).inBattle;
            }
        });
    }

    @Test
    public void tienLenIsPlayedCardByCardUntilAHandIsEmpty() throws Exception {
        start("tienlen", 0);
        for (int i = 0; i < 80 && GameConstants.active; i++) {
            if (GameConstants.activeId != MidletRef.player.id) {
                Thread.sleep(100);
                continue;
            }
            Object line = GameConstants.messages.isEmpty() ? null : lastLine();
            press(LEFT);
            press(UP);
            press(FIRE);
            Thread.sleep(300);
            if (lastLine() != line && lastLine().equals("Bài không hợp lệ.")) {
                press(RIGHT_SOFT);
            }
        }
        assertTrue(awaitPopup().endsWith(Strings.wonSuffix));
        assertFalse(GameConstants.active);
        assertNotEquals(100000, GameConstants.findPlayer(MidletRef.player.id).getCount());
    }

    @Test
    public void caroIsWonWithFiveInARowAndTheResultsAreShown() throws Exception {
        start("caro", 2);
        assertSame(BattleScreen.getInstance(), MessageStatusTwo.currentScreen);
        press(FIRE);
        for (int i = 0; i < 4; i++) {
            press(RIGHT);
            press(FIRE);
            Thread.sleep(200);
        }
        assertEquals("caro" + Strings.battleEndSuffix, awaitPopup());
        press(LEFT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return MessageStatusTwo.dialog == MessageListPanel.getInstance();
            }
        });
        press(LEFT_SOFT);
        assertEquals(null, MessageStatusTwo.dialog);
        assertEquals(101000, GameConstants.findPlayer(MidletRef.player.id).getCount());
    }

    @Test
    public void theOtherGamesOpenTheirTablesAndTheServerSaysTheyAreNotOpen() throws Exception {
        openGame("other", 1);
        assertEquals("Phỏm", RoomListPanel.title);
        sitAt(3);
        assertSame(AltGameScreen.instance, MessageStatusTwo.currentScreen);
        press(FIRE);
        assertEquals("Trò chơi này chưa mở.", awaitPopup());
    }

    @Test
    public void theGridPickerSaysThePickedTextAtTheTable() throws Exception {
        openGame("picker", 0);
        sitAt(4);
        press('0');
        awaitScreen(ItemGridScreen.class);
        press(RIGHT_SOFT);
        assertSame(GameModel.getInstance(), MessageStatusTwo.currentScreen);
        press('0');
        press(RIGHT);
        press(FIRE);
        await(new Phone.Condition() {
            public boolean holds() {
                return lastLine().equals("picker: " + Strings.emoticons[1]);
            }
        });
        assertNotNull(GameConstants.bubble);
    }
}
