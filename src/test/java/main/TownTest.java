package main;

import static main.Phone.DOWN;
import static main.Phone.SELECT;
import static main.Phone.LEFT_SOFT;
import static main.Phone.LEFT;
import static main.Phone.RIGHT;
import static main.Phone.RIGHT_SOFT;
import static main.Phone.UP;
import static main.Phone.awaitPopup;
import static main.Phone.awaitScreen;
import static main.Phone.type;
import static main.Phone.await;
import static main.Phone.awaitCell;
import static main.Phone.awaitMap;
import static main.Phone.chooseEntry;
import static main.Phone.enterTown;
import static main.Phone.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import unnamed.AvatarMapScreen;
import unnamed.Creature;
import unnamed.DialogScreen;
import unnamed.Enemy;
import unnamed.MathUtil3;
import unnamed.GlobalState;
import unnamed.InfoPanel;
import unnamed.MenuItem2;
import unnamed.PlacedItem;
import unnamed.Strings;

/** The town and the homes, through the client and the stand-in server, driven by the keys. */
public class TownTest {

    @Test
    public void theTownOpensAtItsGateAndTheArrowsWalkThePlayer() throws Exception {
        enterTown("tuan");
        assertEquals(16, GlobalState.mapWidth);
        awaitCell(8, 10);
        press(RIGHT);
        awaitCell(9, 10);
        press(Phone.UP);
        awaitCell(9, 9);
    }

    @Test
    public void theGateLeadsHomeTheDoorBackAndTheMenuHomeAgain() throws Exception {
        enterTown("hoa");
        press(DOWN);
        awaitMap(10);
        assertEquals(10, GlobalState.mapWidth);
        press(DOWN);
        awaitMap(0);
        press(LEFT_SOFT);
        chooseEntry(Strings.goHomeLabel);
        awaitMap(10);
    }

    @Test
    public void anotherPlayerIsSeenToComeWalkAndGo() throws Exception {
        enterTown("lan");
        final Visitor other = new Visitor("minh");
        other.enter(0);
        await(new Phone.Condition() {
            public boolean holds() {
                return GlobalState.findOwned(other.id) != null;
            }
        });
        final Enemy pet = GlobalState.findEnemy(other.id);
        other.walk(100, 120);
        final Creature seen = (Creature) GlobalState.findOwned(other.id);
        await(new Phone.Condition() {
            public boolean holds() {
                return seen.x == 100 && seen.y == 120;
            }
        });
        await(new Phone.Condition() {
            public boolean holds() {
                return MathUtil3.distance(pet.posX, pet.posY, 100, 120) < 40;
            }
        });
        other.send(8, new byte[0]);
        await(new Phone.Condition() {
            public boolean holds() {
                return GlobalState.findOwned(other.id) == null;
            }
        });
    }

    /** The labels of the open menu. */
    private static String labels() {
        assertTrue(MessageStatusTwo.menuPanel.showing);
        Vector items = MessageStatusTwo.menuPanel.items;
        String s = "";
        for (int i = 0; i < items.size(); i++) {
            s += (i > 0 ? ", " : "") + ((MenuItem2) items.elementAt(i)).label;
        }
        return s;
    }

    @Test
    public void theOwnerHasTheHomeMenuAndVisitsOnlyWhenAGuestIsThere() throws Exception {
        enterTown("thu");
        press(DOWN);
        awaitMap(10);
        press(SELECT);
        assertEquals(Strings.storeLabel + ", " + Strings.executeLabel + ", " + Strings.confirmExitLabel + ", " + Strings.exitLabel, labels());
        press(RIGHT_SOFT);
        final Visitor guest = new Visitor("khanh");
        guest.enter(MidletRef.hero.ownerId);
        await(new Phone.Condition() {
            public boolean holds() {
                return GlobalState.findOwned(guest.id) != null;
            }
        });
        press(SELECT);
        assertEquals(Strings.storeLabel + ", " + Strings.executeLabel + ", " + Strings.clearLabel + ", " + Strings.confirmExitLabel + ", "
                + Strings.exitLabel, labels());
        chooseEntry(Strings.exitLabel);
        awaitMap(0);
    }

    @Test
    public void reTilingIsPaidForWhenAgreedAndUndoneWhenDeclined() throws Exception {
        enterTown("nga");
        press(DOWN);
        awaitMap(10);
        final int cell = retile(2, Strings.yesLabel);
        assertEquals("\u0110\u00e3 l\u00e1t n\u1ec1n.", awaitPopup());
        press(LEFT_SOFT);
        assertEquals(2, GlobalState.tiles[cell]);
        press(DOWN);
        awaitMap(0);
        press(DOWN);
        awaitMap(10);
        assertEquals(2, GlobalState.tiles[cell]);
        retile(3, Strings.noLabel);
        assertEquals("\u0110\u00e3 h\u1ee7y.", awaitPopup());
        press(LEFT_SOFT);
        assertEquals(2, GlobalState.tiles[cell]);
    }

    /** Lays the tile choice of that index at the cursor (where the player stands, or the spot laid last) and answers the question. */
    private static int retile(int choice, String answer) throws InterruptedException {
        press(SELECT);
        chooseEntry(Strings.executeLabel);
        chooseEntry(Strings.toggleEditLabel);
        await(new Phone.Condition() {
            public boolean holds() {
                return MessageStatusTwo.menuPanel.scrolling;
            }
        });
        for (int i = 0; i < choice; i++) {
            press(RIGHT);
        }
        press(SELECT);
        int cell = MidletRef.hero.y / 24 * 10 + MidletRef.hero.x / 24;
        press(LEFT_SOFT);
        press(RIGHT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return MessageStatusTwo.menuPanel.showing;
            }
        });
        chooseEntry(answer);
        return cell;
    }

    @Test
    public void furnitureIsBoughtPlacedMovedLookedAtAndPutAway() throws Exception {
        enterTown("son");
        press(DOWN);
        awaitMap(10);
        press(SELECT);
        chooseEntry(Strings.executeLabel);
        chooseEntry(Strings.editItemLabel);
        chooseEntry("B\u00e0n gh\u1ebf");
        press(SELECT);
        press(UP);
        press(RIGHT_SOFT);
        chooseEntry("100 " + Strings.firstCurrency);
        await(new Phone.Condition() {
            public boolean holds() {
                return GlobalState.items.size() == 1;
            }
        });
        final PlacedItem chair = (PlacedItem) GlobalState.items.elementAt(0);
        assertEquals(501, chair.itemId);
        int column = chair.x / 24;
        int row = chair.y / 24;
        assertEquals(GlobalState.ITEM, GlobalState.walkFlags[row * 10 + column]);
        press(RIGHT_SOFT);
        press(RIGHT_SOFT);

        press(SELECT);
        chooseEntry(Strings.executeLabel);
        chooseEntry(Strings.clearAllLabel);
        press(RIGHT_SOFT);
        chooseEntry(Strings.useItemLabel);
        press(LEFT);
        press(RIGHT_SOFT);
        assertEquals(column - 1, chair.x / 24);
        assertEquals(GlobalState.FLOOR, GlobalState.walkFlags[row * 10 + column]);
        press(RIGHT_SOFT);
        chooseEntry(Strings.inspectLabel);
        assertEquals("Gh\u1ebf g\u1ed7 (100 xu)", awaitPopup());
        press(LEFT_SOFT);
        press(RIGHT_SOFT);
        chooseEntry(Strings.pickUpLabel);
        await(new Phone.Condition() {
            public boolean holds() {
                return GlobalState.items.size() == 0;
            }
        });
        assertEquals(GlobalState.FLOOR, GlobalState.walkFlags[row * 10 + column - 1]);
    }

    @Test
    public void theStorageMovesAnEntryToTheBagAndThrowsOneAway() throws Exception {
        enterTown("mai");
        press(DOWN);
        awaitMap(10);
        press(SELECT);
        chooseEntry(Strings.storeLabel);
        awaitScreen(InfoPanel.class);
        final InfoPanel storage = InfoPanel.getInstance();
        assertEquals(1, storage.itemLists[0].size());
        assertEquals(1, storage.itemLists[1].size());
        press(RIGHT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return storage.itemLists[0].size() == 0 && storage.itemLists[1].size() == 2;
            }
        });
        press(LEFT);
        press(RIGHT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return storage.itemLists[0].size() == 1;
            }
        });
        press(LEFT);
        press(SELECT);
        assertEquals(Strings.removeConfirm, awaitPopup());
        press(LEFT_SOFT);
        assertEquals(0, storage.itemLists[0].size());
        press(LEFT_SOFT);
        awaitMap(10);
    }

    @Test
    public void aGuestInAnAbsentPlayersHomeLeavesAMessageAndHasOnlyTheExit() throws Exception {
        final Visitor owner = new Visitor("chu");
        owner.enter(0);
        enterTown("khach");
        await(new Phone.Condition() {
            public boolean holds() {
                return GlobalState.findOwned(owner.id) != null;
            }
        });
        press(LEFT_SOFT);
        chooseEntry(Strings.clearLabel);
        chooseEntry("chu");
        awaitMap(10);
        await(new Phone.Condition() {
            public boolean holds() {
                return MessageStatusTwo.dialog == DialogScreen.getInstance();
            }
        });
        type("xin chao");
        assertEquals("xin chao", DialogScreen.getInstance().getTitle());
        press(RIGHT_SOFT);
        assertEquals("\u0110\u00e3 g\u1eedi l\u1eddi nh\u1eafn.", awaitPopup());
        press(LEFT_SOFT);
        assertNull(MessageStatusTwo.dialog);
        press(SELECT);
        assertEquals(Strings.exitLabel, labels());
    }

    @Test
    public void anOwnerHomeToAGuestsMessageAndNoGreetingIsAskedForOne() throws Exception {
        enterTown("vy");
        Visitor guest = new Visitor("tam");
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream w = new java.io.DataOutputStream(bytes);
        w.writeByte(1);
        w.writeUTF("ghe tham");
        w.writeInt(MidletRef.hero.ownerId);
        guest.send(-75, bytes.toByteArray());
        press(DOWN);
        awaitMap(10);
        assertEquals("L\u1eddi nh\u1eafn c\u1ee7a tam: ghe tham", awaitPopup());
        press(LEFT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return MessageStatusTwo.dialog == DialogScreen.getInstance();
            }
        });
        type("xin moi vao");
        press(RIGHT_SOFT);
        assertEquals("\u0110\u00e3 l\u01b0u l\u1eddi ch\u00e0o.", awaitPopup());
    }
}
