package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/** The player's session: it receives what the server sends, registers, and opens the hub after login. */
public final class Session extends BaseScreen implements TextCallback, Action3 {
    private static Session instance;
    /** The name of the account registered last, for the login form. */
    public static String registeredName = "";
    public MenuItem2 exitItem;
    /** The entry that the game menus share. */
    public MenuItem2 menuItem = new MenuItem2(Strings.closeLabel, new DoNothingAction(this));
    /** Runs when the connection attempt fails or times out. */
    public Action3 callback = this;
    public Hud hud = Hud.getInstance();
    /** The handler of the lobby, which hands the messages of a table on to the game's handler. */
    public PacketListener listener;
    /** The handler of the part of the portal that is open outside the lobby: the map or the farm. */
    public PacketListener handler;
    private TextBox3[] registerFields;
    /** The left soft key of the map: its menu. */
    public MenuItem2 mainMenu = new MenuItem2(Strings.menuLabel, new ShopMenu(main.MessageStatusTwo.map));
    /** A menu the server sent for the map, offered on the right soft key. */
    public Vector queuedMenu;
    /** The owner of the map to enter once the tile sheet is there (0 the town), or -1. */
    public static int pendingId = -1;
    /** The menu soft key of the screens: the main menu of the hub. */
    public MenuItem2 defaultMenu = new MenuItem2(Strings.menuLabel, new MainMenuBuilder(MapView.getInstance()));
    /** The icons of the services shown after the items of a grid. */
    public static SpriteSheet4 icons;
    /** Whom a purchase of the shop is for, and whose items are shown: it sends the id. The player's own. */
    public static Creature currentTown = main.MidletRef.player;
    /** What the bag holds (InventoryEntry), the looks the player owns, and the player's stats, as the server last sent them. */
    private Vector entries = new Vector();
    private byte[] looks = new byte[0];
    private ByteSettings stats = new ByteSettings();
    /** The menus' entry that closes them. */
    public MenuItem2 backButton = new MenuItem2(Strings.back, new DoNothingAction(this));
    /** The name of the item chosen last. */
    public static String selectedItem;
    /** The mark over the plot the player faces on the farm. */
    public static Image cursorImage;
    /** Set when the player's character has turned a corner by itself. */
    public boolean moved;
    /** The first entry of the hub's main menu: the community menu. */
    public MenuItem2 headerItem = new MenuItem2(Strings.communityLabel, new OpenMenuTask2(this));
    /** While set, the public chat's lines are not shown. */
    public static boolean paused;
    /** The player that the player menu is about. */
    public static Creature j;
    /** The screen the server's shortcuts were chosen on. */
    public static BaseScreen currentScreen;
    private int helpPage;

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
        if (!getInstance().validate(fields)) {
            return false;
        }
        registeredName = fields[0].getText().toLowerCase();
        return true;
    }

    /** Tells the player when a field is empty. */
    public final boolean validate(TextBox3[] fields) {
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getText().trim().equals("")) {
                main.MessageStatusTwo.showMessage(Strings.emptyFieldMessage);
                return false;
            }
        }
        return true;
    }

    /** The community menu: chat, friends, help, settings, the chat's pause, the hub, the connection. */
    public final void openMenu() {
        Vector items = new Vector();
        items.addElement(new MenuItem2(Strings.chatLabel, ChatScreen.getInstance()));
        items.addElement(new MenuItem2(Strings.friendsLabel, new HandleCommand(MenuOwner.getInstance())));
        items.addElement(new MenuItem2(Strings.helpLabel, new HelpCommand(this)));
        items.addElement(new MenuItem2(Strings.avatarMenuLabel, new OptionsCommand(this)));
        items.addElement(new MenuItem2(Strings.saveLabel, new SaveCommand(this)));
        items.addElement(new MenuItem2(Strings.loadLabel, new LoadCommand(this)));
        items.addElement(new MenuItem2(Strings.pauseLabel, new PauseCommand(this)));
        items.addElement(new MenuItem2(Strings.restartLabel, new RestartCommand(this)));
        items.addElement(new MenuItem2(Strings.retryLabel, new RetryCommand(this)));
        items.addElement(new MenuItem2(Strings.closeLabel, new CloseMenuTask(this)));
        main.MessageStatusTwo.menuPanel.setItems(items, 0, null);
    }

    public final void closeMenu() {
        main.MessageStatusTwo.hideDialog();
    }

    /** The menu of a player met in the chat: talk in private, the profile, add or remove as a friend. */
    public final void showPlayerMenu(Creature player) {
        j = player;
        Vector items = new Vector();
        items.addElement(new MenuItem2(Strings.chatWithLabel, new ResumeCommand(this)));
        items.addElement(new MenuItem2(Strings.profileLabel, new ShowScoreCommand(this)));
        items.addElement(new MenuItem2(Strings.addFriendLabel, new ResumeGameTask(this, player)));
        items.addElement(new MenuItem2(Strings.removeFriendLabel, new ProfileSwitchTask(this, player)));
        main.MessageStatusTwo.menuPanel.setItems(items, 0, null);
    }

    /** Opens the private conversation with the player. */
    public static void chatWith(Creature player) {
        ChatScreen.getInstance().open(ChatScreen.getInstance().privateLog(player.id, player.name));
    }

    /** Asks for the player's own profile. */
    public final void openProfile() {
        PacketSender4.getInstance().requestProfile(LoginScreen.sessionId);
    }

    /** Back to the part of the portal that is open: the server sends it again; in the hub, the hub. */
    public final void returnToGame() {
        if (main.MidletRef.state != 0) {
            PacketSender4.getInstance().sendCode(main.MidletRef.state);
        } else {
            MapView.getInstance().enterFullScreen();
        }
    }

    /** The help, one page at a time. */
    public static void showHelp() {
        getInstance().helpPage = -1;
        getInstance().advance();
    }

    /** The next page of the help: its OK shows the page after. */
    public final void advance() {
        helpPage = (helpPage + 1) % Strings.helpPages.length;
        main.MessageStatusTwo.showConfirm(Strings.helpPages[helpPage], new GameStepTask(this));
        main.MessageStatusTwo.popup.leftCommand.label = Strings.nextLabel;
    }

    public final void openOptions() {
        AvatarMenu.instance().enterFullScreen();
    }

    /** Saves the settings as they are in the record store. */
    public final void saveSettings() {
        if (AvatarMenu.instance().bag == null) {
            AvatarMenu.instance().load();
        }
        AvatarMenu.instance().saveAvatar(Achievements.instance.level * 10);
        main.MessageStatusTwo.showMessage(Strings.savedText);
    }

    /** Reads the settings back from the record store. */
    public final void loadSettings() {
        AvatarMenu.instance().load();
        main.MessageStatusTwo.showMessage(Strings.loadedText);
    }

    /** Pauses the public chat, or lets it go on. */
    public final void pause() {
        paused = !paused;
        main.MessageStatusTwo.showMessage(paused ? Strings.pausedText : Strings.resumedText);
    }

    /** Back to the hub. */
    public static void restart() {
        main.MidletRef.state = 0;
        getInstance().openHub();
    }

    /** Connects again to the same server; the login form shows. */
    public final void retry() {
        NetworkConnection.getInstance().close3();
        LoginScreen.getInstance().reset();
        LoginScreen.getInstance().connect();
    }

    /** Forgets the server's lists that the session keeps, the friend list too. */
    public final void clear() {
        MenuOwner.cache.clear();
        MenuOwner.owned = null;
    }

    /** The server's shortcuts, a menu of icons over the screen: choosing one tells the server, with the mode of the screen. */
    private void showShortcuts(DataInputStream in) throws IOException {
        currentScreen = main.MessageStatusTwo.currentScreen;
        Vector items = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
            ScrollingText entry = new ScrollingText();
            entry.offset = in.readInt();
            entry.counter = in.readShort();
            entry.hint = in.readUTF();
            items.addElement(new ImageItem(this, entry.hint, new SelectAction2(this, entry), entry));
        }
        MenuScreen.getInstance().setItems(items);
    }

    /** The server's links: a command to send, an address to open, or a place of the portal. */
    private void showLinks(DataInputStream in) throws IOException {
        Vector items = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
            String label = in.readUTF();
            ShortcutInfo info = new ShortcutInfo();
            info.commandId = in.readByte();
            info.address = in.readUTF();
            info.targetKind = in.readByte();
            info.targetId = in.readInt();
            items.addElement(new MenuItem2(label, new ItemUseAction(null, info)));
        }
        main.MessageStatusTwo.menuPanel.setItems(items, 0, null);
    }

    /** The server's choice prompt: a text, then its options (id, label). */
    private static void showChoice(DataInputStream in) throws IOException {
        String text = in.readUTF();
        int n = in.readByte();
        byte[] ids = new byte[n];
        String[] labels = new String[n];
        for (int i = 0; i < n; i++) {
            ids[i] = in.readByte();
            labels[i] = in.readUTF();
        }
        GroupManager.show(text, ids, labels);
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
            place.typeId = (byte) (3 + (i % 2) * 8);
            place.subtype = (byte) (5 + (i / 2) * 4);
            place.cost = (short) i;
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

    /**
     * The answers to the account requests: log in (-30), register (-31), a text request (4), the support
     * number (5); and the messages of no part: a server list (80), a chat line (81), a friend added or
     * removed (-19), a list closed (-2), a notice (-3), a choice (-4), shortcuts (-7) and links (-8); and the
     * map's: the storage (-87), a move of the storage (-88) and the prompt for the home's greeting (-89).
     */
    public void onMessage(StreamPacket packet) throws IOException {
        DataInputStream in = packet.getInput();
        main.MessageStatusTwo.hideWaiting();
        switch (packet.type) {
        case -30:
            if (in.readByte() == 1) {
                LoginScreen.sessionId = main.MidletRef.hero.id = in.readInt();
                main.MidletRef.player.id = LoginScreen.sessionId;
                main.MidletRef.player.setName(main.MidletRef.hero.name = in.readUTF());
                main.MidletRef.hero.ownerId = LoginScreen.sessionId;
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
        case -89:
            AvatarMapScreen.getInstance().showInfo();
            break;
        case 1:
            LobbyHandler.install();
            GameSelectScreen.getInstance().enterFullScreen();
            break;
        case 2:
            openHub();
            break;
        case 5:
            LoginScreen.getInstance().phoneNumber = in.readUTF();
            new CallPhoneCommand(LoginScreen.getInstance()).run();
            break;
        case -108:
            byte type = in.readByte();
            readPlayer(in);
            if (type > 0) {
                ItemListScreen shop = ItemListScreen.getInstance();
                shop.mode2 = type;
                shop.setup(main.MidletRef.player);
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
                main.MidletRef.player.resources[0] = in.readInt();
                main.MidletRef.player.resources[2] = in.readInt();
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
        case 80:
            String name = in.readUTF();
            byte[] list = new byte[in.available()];
            in.readFully(list);
            MenuOwner.cache.put(name, list);
            MenuOwner.getInstance().loadList(list, name);
            break;
        case 81:
            ChatScreen.getInstance().receive(in.readByte(), in.readInt(), in.readUTF(), in.readUTF(), in.readUTF());
            break;
        case -19:
            MenuOwner.clearMenu();
            break;
        case -2:
            MenuOwner.close(MenuOwner.getInstance());
            break;
        case -3:
            DialogScreen.getInstance().showNotice(in.readUTF(), in.readBoolean());
            break;
        case -4:
            showChoice(in);
            break;
        case -7:
            showShortcuts(in);
            break;
        case -8:
            showLinks(in);
            break;
        default:
            route(packet);
        }
    }

    /** The player's money, experience, level, build and worn items, then the catalogue. */
    private static void readPlayer(DataInputStream in) throws IOException {
        Creature hero = main.MidletRef.player;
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

    /** Adds the main menu's entries of the two shops, the bag, the wheel and buying by SMS. */
    public final void addShopEntries(Vector items) {
        for (int i = 0; i < Strings.shopNames.length; i++) {
            items.addElement(new MenuItem2(Strings.shopLabel + ": " + Strings.shopNames[i], new SessionMenuAction(this, SessionMenuAction.SHOP, i + 1)));
        }
        items.addElement(new MenuItem2(Strings.bagLabel, new SessionMenuAction(this, SessionMenuAction.INVENTORY, 0)));
        items.addElement(new MenuItem2(Strings.wheelLabel, new SessionMenuAction(this, SessionMenuAction.WHEEL, -1)));
        items.addElement(new MenuItem2(Strings.smsLabel, new SessionMenuAction(this, SessionMenuAction.SMS, 0)));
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
            // the item 99 is the wheel's ticket: using it opens the wheel
            Action3 use = item.frameId == 99 ? (Action3) new ActionHost(this, item, null, i, item.frameId, 0, null)
                    : new ConfirmUseTask(this, currentTown.id, item, slot, item.flags, entry);
            items.addElement(new ProgressItem(this, Strings.slotLabels[slot], use, item, entry, i, worn ? 1 : 0));
        }
        Vector looksTab = new Vector();
        for (int i = 0; i < looks.length; i++) {
            looksTab.addElement(new PairedIconButton(this, Strings.lookLabel, new ItemUseTask3(this, i, looks), looks, i));
        }
        String outfit = "";
        for (int i = 0; i < main.MidletRef.player.slots.size(); i++) {
            AbstractDrawable item = Assets.findById(((ItemSlot) main.MidletRef.player.slots.elementAt(i)).itemId);
            outfit += (i > 0 ? ", " : "") + (item == null ? "" : item.label);
        }
        CharacterItem character = new CharacterItem(Strings.changeLookLabel, new SessionMenuAction(this, SessionMenuAction.LOOKS, 0),
                main.MidletRef.player, null, new ScrollingText(outfit, main.MessageStatusTwo.smallFont.stringWidth(outfit)));
        Vector fallbacks = new Vector();
        // an empty cell of the items' and the looks' tabs has no command
        fallbacks.addElement(new MenuItem2("", new DoNothingAction(this)));
        fallbacks.addElement(fallbacks.elementAt(0));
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
        AbstractDrawable item = Assets.findById(((ItemSlot) character.slots.elementAt(1)).itemId);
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
        if (main.MidletRef.state == 10) {
            MessageHandler.install();
        }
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

    /** The cells of the entries that belong to that player, as the grid shows them: the picture, the name and count, the move to the other list. */
    public final Vector filterOwned(Vector entries, int ownerId, int kind) {
        Vector rows = new Vector();
        short[] pictures = new short[entries.size()];
        String[] texts = new String[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            InventoryEntry e = (InventoryEntry) entries.elementAt(i);
            if (e.ownerId == ownerId) {
                RecordData2 record = Assets.record(e.itemId);
                String name = record == null ? String.valueOf(e.itemId) : record.label.substring(record.label.indexOf(":") + 1);
                pictures[rows.size()] = record == null ? e.itemId : record.frameY;
                texts[rows.size()] = name + " x" + e.count;
                rows.addElement(new SpriteItem(this, Strings.moveEntryLabel, new SessionMenuAction(this, SessionMenuAction.MOVE, kind), pictures, rows.size(), texts));
            }
        }
        return rows;
    }

    /** The button that throws the chosen entry of the list away, after a question. */
    public final MenuItem2 buildTabButton(Vector entries, int mode, int actionType) {
        return new MenuItem2(Strings.removeLabel, new FilterEntriesTask(this, entries, mode, actionType));
    }

    /** A request of another player that the farm passes on (76): its text is shown. */
    public static void handleRequest(StreamPacket packet) throws IOException {
        main.MessageStatusTwo.showMessage(packet.getInput().readUTF());
    }

    /** The answer to a request of the player that the farm passes on (77): its text is shown. */
    public static void handleReply(StreamPacket packet) throws IOException {
        main.MessageStatusTwo.showMessage(packet.getInput().readUTF());
    }

    public static void selectItem(String name) {
        selectedItem = name;
    }

    public final void notifyMoved() {
        moved = true;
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

    /** Takes a line typed in the chat input: it goes to the public chat. */
    public void accept(String text) {
        if (!text.trim().equals("")) {
            PacketSender5.getInstance().sendText(text);
        }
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
        ImageLoader2.open(Strings.imagePack);
        cursorImage = ImageLoader2.loadImage("cursor");
        ImageLoader2.close();
    }

    /** What the item chosen last is. */
    public static String describe() {
        return selectedItem;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("Session");
    }

    public static void staticSuperCleaningRoutine() {}
}
