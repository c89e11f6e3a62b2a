package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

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
    /** The menus' entry that closes them. */
    public MenuItem2 backButton = new MenuItem2(Strings.back, null);
    /** The name of the item chosen last. */
    public static String selectedItem;
    /** The mark over the plot the player faces on the farm. */
    public static Image cursorImage;
    /** Set when the player's character has turned a corner by itself. */
    public boolean moved;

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
        default:
            route(packet);
        }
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
