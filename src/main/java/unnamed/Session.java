package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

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
    /** The menu soft key of the screens: the shops, the bag, the wheel, buying by SMS and the hub. */
    public MenuItem2 defaultMenu = new MenuItem2(Strings.menuLabel, new SessionMenuAction(this, SessionMenuAction.MENU, 0));
    /** The icons of the services shown after the items of a grid. */
    public static SpriteSheet4 icons;
    /** The character whose shop and items are shown: the player's own. */
    public static Creature currentTown = main.MidletRef.hero;
    /** What the bag holds (InventoryEntry), the looks the player owns, and the player's stats, as the server last sent them. */
    private Vector entries = new Vector();
    private byte[] looks = new byte[0];
    private ByteSettings stats = new ByteSettings();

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
        MapView.getInstance().leftCommand = defaultMenu;
        MapView.getInstance().enterFullScreen();
    }

    /** The answers to the account requests: log in (-30), register (-31), a text request (4), the support number (5). */
    public void onMessage(StreamPacket packet) throws IOException {
        DataInputStream in = packet.getInput();
        main.MessageStatusTwo.hideWaiting();
        switch (packet.type) {
        case -30:
            if (in.readByte() == 1) {
                LoginScreen.sessionId = main.MidletRef.hero.id = in.readInt();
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
        case 5:
            LoginScreen.getInstance().phoneNumber = in.readUTF();
            new CallPhoneCommand(LoginScreen.getInstance()).run();
            break;
        case -96:
            byte type = in.readByte();
            readPlayer(in);
            if (type > 0) {
                ItemListScreen shop = ItemListScreen.getInstance();
                shop.mode2 = type;
                shop.setup(main.MidletRef.hero);
            }
            break;
        case -97:
            readPlayer(in);
            entries.removeAllElements();
            for (int n = in.readShort(), i = 0; i < n; i++) {
                InventoryEntry entry = new InventoryEntry();
                entry.id = in.readInt();
                entry.itemId = in.readShort();
                entry.percent = in.readByte();
                entry.equipped = in.readBoolean();
                entry.text = in.readUTF();
                entries.addElement(entry);
            }
            looks = new byte[in.readByte()];
            in.readFully(looks);
            stats.flags5 = in.readByte();
            stats.flags4 = in.readByte();
            stats.mode = in.readByte();
            stats.state = in.readByte();
            stats.flags3 = in.readByte();
            stats.flags1 = in.readByte();
            stats.flags2 = in.readByte();
            refreshInventory();
            break;
        case -98:
            if (in.readByte() == 1) {
                short item = in.readShort();
                byte currency = in.readByte();
                int price = in.readInt();
                ItemListScreen.getInstance().applyItem(item, price, currency, null);
                main.MidletRef.hero.resources[0] = in.readInt();
                main.MidletRef.hero.resources[2] = in.readInt();
            }
            main.MessageStatusTwo.showMessage(in.readUTF());
            break;
        case -99:
            int item = in.readInt();
            String[] labels = new String[in.readByte()];
            Vector offers = new Vector();
            for (int i = 0; i < labels.length; i++) {
                labels[i] = in.readUTF();
                byte currency = in.readByte();
                offers.addElement(new MenuItem2(labels[i], in.readBoolean() ? (Action3) new ListAction(this, labels, i, item, currency)
                        : new TripleAction2(this, item, currency, i)));
            }
            main.MessageStatusTwo.menuPanel.setItems(offers, 0, null);
            break;
        case -100:
            main.MessageStatusTwo.showSms(in.readUTF(), in.readUTF(), in.readUTF());
            break;
        case -104:
            int player = in.readInt();
            short y = in.readShort();
            Vector rewards = new Vector();
            for (int n = in.readByte(), i = 0; i < n; i++) {
                RecordData reward = new RecordData();
                reward.level = in.readByte();
                reward.kind = in.readShort();
                reward.amount = in.readInt();
                reward.bonus = in.readInt();
                reward.stock = in.readInt();
                reward.title = in.readUTF();
                rewards.addElement(reward);
            }
            WheelScreen.getInstance().onResult(player, y, rewards);
            break;
        case -107:
            main.MessageStatusTwo.showMessage(in.readUTF());
            break;
        default:
            route(packet);
        }
    }

    /** The player's money, experience, level, build and worn items, then the catalogue. */
    private static void readPlayer(DataInputStream in) throws IOException {
        Player hero = main.MidletRef.hero;
        hero.resources[0] = in.readInt();
        hero.resources[2] = in.readInt();
        hero.experience = in.readInt();
        hero.level = in.readByte();
        hero.mode = in.readByte();
        hero.slots.removeAllElements();
        for (int n = in.readByte(), i = 0; i < n; i++) {
            hero.addSlot(new ItemSlot(in.readShort()));
        }
        Assets.readItems(in);
    }

    /** Shows the bag: its items, the looks, the character and its stats, each on a tab of the grid. */
    public final void refreshInventory() {
        Vector items = new Vector();
        for (int i = 0; i < entries.size(); i++) {
            InventoryEntry entry = (InventoryEntry) entries.elementAt(i);
            AbstractDrawable item = Assets.getItem(entry.itemId);
            if (item == null) {
                continue;
            }
            boolean worn = item instanceof MonsterTemplate;
            int slot = worn ? (entry.equipped ? 3 : 2) : 1;
            Action3 use = item.frameId == 99 ? (Action3) new SessionMenuAction(this, SessionMenuAction.TICKET, 99)
                    : new ConfirmUseTask(this, currentTown.id, item, slot, item.flags, entry);
            items.addElement(new ProgressItem(this, Strings.slotLabels[slot], use, item, entry, i, worn ? 1 : 0));
        }
        Vector looksTab = new Vector();
        for (int i = 0; i < looks.length; i++) {
            looksTab.addElement(new PairedIconButton(this, Strings.lookLabel, new ItemUseTask3(this, i, looks), looks, i));
        }
        String worn = "";
        for (int i = 0; i < main.MidletRef.hero.slots.size(); i++) {
            AbstractDrawable item = Assets.get(((ItemSlot) main.MidletRef.hero.slots.elementAt(i)).itemId);
            worn += (i > 0 ? ", " : "") + (item == null ? "" : item.label);
        }
        CharacterItem character = new CharacterItem(Strings.changeLookLabel, new SessionMenuAction(this, SessionMenuAction.LOOKS, 0),
                main.MidletRef.hero, null, new CounterSprite(worn, main.MessageStatusTwo.smallFont.stringWidth(worn)));
        Vector fallbacks = new Vector();
        fallbacks.addElement(null);
        fallbacks.addElement(null);
        fallbacks.addElement(character);
        fallbacks.addElement(new StatsPanel(this, null, null, stats));
        InfoPanel grid = InfoPanel.getInstance();
        int tab = InfoPanel.selectedTab;
        grid.itemView = character;
        if (main.MessageStatusTwo.currentScreen != grid) {
            grid.enterFullScreen();
            tab = 0;
        }
        grid.setTabs(Strings.tabTitles, new Vector[] { items, looksTab, null, null }, fallbacks);
        if (tab > 0) {
            grid.moveSelection(tab);
        }
    }

    /** The selected look, sent to the server. */
    public static void selectItem(byte look) {
        PacketSender4.getInstance().sendLook(look);
    }

    /** The name of what the character wears in its second slot. */
    public static String getSlotText(Creature character) {
        AbstractDrawable item = Assets.get(((ItemSlot) character.slots.elementAt(1)).itemId);
        return item == null ? "" : item.label;
    }

    /** A stat: its label, and a bar of its value out of 100. */
    public static void drawStatLine(Graphics g, String label, int x, int y, int value) {
        main.MessageStatusTwo.smallFont.drawString(g, label, x - 4, y, 1);
        Hud.fillBox(x, y + 2, 50 * Layout.scale, 6, 0x304070, g);
        Hud.fillBox(x, y + 2, value * 50 * Layout.scale / 100, 6, 0x60C060, g);
    }

    /** Every other message goes to the part of the portal that the hub opened (MidletRef.state): 9 the games, else the map or the farm. */
    private void route(StreamPacket packet) {
        PacketListener to = main.MidletRef.state == 9 ? listener : handler;
        if (to != null) {
            to.handlePacket(packet);
        }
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
