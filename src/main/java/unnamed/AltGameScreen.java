package unnamed;

import calrarel.CalraRel;

/**
 * The table of the second board game. It is driven by the messages of the board games (start,
 * move, end, results) and shows them; no file holds this game's rules, so it adds none.
 */
public final class AltGameScreen extends GameConstants {
    public static AltGameScreen instance;

    static {
        CalraRel.classLoaded("AltGameScreen");
    }

    public void paintScreen(javax.microedition.lcdui.Graphics g) {
        paintExtra(g);
        super.paintScreen(g);
    }

    public void startBattle(int firstId, int seconds) {
        super.startBattle(firstId, seconds);
        showMessage(firstId, Strings.firstMoveText);
    }

    public void onBattleAction(int playerId, byte x, byte y, int nextId) {
        super.onBattleAction(playerId, x, y, nextId);
        showMessage(playerId, x + "," + y);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("AltGameScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
