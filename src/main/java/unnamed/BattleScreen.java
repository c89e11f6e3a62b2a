/*
 * Singleton battle screen built on GameConstants. It starts and resets a battle, sends local moves
 * to the server, applies moves received from it, and paints either the map or the battle board
 * with a message list. battleState holds the board; it is static, so it is shared, and each
 * startBattle replaces it. renderBattleImage draws the board background once into
 * BaseScreen.screenBuffer, and the screen draws that buffer each frame while inBattle is set.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class BattleScreen extends GameConstants {
    private static BattleScreen instance;
    /**
     * Every cell is set to -1 on each startBattle.
     */
    private int[][] cellMap = new int[20][20];
    /**
     * update counts it down by one each frame; messages are painted only while it is above zero.
     */
    private int messageTimer;
    private static BattleState battleState = new BattleState();
    private static String cachedText;

    static {
        CalraRel.classLoaded("bcs");
        cachedText = null;
    }

    public static BattleScreen getInstance() {
        if (instance == null) {
            instance = new BattleScreen();
            return instance;
        } else
            return instance;
    }

    /**
     * The board is rebuilt only if battleState exists. After staticSuperCleaningRoutine it is
     * null, and only the parent reset runs.
     */
    public void resetBattle() {
        super.resetBattle();
        if (battleState != null) {
            battleState.selection = 0;
            battleState.clearBoard();
            battleState.setupBoard();
            renderBattleImage();
        }
    }

    // 开始战斗
    public void startBattle(int attackerId, int duration) {
        inBattle = true;
        leftCommand = battleSoftAction;
        middleCommand = battleMenu;
        // attackerId gets the turn. The deadline is now plus duration seconds, so a duration of 30
        // puts it 30000 ms ahead.
        turnPlayerId = attackerId;
        turnSeconds = duration;
        for (int i = 0; i < 20; i++)
            for (int j = 0; j < 20; j++)
                cellMap[i][j] = -1;

        turnDeadline = System.currentTimeMillis() + (duration * 1000);
        // The new BattleState must exist before renderBattleImage, which draws the board from it.
        battleState = new BattleState();
        renderBattleImage();
        if (attackerId == main.MidletRef.player.id) {
            showMessage(Strings.ownTurnText, 65, -1);
        } else {
            // Set only when the local player is not the attacker; nothing in this method clears
            // it.
            BattleState.opponentFirst = true;
            showMessage(Strings.opponentTurnText, 65, -1);
        }
        battleState.selection = 0;
    }

    public void stopBattle() {
        super.stopBattle();
        main.MessageStatusTwo.resetInput();
    }

    /**
     * After the parent has handled input, a pending move is sent. If the board reports game over
     * it goes in the six-byte form with fixed leading values, otherwise as just the two move
     * bytes. turnPlayerId becomes -1 until onBattleAction sets it again, and lastMove must be set
     * whenever moveReady is.
     */
    public void handleInput() {
        super.handleInput();
        if (BattleState.moveReady || battleState.lastMove != null) {
            turnPlayerId = -1;
            if (battleState.isGameOver()) {
                PacketSender.getInstance().sendSixBytes(6, 10, 1, 0,
                        battleState.lastMove[0], battleState.lastMove[1]);
                battleState.lastMove = null;
                return;
            } else {
                PacketSender.getInstance().sendTwoBytes(battleState.lastMove[0], battleState.lastMove[1]);
                battleState.lastMove = null;
                return;
            }
        }
    }

    public void update() {
        if (messageTimer > 0)
            messageTimer--;
        super.update();
        tick();
        if (inBattle)
            if (battleState != null)
                battleState.update();
    }

    public void paintScreen(Graphics g) {
        // Battle content is painted first so the parent's drawing lies on top.
        paintExtra(g);
        super.paintScreen(g);
    }

    public void paintExtra(Graphics g) {
        if (!inBattle) {
            main.MessageStatusTwo.backdrop.paint(g);
            drawMap(g);
            g.translate(0, 0);
            drawUnits(g);
        } else {
            main.MessageStatusTwo.resetGraphics(g);
            g.drawImage(BaseScreen.screenBuffer, 0, 0, 0);
            if (battleState != null)
                battleState.draw(g);
            drawHud(g);
        }
        // 绘制消息
        main.MessageStatusTwo.resetGraphics(g);
        // Messages are drawn from the last vector entry upward: the last sits 65 px above the
        // bottom and each earlier one lineHeight higher. With three messages and lineHeight 20
        // they are at h-65, h-85 and h-105.
        if (messageTimer > 0) {
            int drawY = main.MessageStatusTwo.screenHeight - 65;
            for (int i = GameConstants.messages.size() - 1; i >= 0; i--) {
                main.MessageStatusTwo.font.drawString(g, (String) GameConstants.messages.elementAt(i), 10, drawY, 0);
                drawY -= BaseScreen.lineHeight;
            }
        }
    }

    /**
     * Each call allocates a new buffer of screen height plus barHeight and replaces the shared
     * BaseScreen buffer, then draws the tiles and the board. battleState must be non-null.
     */
    private static void renderBattleImage() {
        BaseScreen.screenBuffer = Image.createImage(main.MessageStatusTwo.screenWidth, main.MessageStatusTwo.screenHeight + main.MessageStatusTwo.barHeight);
        Graphics g = BaseScreen.screenBuffer.getGraphics();
        BaseScreen.drawTiles(g);
        battleState.drawBoard(g);
    }

    /**
     * Every action restarts the turn timer and hands the turn to source. When target is the local
     * player, the move is only marked as confirmed and is not applied to the board.
     */
    public void onBattleAction(int target, byte index, byte value, int source) {
        turnDeadline = System.currentTimeMillis() + (turnSeconds * 1000);
        turnPlayerId = source;
        if (target == main.MidletRef.player.id) {
            BattleState.ownMoveConfirmed = true;
            return;
        }
        battleState.applyMove(index, value);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcs");
        cachedText = null;
    }

    /**
     * After this battleState is null until startBattle creates it. resetBattle and update skip a
     * null battleState, but handleInput and onBattleAction need startBattle to have run first.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
        battleState = null;
        cachedText = null;
    }
}
