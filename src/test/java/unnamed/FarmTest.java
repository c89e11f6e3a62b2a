package unnamed;

import static main.Phone.DOWN;
import static main.Phone.FIRE;
import static main.Phone.LEFT;
import static main.Phone.LEFT_SOFT;
import static main.Phone.RIGHT;
import static main.Phone.RIGHT_SOFT;
import static main.Phone.UP;
import static main.Phone.await;
import static main.Phone.awaitPopup;
import static main.Phone.awaitRipe;
import static main.Phone.awaitScreen;
import static main.Phone.openFarm;
import static main.Phone.plantFirstPlot;
import static main.Phone.press;
import static main.Phone.sendAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import main.MessageStatusTwo;
import main.MidletRef;
import main.Phone;

/** The jobs of the farm, from the hub's "Nông trại", through the client and the stand-in server on loopback. */
public class FarmTest {

    @BeforeClass
    public static void fastClock() {
        // a farm hour is 2.4 seconds: rice ripens in 2.4 and withers 19.2 later
        System.setProperty("standin.farm.minute", "40");
    }

    /** Back to the hub, whatever the test left open: the farm's menu has the exit last. */
    @After
    public void backToTheHub() throws Exception {
        while (MessageStatusTwo.popup != null) {
            press(LEFT_SOFT);
        }
        MessageStatusTwo.menuPanel.showing = false;
        if (Phone.shows(InfoPanel.class)) {
            press(LEFT_SOFT);
        }
        if (Phone.shows(GameCanvas.class)) {
            press(LEFT_SOFT);
            press(UP);
            press(FIRE);
        }
        awaitScreen(MapView.class);
    }

    private static UnitRef entry(java.util.Vector list, int id) {
        return UnitRef.findById(list, id);
    }

    /** On the own farm: befriends that player (a player the server has seen), then opens the friend list from the farm's menu and its right key visits the friend. */
    private static void visit(final int friend) throws InterruptedException {
        MenuOwner.clearMenu();
        PacketSender5.getInstance().sendFlag(friend, true);
        press(LEFT_SOFT);
        Phone.choose(2);
        await(new Phone.Condition() {
            public boolean holds() {
                return Phone.shows(MenuOwner.class) && MenuOwner.entries != null
                        && MenuOwner.entries.size() == 1;
            }
        });
        press(RIGHT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return GameCanvas.landId == friend && GlobalState.state == 24;
            }
        });
    }

    @Test
    public void theHubOpensTheOwnFarmAndTheFriendListAFriendsFarm() throws Exception {
        openFarm("ban1");
        int friend = MidletRef.hero.id;
        backToTheHub();
        openFarm("nong1");
        assertEquals(6, GameCanvas.buildings.size());
        assertEquals(5, GameCanvas.visitors.size());
        assertEquals(5, GlobalState.components.size());
        // with no friend the list's right key visits nobody, and the list's back goes back to the farm
        MenuOwner.clearMenu();
        press(LEFT_SOFT);
        Phone.choose(2);
        await(() -> Phone.shows(MenuOwner.class) && MenuOwner.owned != null);
        press(RIGHT_SOFT);
        assertNull(MessageStatusTwo.waitText);
        press(LEFT_SOFT);
        press(RIGHT_SOFT);
        awaitScreen(GameCanvas.class);
        visit(friend);
        assertEquals(6, GameCanvas.buildings.size());
    }

    @Test
    public void aSeedIsPlantedOnAClearedPlotForASeedAndMoney() throws Exception {
        openFarm("nong2");
        assertEquals(100, MidletRef.hero.resources[1]);
        int plot = plantFirstPlot();
        assertEquals(37, ((FarmPlot) GameCanvas.buildings.elementAt(plot)).level);
        assertEquals(2, entry(GameCanvas.getItems(), 0).count);
        assertEquals(98, MidletRef.hero.resources[1]);
    }

    @Test
    public void aRipePlotIsHarvestedIntoGoodsThatAreSold() throws Exception {
        openFarm("nong3");
        int plot = plantFirstPlot();
        awaitRipe(plot);
        press(FIRE);
        await(new Phone.Condition() {
            public boolean holds() {
                return entry(GameCanvas.goods, 0) != null;
            }
        });
        assertEquals(3, entry(GameCanvas.goods, 0).count);
        assertEquals(6, ((FarmPlot) GameCanvas.buildings.elementAt(plot)).spriteIndex);
        press(LEFT_SOFT);
        press(DOWN);
        press(FIRE);
        awaitScreen(InfoPanel.class);
        press(RIGHT_SOFT);
        press(LEFT_SOFT);
        assertEquals(Strings.soldFor + 60 + Strings.currency, awaitPopup());
        assertEquals(98 + 60, MidletRef.hero.resources[1]);
        assertNull(entry(GameCanvas.goods, 0));
    }

    @Test
    public void aGrowingPlotIsFertilizedAndWatered() throws Exception {
        openFarm("nong4");
        final FarmPlot b = (FarmPlot) GameCanvas.buildings.elementAt(plantFirstPlot(1));
        press(FIRE);
        assertEquals(3, MessageStatusTwo.menuPanel.items.size());
        Phone.choose(2);
        await(new Phone.Condition() {
            public boolean holds() {
                return entry(GameCanvas.storage, 111).count == 1 && b.buildProgress == 50 && GameCanvas.mode == -1;
            }
        });
        press(FIRE);
        assertEquals(Strings.tendPlot, ((MenuItem2) MessageStatusTwo.menuPanel.items.elementAt(1)).label);
        Phone.choose(1);
        await(new Phone.Condition() {
            public boolean holds() {
                return b.buildProgress == 80 && !b.hasLeft;
            }
        });
    }

    /** The player visits the friend's farm and helps its ripe plot (a fifth), which is held while a merchant is on the farm. */
    private void helpAFriendsRipePlot(String friendName, String name) throws Exception {
        openFarm(friendName);
        int friend = MidletRef.hero.id;
        final int plot = plantFirstPlot();
        backToTheHub();
        openFarm(name);
        visit(friend);
        awaitRipe(plot);
        for (int i = 0; i < GameCanvas.visitors.size(); i++) {
            if (GameCanvas.visitors.elementAt(i) instanceof HeroUnit) {
                // the merchant starts at the far side, so that it cannot reach the player before the test is done with it
                ((HeroUnit) GameCanvas.visitors.elementAt(i)).placeAt(
                        MidletRef.hero.x < GlobalState.mapWidth * 12 ? GlobalState.mapWidth * 24 - 24 : 0, MidletRef.hero.y);
            }
        }
        press(RIGHT);
        press(FIRE);
        assertEquals(20, ((FarmPlot) GameCanvas.buildings.elementAt(plot)).completionPercent);
        assertTrue(HeroUnit.active);
    }

    @Test
    public void helpingAFriendsRipePlotIsSentWhenTheOwnersReturnAsksThePlayerToLeave() throws Exception {
        helpAFriendsRipePlot("ban11", "nong11");
        sendAs("ban11", "pw", 10);
        assertEquals(Strings.confirmLeave, awaitPopup());
        press(LEFT_SOFT);
        await(() -> GameCanvas.landId == MidletRef.hero.id && entry(GameCanvas.goods, 0) != null);
        assertEquals(1, entry(GameCanvas.goods, 0).count);
    }

    @Test
    public void helpingAFriendsRipePlotWaitsAndIsLostWhenItsMerchantCatchesThePlayer() throws Exception {
        helpAFriendsRipePlot("ban5", "nong5");
        press(FIRE);
        assertEquals(Strings.alreadyHelped, awaitPopup());
        press(LEFT_SOFT);
        for (int i = 0; i < 4 && MessageStatusTwo.popup == null; i++) {
            Thread.sleep(5000); // the merchant may rest a while before it runs
        }
        assertEquals(Strings.approachPrompt, awaitPopup());
        press(LEFT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return GameCanvas.landId == MidletRef.hero.id && GlobalState.state == 24;
            }
        });
        assertNull(entry(GameCanvas.goods, 0));
    }

    @Test
    public void theStoreSellsSeedsAndTheLandASecondPlot() throws Exception {
        openFarm("nong6");
        press(LEFT_SOFT);
        press(FIRE);
        awaitScreen(InfoPanel.class);
        press(RIGHT_SOFT);
        assertTrue(InfoPanel.isSelectMode());
        for (int i = 0; i < 100 && InfoPanel.getQuantity() != 2; i++) {
            press(RIGHT);
        }
        press(RIGHT_SOFT);
        press(LEFT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return entry(GameCanvas.getItems(), 0).count == 5;
            }
        });
        assertEquals(100 - 2 * 10, MidletRef.hero.resources[1]);
        press(LEFT_SOFT);
        awaitScreen(GameCanvas.class);
        press(DOWN);
        press(LEFT);
        press(RIGHT);
        press(FIRE);
        awaitPopup();
        press(LEFT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return GameCanvas.buildings.size() == 7;
            }
        });
        assertEquals(100 - 2 * 10 - 50, MidletRef.hero.resources[1]);
    }

    @Test
    public void anOrderIsFilledFromTheStore() throws Exception {
        openFarm("nong7");
        press(LEFT_SOFT);
        press(DOWN);
        press(FIRE);
        awaitScreen(InfoPanel.class);
        press(RIGHT_SOFT);
        press(LEFT_SOFT);
        assertEquals(Strings.soldFor + 60 + Strings.currency, awaitPopup());
        assertNull(entry(GameCanvas.storage, 115));
        assertEquals(160, MidletRef.hero.resources[1]);
    }

    @Test
    public void theMerchantBuysTheGoodsAndLeaves() throws Exception {
        openFarm("nong8");
        final Actor merchant = (Actor) GameCanvas.visitors.lastElement();
        assertEquals(55, merchant.typeId);
        // a menu keeps the focus it opened with: the merchant's, or none where it walked off before the touch;
        // a plot in front of the player comes before the merchant, so its menu is closed and the player steps on
        for (int i = 0; i < 200 && !(MessageStatusTwo.menuPanel.showing && GlobalState.focused == merchant
                && Strings.sell.equals(((MenuItem2) MessageStatusTwo.menuPanel.items.elementAt(0)).label)); i++) {
            boolean plotsMenu = MessageStatusTwo.menuPanel.showing;
            MessageStatusTwo.menuPanel.showing = false;
            int dx = merchant.x - MidletRef.hero.x;
            int dy = merchant.y - MidletRef.hero.y;
            press(GlobalState.focused == merchant && !plotsMenu ? FIRE
                    : Math.abs(dx) >= 24 ? (dx > 0 ? RIGHT : LEFT) : Math.abs(dy) >= 24 ? (dy > 0 ? DOWN : UP) : dx > 0 ? RIGHT : LEFT);
        }
        assertSame(merchant, GlobalState.focused);
        assertEquals(Strings.sell, ((MenuItem2) MessageStatusTwo.menuPanel.items.elementAt(0)).label);
        press(FIRE);
        awaitPopup(); // the merchant's offer: its OK sells
        press(LEFT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return GameCanvas.visitors.size() == 4;
            }
        });
    }

    @Test
    public void aVisitorAskedToLeaveGoesHomeAndTheExitGoesToTheHub() throws Exception {
        openFarm("ban9");
        int friend = MidletRef.hero.id;
        backToTheHub();
        openFarm("nong9");
        visit(friend);
        sendAs("ban9", "pw", 10);
        assertEquals(Strings.confirmLeave, awaitPopup());
        press(LEFT_SOFT);
        await(new Phone.Condition() {
            public boolean holds() {
                return GameCanvas.landId == MidletRef.hero.id;
            }
        });
        press(LEFT_SOFT);
        press(UP);
        press(FIRE);
        awaitScreen(MapView.class);
        assertEquals(0, GlobalState.state);
    }

    @Test
    public void aWitheredCropIsNotHarvestedButCleared() throws Exception {
        openFarm("nong10");
        final FarmPlot b = (FarmPlot) GameCanvas.buildings.elementAt(plantFirstPlot(1));
        for (int i = 0; i < 3 && b.spriteIndex != 6; i++) {
            Thread.sleep(5000); // corn ripens in two farm hours and withers three later
        }
        assertEquals(6, b.spriteIndex);
        press(FIRE);
        assertEquals(Strings.clearPlot, ((MenuItem2) MessageStatusTwo.menuPanel.items.elementAt(0)).label);
        Phone.choose(0);
        await(new Phone.Condition() {
            public boolean holds() {
                return b.buildingId == -1 && b.level == 34;
            }
        });
        assertNull(entry(GameCanvas.goods, 1));
    }
}
