package main;

import static main.Phone.DOWN;
import static main.Phone.FIRE;
import static main.Phone.LEFT_SOFT;
import static main.Phone.RIGHT;
import static main.Phone.await;
import static main.Phone.awaitCell;
import static main.Phone.awaitMap;
import static main.Phone.chooseEntry;
import static main.Phone.enterTown;
import static main.Phone.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import unnamed.Creature;
import unnamed.GlobalState;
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
        other.walk(100, 120);
        final Creature seen = (Creature) GlobalState.findOwned(other.id);
        await(new Phone.Condition() {
            public boolean holds() {
                return seen.x == 100 && seen.y == 120;
            }
        });
        other.send(8, new byte[0]);
        await(new Phone.Condition() {
            public boolean holds() {
                return GlobalState.findOwned(other.id) == null;
            }
        });
    }
}
