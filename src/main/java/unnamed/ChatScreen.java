package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.MessageStatusTwo;

import calrarel.CalraRel;

/**
 * The chat window: the public tab and one tab per private conversation. Left and right pick a tab,
 * fire opens it (or, on the tab that is open, the menu of its player); a typed key opens the chat
 * input under the log, and its line goes to the tab that is open.
 */
public final class ChatScreen extends BaseScreen implements TextCallback, Action3 {
    public static ChatScreen instance;
    /** The room left at each side of the window. */
    public static int sideMargin = 10;
    /** The field under the log: the chat input's. */
    public static TextBox3 inputBar;
    /** The tab that is shown. */
    public int currentTab;
    /** The tab picked in the tab bar. */
    public int selectedIndex;
    /** The tabs (ChatLog); the first is the public chat. */
    public Vector entries;
    /** The player who spoke last in the public tab. */
    public Creature lastSpeaker;
    private BaseScreen previous;

    public static ChatScreen getInstance() {
        if (instance == null) {
            inputBar = ChatInputScreen.getInstance().inputField;
            instance = new ChatScreen();
        }
        return instance;
    }

    private Vector tabs() {
        if (entries == null) {
            entries = new Vector();
            currentTab = selectedIndex = 0;
            entries.addElement(new ChatLog(Strings.publicChatTitle, 0, new MenuItem2(Strings.menuLabel, new OptionsMenuCommand(this)),
                    new MenuItem2(Strings.closeLabel, new CancelCommand(this)), true));
        }
        return entries;
    }

    public final ChatLog getLog(int index) {
        return (ChatLog) tabs().elementAt(index);
    }

    /** The tab of the private conversation with a player (its slot is the player's id), added if there is none yet. */
    public final ChatLog privateLog(int playerId, String name) {
        for (int i = 1; i < tabs().size(); i++) {
            if (getLog(i).slot == playerId) {
                return getLog(i);
            }
        }
        ChatLog log = new ChatLog(name, playerId, new MenuItem2(Strings.menuLabel, new OptionsMenuCommand(this)),
                new MenuItem2(Strings.closeLabel, new ForwardCommand2(this)), true);
        entries.addElement(log);
        return log;
    }

    /** Shows the window at that log. */
    public final void open(ChatLog log) {
        int index = tabs().indexOf(log);
        currentTab = selectedIndex = index < 0 ? 0 : index;
        if (MessageStatusTwo.currentScreen != this) {
            previous = MessageStatusTwo.currentScreen;
        }
        getLog(currentTab).reset();
        leftCommand = getLog(currentTab).leftCommand;
        rightCommand = getLog(currentTab).rightCommand;
        enterFullScreen();
    }

    /** The window's titled panel is shared with the lists opened over it: it is set again whenever the window shows. */
    public final void enterFullScreen() {
        Hud.getInstance().open(Strings.chatLabel, MessageStatusTwo.screenWidth - (sideMargin << 1),
                MessageStatusTwo.viewHeight - inputBar.height - 16, 1);
        super.enterFullScreen();
    }

    /** Keeps the screen that the chat returns to. */
    public final void open(BaseScreen from) {
        previous = from;
    }

    /** Opens the window at the public tab. */
    public final void run() {
        open(getLog(0));
    }

    /** Closes the window: the screen it was opened from shows again. */
    public final void onExit() {
        ChatInputScreen.inputActive = false;
        (previous != null ? previous : MapView.getInstance()).enterFullScreen();
    }

    /**
     * A line from the server: kind 0 to the public tab (the partner is the one who spoke), unless the
     * chat is paused; else to the tab of the private conversation with the partner.
     */
    public final void receive(int kind, int partnerId, String partnerName, String speaker, String text) {
        ChatLog log = getLog(0);
        if (kind == 0) {
            if (Session.paused) {
                return;
            }
            if (partnerId != LoginScreen.sessionId) {
                lastSpeaker = new Creature();
                lastSpeaker.id = partnerId;
                lastSpeaker.name = partnerName;
            }
        } else {
            log = privateLog(partnerId, partnerName);
        }
        log.addLabeledLine(speaker, text);
    }

    /** A line typed in the chat input (the window's bar), sent on the tab that is shown. */
    public final void accept(String text) {
        if (text.trim().equals("")) {
            return;
        }
        ChatLog log = getLog(currentTab);
        if (log.slot == 0) {
            new ResetNameCommand(this).run();
        } else {
            PacketSender4.getInstance().sendPrivate(log.slot, text);
        }
    }

    /** A typed character opens the chat input with it. */
    public final void onCommand(int key) {
        if (key >= 32) {
            ChatInputScreen.getInstance().open(key, this);
        }
    }

    /** The player of the tab that is shown: the partner, or in the public tab the last one who spoke. */
    private Creature player() {
        if (currentTab == 0) {
            return lastSpeaker;
        }
        Creature partner = new Creature();
        partner.id = getLog(currentTab).slot;
        partner.name = getLog(currentTab).title;
        return partner;
    }

    public final void handleInput() {
        int n = tabs().size();
        if (MessageStatusTwo.isKeyPressed(4)) {
            selectedIndex = (selectedIndex + n - 1) % n;
        } else if (MessageStatusTwo.isKeyPressed(6)) {
            selectedIndex = (selectedIndex + 1) % n;
        } else if (MessageStatusTwo.isKeyPressed(5)) {
            if (selectedIndex != currentTab) {
                open(getLog(selectedIndex));
            } else if (player() != null) {
                Session.getInstance().showPlayerMenu(player());
            }
        }
        super.handleInput();
    }

    public final void update() {
        getLog(currentTab).update();
    }

    public final void paintOverlay(Graphics g) {
        paintExtra(g);
        super.paintOverlay(g);
    }

    /** The panel, the tab bar (the picked tab lit, the open one in brackets) and the log. */
    public final void paintExtra(Graphics g) {
        MessageStatusTwo.paintBackground(g);
        Hud hud = Hud.getInstance();
        hud.paint(g);
        int x = hud.x + 4;
        int y = hud.y + Hud.headerHeight + 2;
        for (int i = 0; i < tabs().size(); i++) {
            String title = i == currentTab ? "[" + getLog(i).title + "]" : getLog(i).title;
            int w = MessageStatusTwo.smallFont.stringWidth(title);
            if (i == selectedIndex) {
                MessageStatusTwo.highlight.drawBar(g, x - 2, y, w + 4, MessageStatusTwo.smallFont.getHeight());
            }
            MessageStatusTwo.smallFont.drawString(g, title, x, y, 0);
            x += w + 8;
        }
        g.translate(hud.x, y + MessageStatusTwo.smallFont.getHeight());
        getLog(currentTab).paint(g);
        MessageStatusTwo.resetGraphics(g);
    }

    static {
        CalraRel.classLoaded("ChatScreen");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ChatScreen");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
