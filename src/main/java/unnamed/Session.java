package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

/** The player's session: it receives what the server sends, registers, and opens the hub after login. */
public final class Session extends BaseScreen implements TextCallback, Action3 {
    private static Session instance;
    /** The name of the account registered last, for the login form. */
    public static String registeredName = "";
    public MenuItem2 exitItem;
    /** Runs when the connection attempt fails or times out. */
    public Action3 callback = this;
    public Hud hud = Hud.getInstance();
    /** The handler of the lobby, which hands the messages of a table on to the game's handler. */
    public PacketListener listener;
    /** The handler of the part of the portal that is open outside the lobby: the map or the farm. */
    public PacketListener handler;
    private TextBox3[] registerFields;
    /** The left soft key of the map: its menu. */
    public MenuItem2 mainMenu = new MenuItem2(Strings.menuLabel, new ShopMenu(main.MessageStatusTwo.overlay));
    /** A menu the server sent for the map, offered on the right soft key. */
    public Vector queuedMenu;
    /** The owner of the map to enter once the tile sheet is there (0 the town), or -1. */
    public static int pendingId = -1;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }

    /** Opens the registration form: a user name and a password. */
    public final void openRegister() {
        registerFields = new TextBox3[] { new TextBox3(), new TextBox3() };
        registerFields[1].masked = true;
        DialogScreen.getInstance().show(registerFields, Strings.registerTitle, Strings.registerText,
                new MenuItem2(Strings.registerLabel, new ConfirmAction4(this, registerFields)));
        DialogScreen.getInstance().leftCommand = new MenuItem2(Strings.cancel, new CancelAction(this));
    }

    /** Every field must be filled in before the form is sent. */
    public static boolean canStart(TextBox3[] fields) {
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getText().trim().equals("")) {
                main.MessageStatusTwo.showMessage(Strings.emptyFieldMessage);
                return false;
            }
        }
        registeredName = fields[0].getText().toLowerCase();
        return true;
    }

    /** Closes the registration form. */
    public static void reset() {
        main.MessageStatusTwo.dialog = null;
    }

    /** The player is logged in: the hub of the portal opens, one place per game. */
    public final void openHub() {
        Vector places = new Vector();
        for (int i = 0; i < Strings.difficultyNames.length; i++) {
            ItemInfo place = new ItemInfo();
            place.typeId = 3 + (i % 2) * 8;
            place.subtype = 5 + (i / 2) * 4;
            place.cost = i;
            place.title = Strings.difficultyNames[i];
            places.addElement(place);
        }
        ImageLoader2.open(Strings.az);
        SpriteSheet4 tiles = SpriteSheet4.load("tiles", 16, 16);
        MapView.effectImages[0] = ImageLoader2.loadImage("e0");
        MapView.effectImages[1] = ImageLoader2.loadImage("e1");
        ImageLoader2.close();
        byte[] ground = new byte[15 * 20];
        MapView.getInstance().setLevel(tiles, ground, places, (byte) 15, 16,
                new MenuItem2(Strings.selectLabel, new DifficultyAction(this)));
        MapView.getInstance().enterFullScreen();
    }

    /** The answers to the account requests: log in (-30), register (-31), a text request (4), the support number (5). */
    public void onMessage(StreamPacket packet) throws IOException {
        DataInputStream in = packet.getInput();
        main.MessageStatusTwo.hideWaiting();
        switch (packet.type) {
        case -30:
            if (in.readByte() == 1) {
                LoginScreen.sessionId = in.readInt();
                main.MidletRef.hero.ownerId = LoginScreen.sessionId;
                main.MidletRef.hero.name = in.readUTF();
                LoginScreen.setBusy(LoginScreen.getInstance(), false);
                openHub();
            } else {
                main.MessageStatusTwo.showMessage(in.readUTF(), new LoginFlagTask(LoginScreen.getInstance()));
            }
            break;
        case -31:
            if (in.readByte() == 1) {
                main.MessageStatusTwo.showMessage(in.readUTF(), new LoginUpdateTask(LoginScreen.getInstance()));
            } else {
                main.MessageStatusTwo.showMessage(in.readUTF());
            }
            break;
        case 4:
            main.MessageStatusTwo.showMessage(in.readUTF());
            break;
        case -87:
            AvatarMapScreen.getInstance().openStorage(readEntries(in), readEntries(in), in.readByte(), in.readByte());
            break;
        case -88:
            AvatarMapScreen.getInstance().onConfirm(in.readBoolean(), in.readUTF());
            break;
        case 5:
            LoginScreen.getInstance().phoneNumber = in.readUTF();
            new CallPhoneCommand(LoginScreen.getInstance()).run();
            break;
        default:
            route(packet);
        }
    }

    /** Every other message goes to the part of the portal that the hub opened (MidletRef.state): 9 the games, else the map or the farm. */
    private void route(StreamPacket packet) {
        PacketListener to = main.MidletRef.state == 9 ? listener : handler;
        if (to != null) {
            to.handlePacket(packet);
        }
    }

    /** The players at the end of message -65: s n, then n players (Creature.read). */
    public static Vector readPlayers(StreamPacket packet) throws IOException {
        DataInputStream in = packet.getInput();
        Vector players = new Vector();
        for (int n = in.readShort(); n > 0; n--) {
            Creature c = Creature.read(in);
            if (c.ownerId == main.MidletRef.hero.ownerId) {
                main.MidletRef.hero.templateId = c.templateId;
            }
            players.addElement(c);
        }
        return players;
    }

    /** A list of the storage or the bag in message -87: s n, then n times s item, s count, i owner. */
    private static Vector readEntries(DataInputStream in) throws IOException {
        Vector entries = new Vector();
        for (int n = in.readShort(); n > 0; n--) {
            InventoryEntry e = new InventoryEntry();
            e.itemId = in.readShort();
            e.count = in.readShort();
            e.ownerId = in.readInt();
            entries.addElement(e);
        }
        return entries;
    }

    /** The rows of the entries that belong to that player, as shown in the lists of items. */
    public final Vector filterOwned(Vector entries, int ownerId, int kind) {
        Vector rows = new Vector();
        for (int i = 0; i < entries.size(); i++) {
            InventoryEntry e = (InventoryEntry) entries.elementAt(i);
            if (e.ownerId == ownerId) {
                RecordData2 record = Assets.record(e.itemId);
                String name = record == null ? String.valueOf(e.itemId) : record.label.substring(record.label.indexOf(":") + 1);
                rows.addElement(new MenuItem2(name + " x" + e.count, null));
            }
        }
        return rows;
    }

    /** The button that throws the chosen entry of the list away, after a question. */
    public final MenuItem2 buildTabButton(Vector entries, int mode, int actionType) {
        return new MenuItem2(Strings.removeLabel, new FilterEntriesTask(this, entries, mode, actionType));
    }

    /** The bag lost an entry: its list is laid out again. */
    public final void refreshInventory() {
        InventoryScreen.getInstance().run();
    }

    /** 76 on the map (the menus and chat decide its content). */
    public static void handleRequest(StreamPacket packet) {
    }

    /** 77 on the map (the menus and chat decide its content). */
    public static void handleReply(StreamPacket packet) {
    }

    /** The hero turned a corner: where it is now goes to the server. */
    public final void notifyMoved() {
        SceneManager.getInstance().sendMove(main.MidletRef.hero.x, main.MidletRef.hero.y);
    }

    /** The server closed the connection. */
    public void onClose() {
        run();
    }

    /** No connection, or none any more: the player is told, and the login form takes input again. */
    public final void run() {
        main.MessageStatusTwo.showMessage(Strings.notConnectedMessage);
        LoginScreen.setBusy(LoginScreen.getInstance(), false);
    }

    /** Takes a line typed in the chat input. */
    public void accept(String text) {
    }

    /** Ends the game the player came back from. */
    public void flush() {
    }

    /** Shows the session's screen again. */
    public void reloadPanel() {
        enterFullScreen();
    }

    public void update() {
    }

    static {
        CalraRel.classLoaded("Session");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Session");
    }

    public static void staticSuperCleaningRoutine() {}
}
