package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * The table of a card or board game: its room and seats, the host, who is ready and whose turn it
 * is, the table's messages, its menus and the player's table options. The game screens extend it.
 */
public abstract class GameConstants extends BaseScreen {
    /** The table the player sits at. */
    public static GameConstants instance;
    public static Settings settings = new Settings();
    /** The seats, in order: a Creature each, with id -1 where the seat is free. */
    public static Vector players = new Vector();
    /** The table's chat and notices, newest last. */
    public static Vector messages = new Vector();
    public static byte roomType;
    public static byte roomIndex;
    public static int stake;
    public static int hostId;
    public static int activeId;
    /** The choice of 56 that leaves the table for the table list. */
    public static int menuCode = 1;
    public static int loginMode;
    public static int gameType;
    public static int screenState;
    public static boolean waiting;
    /** A game runs at the table. */
    public static boolean active;
    /** 0 waiting for players, 2 playing. */
    public static int phase;
    public static boolean joined;
    /** The table options are saved when their menu closes. */
    public static boolean autoSave;
    public static int roomMode;
    public static boolean flagOne;
    public static boolean flagTwo;
    public static boolean smallScreen;
    public static boolean touchMode;
    public static BaseScreen mainScreen;
    /** The last thing said at the table, in a bubble. */
    public static TooltipPopup bubble;
    /** A board game runs: its keys and its board are shown. */
    public boolean inBattle;
    public MenuItem2 battleSoftAction;
    public MenuItem2 battleMenu;
    private MenuItem2 readyItem;
    private MenuItem2 leaveItem;
    public int turnPlayerId = -1;
    public int turnSeconds;
    public long turnDeadline;

    static {
        CalraRel.classLoaded("GameConstants");
        loadState();
    }

    /** The player's options at a table: music, sound and vibration. */
    public static final class Settings {
        public boolean music = true;
        public boolean sound = true;
        public boolean vibration = true;

        public final void toggleMusic() {
            music = !music;
        }

        public final void toggleSound() {
            sound = !sound;
        }

        public final void toggleVibration() {
            vibration = !vibration;
        }
    }

    public GameConstants() {
        battleSoftAction = new MenuItem2(Strings.menuLabel, new ShowOptionsMenu(this));
        readyItem = new MenuItem2(Strings.readyLabel, new PerformTableAction(this));
        leaveItem = new MenuItem2(Strings.leaveLabel, new LogoutAction(this));
        stopBattle();
        battleMenu = new MenuItem2(Strings.moveLabel, null);
    }

    /** The table the server seated the player at (message 8). */
    public void setRoom(byte type, byte index, int host, int tableStake, Vector seated) {
        instance = this;
        roomType = type;
        roomIndex = index;
        hostId = host;
        stake = tableStake;
        players = seated;
        activeId = -1;
        active = false;
        phase = 0;
        messages.removeAllElements();
    }

    /** 60 at a board game's table, 61 at a card game's. */
    public void setMode(int mode) {
        GlobalState.state = mode;
    }

    public void addPlayer(int seat, Creature player) {
        while (players.size() <= seat) {
            players.addElement(emptySeat());
        }
        players.setElementAt(player, seat);
        addLine(player.name + Strings.joinedSuffix);
    }

    private static Creature emptySeat() {
        Creature free = new Creature();
        free.id = -1;
        free.setName("");
        return free;
    }

    public static boolean isCurrentRoom(byte type, byte index) {
        return instance != null && type == roomType && index == roomIndex;
    }

    public static boolean accepts(byte type, byte index) {
        return isCurrentRoom(type, index);
    }

    public static Creature findPlayer(int id) {
        for (int i = 0; i < players.size(); i++) {
            Creature player = (Creature) players.elementAt(i);
            if (player.id == id) {
                return player;
            }
        }
        return null;
    }

    public static void removePlayer(int id) {
        for (int i = 0; i < players.size(); i++) {
            if (((Creature) players.elementAt(i)).id == id) {
                players.setElementAt(emptySeat(), i);
            }
        }
    }

    public static void setHost(int id) {
        hostId = id;
    }

    public static void setReady(int id, boolean ready) {
        Creature player = findPlayer(id);
        if (player != null) {
            player.selected = ready;
        }
    }

    public void setActivePlayer(int id) {
        activeId = id;
    }

    /** What a player says at the table (9): a line, and a bubble over the table. */
    public static void showPlayerMessage(int id, String text) {
        Creature player = findPlayer(id);
        addLine(player == null ? text : player.name + ": " + text);
        bubble = new TooltipPopup(60, player == null ? text : player.name + ": " + text, (byte) 0);
        bubble.setPosition(main.MessageStatusTwo.centerX / Layout.scale, main.MessageStatusTwo.centerY / Layout.scale);
    }

    /** A number or a text that rises over the table. */
    public static void showFloating(FloatingText3 text) {
        main.MessageStatusTwo.floatingTexts.addElement(text);
    }

    public static void showWinnings(int id, int amount) {
        Creature player = findPlayer(id);
        if (player != null) {
            addLine(player.name + (amount > 0 ? " +" : " ") + main.MessageStatusTwo.formatAmount(amount) + Strings.currencySuffix);
            showFloating(new FloatingText3(main.MessageStatusTwo.centerX, main.MessageStatusTwo.centerY + 20 * (amount > 0 ? -1 : 1), amount, 1, null, 0));
        }
    }

    static void addLine(String text) {
        messages.addElement(text);
        if (messages.size() > 4) {
            messages.removeElementAt(0);
        }
    }

    /** A notice at the table; its OK ends the round that runs. */
    public void showNotice(String text) {
        addLine(text);
        main.MessageStatusTwo.showMessage(text, new StopTableAction(this));
    }

    /** The fire key at the table: the player is ready, or no longer. */
    public void performAction() {
        Creature me = findPlayer(main.MidletRef.player.id);
        if (me != null && !active) {
            main.MessageStatusTwo.showWaiting(Strings.waitText);
            PacketSender.getInstance().sendFlag(me.id == hostId || !me.selected);
        }
    }

    /** The table options: music, sound, vibration, saving when the menu closes; defaults; save; close. */
    public void openFirstOption() {
        Vector items = new Vector();
        items.addElement(new MenuItem2(onOff(Strings.musicLabel, settings.music), new ToggleTaskA(this)));
        items.addElement(new MenuItem2(onOff(Strings.optionLabels[0][2], settings.sound), new ToggleTaskB(this)));
        items.addElement(new MenuItem2(onOff(Strings.optionLabels[1][2], settings.vibration), new ToggleTaskC(this)));
        items.addElement(new MenuItem2(onOff(Strings.autoSaveLabel, autoSave), new ToggleTaskD(this)));
        items.addElement(new MenuItem2(Strings.resetLabel, new ResetTableAction(this)));
        items.addElement(new MenuItem2(Strings.saveLabel, new SaveStateTask(this)));
        items.addElement(new MenuItem2(Strings.closeLabel, new CloseTableAction(this)));
        main.MessageStatusTwo.menuPanel.showList(items, 0);
    }

    private static String onOff(String label, boolean on) {
        return label + ": " + Strings.optionLabels[0][on ? 1 : 0];
    }

    /** At a card table: the player enters an amount for the server (19). */
    public void openSecondOption() {
        DialogScreen.getInstance().show(Strings.amountTitle, new ParseInputAction(this), 1);
    }

    /** Leaving: for the table list, the room list or the portal; and the host's kick. */
    public void openThirdOption() {
        Vector items = new Vector();
        items.addElement(new MenuItem2(Strings.tableListLabel, new LogoutAction(this)));
        items.addElement(new MenuItem2(Strings.roomListLabel, new SelectIndexAction(this, 0)));
        items.addElement(new MenuItem2(Strings.portalLabel, new SelectIndexAction(this, 1)));
        if (hostId == main.MidletRef.player.id) {
            items.addElement(new MenuItem2(Strings.kickLabel, new InvokeYAction(this)));
        }
        items.addElement(new MenuItem2(Strings.backLabel, new EmptyAction2(this)));
        main.MessageStatusTwo.menuPanel.showList(items, 0);
    }

    /** The host's kick: the other players at the table; the one chosen, the server is asked to remove (11). */
    public void openExtra() {
        Vector items = new Vector();
        for (int i = 0; i < players.size(); i++) {
            Creature player = (Creature) players.elementAt(i);
            if (player.id != -1 && player.id != main.MidletRef.player.id) {
                items.addElement(new MenuItem2(player.name, new SendSelectionCommand(this, player)));
            }
        }
        main.MessageStatusTwo.menuPanel.showList(items, 0);
    }

    /** The grid picker over the table: what the player picks is said at the table. */
    public void openPicker() {
        int[] cells = new int[Strings.emoticons.length];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = i;
        }
        ItemGridScreen.getInstance().enter(this);
        ItemGridScreen.getInstance().setCells(cells);
    }

    /** The options menu closes: the options are saved when the player asked for it. */
    public void close() {
        if (autoSave) {
            saveState();
        }
    }

    public void saveState() {
        try {
            MathUtil3.saveRecord("table", new byte[] { flag(settings.music), flag(settings.sound),
                    flag(settings.vibration), flag(autoSave) });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static byte flag(boolean on) {
        return (byte) (on ? 1 : 0);
    }

    /** Reads the saved table options back. */
    public static void loadState() {
        byte[] saved = MathUtil3.loadRecord("table");
        if (saved != null && saved.length == 4) {
            settings.music = saved[0] == 1;
            settings.sound = saved[1] == 1;
            settings.vibration = saved[2] == 1;
            autoSave = saved[3] == 1;
        }
    }

    public static void toggleAutoSave() {
        autoSave = !autoSave;
    }

    /** The table options as they were first. */
    public static void reset() {
        settings = new Settings();
        autoSave = false;
    }

    /** The round is over: the table waits for the players to be ready again. */
    public static void stop() {
        active = false;
        phase = 0;
        activeId = -1;
        for (int i = 0; i < players.size(); i++) {
            ((Creature) players.elementAt(i)).selected = false;
        }
        if (instance != null) {
            instance.resetBattle();
        }
    }

    /** The cards are dealt or the board game starts. */
    public static void beginRound() {
        active = true;
        phase = 2;
    }

    /** A play was made: the turn's time runs anew. */
    public static void startRound() {
        if (instance != null) {
            instance.turnDeadline = System.currentTimeMillis() + instance.turnSeconds * 1000;
        }
    }

    /** A line about the player with that id. */
    public static void showMessage(int id, String text) {
        Creature player = findPlayer(id);
        addLine(player == null ? text : player.name + " " + text);
    }

    public void showMessage(String text, int duration, int color) {
        addLine(text);
    }

    /** A board game starts: the player with that id begins, each turn has that many seconds. */
    public void startBattle(int firstId, int seconds) {
        inBattle = true;
        turnPlayerId = firstId;
        turnSeconds = seconds;
        turnDeadline = System.currentTimeMillis() + seconds * 1000L;
    }

    /** A stone, or a piece, was placed by the player with that id; the other player's turn. */
    public void onBattleAction(int playerId, byte x, byte y, int nextId) {
        turnPlayerId = nextId;
    }

    /** The keys of the table while no game runs: menu, ready, leave. */
    public void stopBattle() {
        inBattle = false;
        leftCommand = battleSoftAction;
        middleCommand = readyItem;
        rightCommand = leaveItem;
    }

    /** The board is cleared for the next game. */
    public void resetBattle() {
    }

    /** The board game is over. */
    public static void finishBattle() {
        stop();
        if (instance != null) {
            instance.stopBattle();
        }
    }

    public static Creature findUnit(int id) {
        return findPlayer(id);
    }

    /** The player leaves the table. */
    public void clearSession() {
        stop();
    }

    public void setPlayerName(String name) {
        main.MidletRef.player.setName(name);
    }

    /** The player is no longer at a table. */
    public static void resetAll() {
        instance = null;
        players = new Vector();
        messages.removeAllElements();
    }

    public void enterFullScreen() {
        main.MessageStatusTwo.scroller.active = false;
        super.enterFullScreen();
    }

    public void handleInput() {
        if (main.MessageStatusTwo.isKeyPressed(0)) {
            openPicker();
        }
        super.handleInput();
    }

    /** The bubble of the last words fades. */
    public void update() {
        if (bubble != null && bubble.tick()) {
            bubble = null;
        }
    }

    public void paintOverlay(Graphics g) {
        paintScreen(g);
    }

    /** What lies over the game: the table's messages and the soft keys. */
    public void paintScreen(Graphics g) {
        main.MessageStatusTwo.resetGraphics(g);
        paintMessages(g);
        if (bubble != null) {
            int color = main.MessageStatusTwo.smallFont.color;
            main.MessageStatusTwo.smallFont.color = 0;
            bubble.paint(g);
            main.MessageStatusTwo.smallFont.color = color;
        }
        super.paintOverlay(g);
    }

    /** The table, and the seats around it. */
    public void paintExtra(Graphics g) {
        main.MessageStatusTwo.backdrop.paint(g);
        drawMap(g);
        drawUnits(g);
    }

    public void drawMap(Graphics g) {
        g.setColor(0x106030);
        g.fillRect(0, 0, main.MessageStatusTwo.screenWidth, main.MessageStatusTwo.toolbars[0].y);
    }

    public void drawUnits(Graphics g) {
        paintSeats(g);
    }

    /** During a board game: the players and the seconds left of the turn. */
    public void drawHud(Graphics g) {
        int left = (int) (turnDeadline - System.currentTimeMillis()) / 1000;
        Creature turn = findPlayer(turnPlayerId);
        main.MessageStatusTwo.smallFont.drawString(g, (turn == null ? "" : turn.name + ": ") + (left > 0 ? left : 0) + "s",
                main.MessageStatusTwo.screenWidth - 4, 2, 1);
    }

    /** The seats: name, money, the host's and the ready mark; the player whose turn it is is marked. */
    public void paintSeats(Graphics g) {
        FontRenderer font = main.MessageStatusTwo.smallFont;
        int rowHeight = font.getHeight() + 2;
        font.drawString(g, Strings.roomPrefix + " " + roomType + " - " + Strings.tablePrefix + " " + roomIndex
                + "  " + main.MessageStatusTwo.formatAmount(stake) + Strings.currencySuffix, 4, 2, 0);
        for (int i = 0; i < players.size(); i++) {
            Creature player = (Creature) players.elementAt(i);
            int y = 4 + (i + 1) * rowHeight;
            String line = (i + 1) + ". ";
            if (player.id == -1) {
                line += Strings.freeSeatText;
            } else {
                line += player.name + "  " + main.MessageStatusTwo.formatAmount(player.getCount()) + Strings.currencySuffix;
                if (player.id == hostId) {
                    line += "  " + Strings.hostMark;
                } else if (player.selected) {
                    line += "  " + Strings.readyMark;
                }
                if (player.id == activeId) {
                    line = "> " + line;
                }
            }
            font.drawString(g, line, 4, y, 0);
        }
    }

    public void paintMessages(Graphics g) {
        int y = main.MessageStatusTwo.toolbars[0].y - 4;
        for (int i = messages.size() - 1; i >= 0; i--) {
            y -= main.MessageStatusTwo.smallFont.getHeight();
            main.MessageStatusTwo.smallFont.drawString(g, (String) messages.elementAt(i), 4, y, 0);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("GameConstants");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        players = new Vector();
        messages = new Vector();
    }
}
