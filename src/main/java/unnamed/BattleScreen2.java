/*
 * Runs the turn-based battle screen. startBattle sets the deadline, creates a fresh Battle and
 * renders the board image, and onMove pushes the deadline back on each move. tick and paintContent
 * then drive the Battle's updates and drawing every frame. State is split between static fields,
 * which getInstance's single object shares, and fields inherited from Config such as inBattle,
 * targetId and battleEnd. rebuildBuffer needs a non-null battle, so it runs only after startBattle
 * has created one or when update finds one.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class BattleScreen2 extends Config {
    // Battle state
    private static BattleScreen2 instance;
    /**
     * 20 by 20 cells, all reset to -1 by startBattle before each battle.
     */
    private int[][] grid = new int[20][20];
    /**
     * Drops by one on each tick; the message list is drawn only while it is above zero.
     */
    private int waitCounter;
    private static Battle battle;
    private static String pendingText;

    static {
        CalraRel.classLoaded("bub");
        pendingText = null;
    }

    /**
     * Lazily creates the shared screen; later calls return the same object until
     * staticSuperCleaningRoutine clears it.
     */
    public static BattleScreen2 getInstance() {
        if (instance == null) {
            instance = new BattleScreen2();
        }
        return instance;
    }

    /**
     * Puts the current battle back to turn 0, clears it, sets it up again and redraws the board
     * image; without a battle only the superclass update runs.
     */
    public final void update() {
        super.update();
        if (battle != null) {
            battle.turn = 0;
            battle.clear();
            battle.setup();
            rebuildBuffer();
        }
    }

    public final void startBattle(int targetId, int timeSeconds) {
        inBattle = true;
        infoText = mapData;
        scrollTarget = currentState;
        this.targetId = targetId;
        battleTime = timeSeconds;
        
        // -1 marks an empty cell
        for (int i = 0; i < 20; i++) {
            for (int j = 0; j < 20; j++) {
                grid[i][j] = -1;
            }
        }
        
        // Deadline in milliseconds: for 30 seconds it is now plus 30000, with the product computed
        // in int before it is added to the long time.
        battleEnd = System.currentTimeMillis() + timeSeconds * 1000;
        battle = new Battle();
        rebuildBuffer();
        
        // Comparing with the player's own map id decides who opens the battle; in the other case
        // the static opponentTurn flag is raised.
        if (targetId == main.game.player.mapId) {
            showMessage(Strings2.ownTurnText, 0x41, 0xFFFFFFFF);
        } else {
            Battle.opponentTurn = true;
            showMessage(Strings2.otherTurnText, 0x41, 0xFFFFFFFF);
        }
        battle.turn = 0;
    }

    public final void onResume() {
        super.onResume();
        main.screen.refresh();
    }

    public final void handleTap() {
        main.screen.refresh();

        // When checkMove is true the pending coordinates go out through sendSlots and pendingMove
        // stays set; otherwise they go through sendPair and pendingMove is cleared.
        if (Battle.ready || battle.pendingMove != null) {
            targetId = -1;
            if (battle.checkMove()) {
                PacketWriter2.getInstance().sendSlots(6, 10, 1, 0, battle.pendingMove[0], battle.pendingMove[1]);
            } else {
                PacketWriter2.getInstance().sendPair(battle.pendingMove[0], battle.pendingMove[1]);
                battle.pendingMove = null;
            }
        }
    }

    public final void tick() {
        if (waitCounter > 0) {
            waitCounter--;
        }

        // The countdown runs before the superclass tick and the state update, and the Battle ticks
        // only while a battle is running.
        super.tick();
        updateState();
        if (inBattle && battle != null) {
            battle.tick();
        }
    }

    public final void paint(Graphics g) {
        paintContent(g);
        super.paint(g);
    }

    public final void paintContent(Graphics g) {
        // Outside battle the overlay, map and UI are drawn; in battle the board image is drawn at
        // the top-left, with the Battle and the HUD over it.
        if (!inBattle) {
            main.screen.overlay.paint(g);
            paintMap(g);
            g.translate(0, 0);
            paintUi(g);
        } else {
            main.screen.paint(g);
            g.drawImage(GameCanvasBase.backBuffer, 0, 0, 0);
            if (battle != null) {
                battle.paint(g);
            }
            paintHud(g);
        }

        main.screen.paint(g);

        if (waitCounter > 0) {
            // Messages stack upward from 65 pixels above the bottom, last element lowest: with
            // height 320 and tileSize 20 they sit at y 255, 235, 215.
            int y = main.screen.height - 65;
            for (int i = messages.size() - 1; i >= 0; i--) {
                main.screen.font.drawString(g, (String)messages.elementAt(i), 10, y, 0);
                y -= GameCanvasBase.tileSize;
            }
        }
    }

    private static void rebuildBuffer() {
        // A new image is made on each call, with bottomInset added to its height; tiles go down
        // first so the board is drawn over them.
        GameCanvasBase.backBuffer = Image.createImage(main.screen.width, main.screen.height + main.screen.bottomInset);
        Graphics g = GameCanvasBase.backBuffer.getGraphics();
        GameCanvasBase.drawTiles(g);
        battle.paintBoard(g);
    }

    public final void onMove(int actorId, byte tileX, byte tileY, int targetId) {
        // Every move, whether own or the opponent's, restarts the full turn time.
        battleEnd = System.currentTimeMillis() + (battleTime * 1000);
        this.targetId = targetId;
        
        // Own moves only set the acknowledgement flag; the opponent's moves are applied to the
        // board.
        if (actorId == main.game.player.mapId) {
            Battle.moveAcknowledged = true;
        } else {
            battle.applyMove(tileX, tileY);
        }
    }

    /**
     * Repeats the static initializer's work so the class can be set up again after
     * staticSuperCleaningRoutine.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bub");
        pendingText = null;
    }

    /**
     * Drops the instance and the battle so that getInstance and startBattle build new ones.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
        battle = null;
        pendingText = null;
    }
}
