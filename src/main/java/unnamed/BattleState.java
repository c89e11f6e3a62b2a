package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The Caro board: 20 x 20 cells, the player's stones and the opponent's, and the cursor the
 * arrow keys move. Fire places a stone when it is the player's turn; the screen sends it.
 */
public final class BattleState {
    public static final int SIZE = 20;
    /** The opponent began the game. */
    public static boolean opponentFirst;
    /** A move waits to be sent. */
    public static boolean moveReady;
    /** The server took the player's last move. */
    public static boolean ownMoveConfirmed;
    /** The cell under the cursor: y * 20 + x. */
    public int selection;
    /** The player's stone that is not sent yet: x, y. */
    public byte[] lastMove;
    /** -1 empty, 0 the player's stone, 1 the opponent's. */
    private int[][] cells = new int[SIZE][SIZE];
    private int cellSize;
    private int left;
    private int top;

    static {
        CalraRel.classLoaded("BattleState");
    }

    public BattleState() {
        opponentFirst = false;
        ownMoveConfirmed = false;
        clearBoard();
        setupBoard();
    }

    public final void clearBoard() {
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                cells[x][y] = -1;
            }
        }
        lastMove = null;
    }

    /** Fits the board to the screen, above the soft keys. */
    public final void setupBoard() {
        int room = main.MessageStatusTwo.toolbars[0].y - 20;
        cellSize = (main.MessageStatusTwo.screenWidth < room ? main.MessageStatusTwo.screenWidth : room) / SIZE;
        left = (main.MessageStatusTwo.screenWidth - cellSize * SIZE) / 2;
        top = 16;
    }

    /** The opponent's stone. */
    public final void applyMove(byte x, byte y) {
        cells[x][y] = 1;
    }

    /** The player's last stone makes five in a row. */
    public final boolean isGameOver() {
        return lastMove != null && fiveInRow(lastMove[0], lastMove[1]);
    }

    private boolean fiveInRow(int x, int y) {
        int[][] directions = { { 1, 0 }, { 0, 1 }, { 1, 1 }, { 1, -1 } };
        for (int d = 0; d < 4; d++) {
            int count = 1;
            for (int sign = -1; sign <= 1; sign += 2) {
                int cx = x + sign * directions[d][0];
                int cy = y + sign * directions[d][1];
                while (cx >= 0 && cy >= 0 && cx < SIZE && cy < SIZE && cells[cx][cy] == cells[x][y]) {
                    count++;
                    cx += sign * directions[d][0];
                    cy += sign * directions[d][1];
                }
            }
            if (count >= 5) {
                return true;
            }
        }
        return false;
    }

    /** The arrow keys move the cursor; fire places the player's stone on a free cell in the player's turn. */
    public final void update() {
        int x = selection % SIZE;
        int y = selection / SIZE;
        if (main.MessageStatusTwo.isKeyPressed(4) && x > 0) {
            selection--;
        } else if (main.MessageStatusTwo.isKeyPressed(6) && x < SIZE - 1) {
            selection++;
        } else if (main.MessageStatusTwo.isKeyPressed(2) && y > 0) {
            selection -= SIZE;
        } else if (main.MessageStatusTwo.isKeyPressed(8) && y < SIZE - 1) {
            selection += SIZE;
        } else if (main.MessageStatusTwo.isKeyPressed(5) && lastMove == null && cells[x][y] == -1
                && GameConstants.instance.turnPlayerId == main.MidletRef.player.id) {
            cells[x][y] = 0;
            lastMove = new byte[] { (byte) x, (byte) y };
        }
    }

    /** The grid, drawn once into the screen's buffer. */
    public final void drawBoard(Graphics g) {
        g.setColor(0xE0C080);
        g.fillRect(left, top, cellSize * SIZE, cellSize * SIZE);
        g.setColor(0x806040);
        for (int i = 0; i <= SIZE; i++) {
            g.drawLine(left + i * cellSize, top, left + i * cellSize, top + SIZE * cellSize);
            g.drawLine(left, top + i * cellSize, left + SIZE * cellSize, top + i * cellSize);
        }
    }

    /** The stones and the cursor. */
    public final void draw(Graphics g) {
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                if (cells[x][y] != -1) {
                    g.setColor(cells[x][y] == 0 ? 0x000000 : 0xFFFFFF);
                    g.fillArc(left + x * cellSize + 1, top + y * cellSize + 1, cellSize - 1, cellSize - 1, 0, 360);
                }
            }
        }
        g.setColor(0xFF0000);
        g.drawRect(left + selection % SIZE * cellSize, top + selection / SIZE * cellSize, cellSize, cellSize);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("BattleState");
    }

    public static void staticSuperCleaningRoutine() {
        opponentFirst = false;
        moveReady = false;
        ownMoveConfirmed = false;
    }
}
