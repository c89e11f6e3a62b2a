package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The card table (Tien Len): the player's hand of cards, the cards played last, and the keys to
 * choose cards, play them or pass. A card is 0-51: rank card / 4 from 3 up to 2, suit card % 4.
 * The rules are the server's: it answers a play with the play (21) or with the hand back (50).
 */
public final class GameModel extends GameConstants {
    public static GameModel instance;
    private static final String[] RANKS = { "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K", "A", "2" };
    private static final String[] SUITS = { "\u2660", "\u2663", "\u2666", "\u2665" };
    /** Set when the seats changed and the table is drawn anew. */
    public boolean dirty;
    /** A play was sent and the server has not answered yet. */
    public boolean waiting;
    /** The player has chosen cards to play. */
    public boolean loaded;
    /** The card last chosen, or -1. */
    public int pendingSlot = -1;
    /** The card under the cursor, or -1. */
    public int selectedIndex = -1;
    /** The player's cards: ItemSlot each, type 1 when chosen. */
    private static Vector hand = new Vector();
    /** The cards played last, and by whom. */
    private static byte[] tableCards = new byte[0];
    private static int tableOwner = -1;
    private static boolean busy;
    private MenuItem2 sortCommand;
    private MenuItem2 playCommand;
    private MenuItem2 passCommand;

    static {
        CalraRel.classLoaded("GameModel");
    }

    public static GameModel getInstance() {
        if (instance == null) {
            instance = new GameModel();
        }
        return instance;
    }

    public GameModel() {
        sortCommand = new MenuItem2(Strings.sortLabel, new ReloadModelCommand(this));
        playCommand = new MenuItem2(Strings.playLabel, new PerformTableAction(this));
        passCommand = new MenuItem2(Strings.passLabel, new ResetAndStopCommand(this));
    }

    public static void setBusy(boolean on) {
        busy = on;
    }

    /** The deal (20): the player's 13 cards; the player with that id begins. */
    public void startGame(int firstId, byte seat, Vector cards) {
        hand = cards;
        reload();
        clearState();
        selectedIndex = 0;
        activeId = firstId;
        waiting = false;
        leftCommand = sortCommand;
        middleCommand = playCommand;
        rightCommand = passCommand;
        enterFullScreen();
    }

    /** A play (21): the player with that id played the cards; the next player's turn. */
    public void updateGame(int playerId, byte[] cards, int nextId) {
        tableCards = cards;
        tableOwner = playerId;
        activeId = nextId;
        if (playerId == main.MidletRef.player.id) {
            for (int i = hand.size() - 1; i >= 0; i--) {
                for (int j = 0; j < cards.length; j++) {
                    if (((ItemSlot) hand.elementAt(i)).itemId == cards[j]) {
                        hand.removeElementAt(i);
                        break;
                    }
                }
            }
            waiting = false;
            loaded = false;
            selectedIndex = hand.size() > 0 ? 0 : -1;
        }
    }

    /** A pass and the turn (49): -1 as the next player ends the game, won by the first. */
    public void setResult(int playerId, int nextId, boolean newRound) {
        Creature player = findPlayer(playerId);
        String name = player == null ? "" : player.name;
        if (nextId == -1) {
            stop();
            stopBattle();
            main.MessageStatusTwo.showMessage(name + Strings.wonSuffix, new ResetIndexCommand(this));
            return;
        }
        activeId = nextId;
        waiting = false;
        if (newRound) {
            clearState();
            loaded = false;
        }
        addMessage(name + Strings.passedSuffix);
    }

    /** The table is cleared: no cards played, none chosen. */
    public static void clearState() {
        tableCards = new byte[0];
        tableOwner = -1;
        for (int i = 0; i < hand.size(); i++) {
            ((ItemSlot) hand.elementAt(i)).type = 0;
        }
    }

    /** The server's state of the player's hand (50, 53); the player with that id has the turn. */
    public void applyState(int turnId, byte[] cards) {
        hand = new Vector();
        for (int i = 0; i < cards.length; i++) {
            hand.addElement(new ItemSlot(cards[i]));
        }
        reload();
        activeId = turnId;
        waiting = false;
        loaded = false;
        selectedIndex = hand.size() > 0 ? 0 : -1;
    }

    /** A move (51): the player with that id holds that many cards. */
    public static void handleMove(int playerId, byte cardsLeft, int first, int second) {
        Creature player = findPlayer(playerId);
        if (player != null) {
            player.state = cardsLeft;
        }
    }

    /** A message of the card table (54): a line, rising over the table. */
    public void addMessage(String text) {
        addLine(text);
        showFloating(new FloatingText3(main.MessageStatusTwo.centerX, main.MessageStatusTwo.centerY - 30, text, 1, 0, 0));
    }

    /** The hand in order, with no card chosen. */
    public void reload() {
        for (int i = 0; i < hand.size(); i++) {
            for (int j = hand.size() - 1; j > i; j--) {
                ItemSlot a = (ItemSlot) hand.elementAt(j - 1);
                ItemSlot b = (ItemSlot) hand.elementAt(j);
                if (a.itemId > b.itemId) {
                    hand.setElementAt(b, j - 1);
                    hand.setElementAt(a, j);
                }
            }
            ((ItemSlot) hand.elementAt(i)).type = 0;
        }
        loaded = false;
        pendingSlot = -1;
    }

    /** During a game the middle key plays the chosen cards, when it is the player's turn. */
    public void performAction() {
        if (!active) {
            super.performAction();
            return;
        }
        if (activeId != main.MidletRef.player.id || waiting || !loaded) {
            return;
        }
        int n = 0;
        for (int i = 0; i < hand.size(); i++) {
            n += ((ItemSlot) hand.elementAt(i)).type;
        }
        byte[] cards = new byte[n];
        for (int i = 0, k = 0; i < hand.size(); i++) {
            ItemSlot card = (ItemSlot) hand.elementAt(i);
            if (card.type == 1) {
                cards[k++] = (byte) card.itemId;
            }
        }
        waiting = true;
        PacketSender.getInstance().sendBytes(cards);
    }

    /** Left and right move over the hand; up chooses the card or leaves it. */
    public void handleInput() {
        if (active && hand.size() > 0) {
            if (main.MessageStatusTwo.isKeyPressed(4)) {
                selectedIndex = (selectedIndex + hand.size() - 1) % hand.size();
            } else if (main.MessageStatusTwo.isKeyPressed(6)) {
                selectedIndex = (selectedIndex + 1) % hand.size();
            } else if (main.MessageStatusTwo.isKeyPressed(2) && selectedIndex >= 0) {
                ItemSlot card = (ItemSlot) hand.elementAt(selectedIndex);
                card.type = (byte) (1 - card.type);
                pendingSlot = selectedIndex;
                loaded = false;
                for (int i = 0; i < hand.size(); i++) {
                    loaded |= ((ItemSlot) hand.elementAt(i)).type == 1;
                }
            }
        }
        super.handleInput();
    }

    public void update() {
        dirty = false;
        super.update();
    }

    public static String cardName(int card) {
        return RANKS[card / 4] + SUITS[card % 4];
    }

    /** The cards played last, and the player's hand with the cursor; chosen cards stand higher. */
    public void paintExtra(Graphics g) {
        super.paintExtra(g);
        FontRenderer font = main.MessageStatusTwo.smallFont;
        int w = 17;
        int h = font.getHeight() + 10;
        int y = main.MessageStatusTwo.centerY - h;
        int x = main.MessageStatusTwo.centerX - tableCards.length * w / 2;
        for (int i = 0; i < tableCards.length; i++) {
            paintCard(g, x + i * w, y, w, h, tableCards[i], false);
        }
        if (tableOwner != -1 && findPlayer(tableOwner) != null) {
            font.drawString(g, findPlayer(tableOwner).name, main.MessageStatusTwo.centerX, y + h + 2, 2);
        }
        y = main.MessageStatusTwo.toolbars[0].y - h - 6;
        x = (main.MessageStatusTwo.screenWidth - hand.size() * w) / 2;
        for (int i = 0; i < hand.size(); i++) {
            ItemSlot card = (ItemSlot) hand.elementAt(i);
            paintCard(g, x + i * w, y - card.type * 8, w, h, card.itemId, i == selectedIndex);
        }
    }

    private static void paintCard(Graphics g, int x, int y, int w, int h, int card, boolean cursor) {
        g.setColor(0xFFFFFF);
        g.fillRect(x, y, w - 1, h);
        g.setColor(cursor ? 0xFF8000 : 0x404040);
        g.drawRect(x, y, w - 1, h);
        FontRenderer font = main.MessageStatusTwo.smallFont;
        int color = font.color;
        font.color = card % 4 >= 2 ? 0xC00000 : 0;
        font.drawString(g, RANKS[card / 4], x + 2, y + 1, 0);
        font.drawString(g, SUITS[card % 4], x + 2, y + h / 2, 0);
        font.color = color;
    }

    public void paintScreen(Graphics g) {
        paintExtra(g);
        super.paintScreen(g);
    }

    public void paintMessages(Graphics g) {
        int y = main.MessageStatusTwo.centerY + main.MessageStatusTwo.smallFont.getHeight() * 2;
        for (int i = 0; i < messages.size(); i++) {
            main.MessageStatusTwo.smallFont.drawString(g, (String) messages.elementAt(i), 4, y, 0);
            y += main.MessageStatusTwo.smallFont.getHeight();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameModel");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        hand = new Vector();
        tableCards = new byte[0];
    }
}
