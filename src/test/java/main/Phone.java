package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.microemu.app.Headless;

import standin.GameServer;
import unnamed.LoginScreen;
import unnamed.MapScreen2;
import unnamed.MapView;
import unnamed.NetworkConnection;

/** Drives the game in the headless MicroEmulator as its user does, with the stand-in server on loopback. */
public final class Phone {
    public static final int LEFT_SOFT = -6;
    public static final int RIGHT_SOFT = -7;
    public static final int UP = -1;
    public static final int DOWN = -2;
    public static final int FIRE = MessageStatusTwo.KEY_NUM5;
    private static GameServer server;
    private static ByteArrayOutputStream output = new ByteArrayOutputStream();

    /** Starts the stand-in server on the port of the shipped server list, and GameMidlet in MicroEmulator. */
    public static synchronized void start() throws Exception {
        if (server == null) {
            server = GameServer.start(19090);
        }
        startGame();
    }

    /** Starts GameMidlet in MicroEmulator. */
    public static synchronized void startGame() throws Exception {
        if (MessageStatusTwo.canvas == null) {
            final PrintStream console = System.out;
            System.setOut(new PrintStream(console) {
                public void write(byte[] b, int off, int len) {
                    super.write(b, off, len);
                    output.write(b, off, len);
                }
            });
            System.setProperty("java.awt.headless", "true");
            Thread phone = new Thread() {
                public void run() {
                    Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system",
                            "--resizableDevice", "240", "320", "--propertiesjad", "game.jad", "main.GameMidlet" });
                }
            };
            phone.setDaemon(true);
            phone.start();
            await(new Condition() {
                public boolean holds() {
                    return MessageStatusTwo.canvas != null;
                }
            });
        }
    }

    public interface Condition {
        boolean holds();
    }

    /** Waits up to twenty seconds for the condition. */
    public static void await(Condition condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.holds(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.holds());
    }

    /** Whether the game shows a screen of that class: the test asks for no screen's instance before the game has made it. */
    public static boolean shows(Class<?> screen) {
        return MessageStatusTwo.currentScreen != null && MessageStatusTwo.currentScreen.getClass() == screen;
    }

    public static void awaitScreen(final Class<?> screen) throws InterruptedException {
        await(new Condition() {
            public boolean holds() {
                return shows(screen);
            }
        });
    }

    /** Waits for a popup and gives its text. */
    public static String awaitPopup() throws InterruptedException {
        await(new Condition() {
            public boolean holds() {
                return MessageStatusTwo.popup != null;
            }
        });
        return MessageStatusTwo.popup.text;
    }

    /** Waits until the phone has printed the text, as MicroEmulator prints a URL it is asked to open. */
    public static void awaitPrinted(final String text) throws InterruptedException {
        await(new Condition() {
            public boolean holds() {
                return output.toString().indexOf(text) >= 0;
            }
        });
    }

    /** Presses and releases a key, and lets the game run a few frames (at least two, however slow they are). */
    public static void press(int keyCode) throws InterruptedException {
        int frame = MessageStatusTwo.frameCount;
        MessageStatusTwo.canvas.keyPressed(keyCode);
        MessageStatusTwo.canvas.keyReleased(keyCode);
        Thread.sleep(150);
        for (int i = 0; i < 100 && MessageStatusTwo.frameCount < frame + 2; i++) {
            Thread.sleep(50);
        }
    }

    public static void type(String text) throws InterruptedException {
        for (int i = 0; i < text.length(); i++) {
            press(text.charAt(i));
        }
    }

    /** From wherever the game is: the login form, connected to the stand-in server, with empty fields. */
    public static void toLoginForm() throws Exception {
        start();
        await(new Condition() {
            public boolean holds() {
                return shows(MapScreen2.class) || shows(LoginScreen.class) || shows(MapView.class);
            }
        });
        while (MessageStatusTwo.popup != null) {
            press(LEFT_SOFT);
        }
        MessageStatusTwo.dialog = null;
        MessageStatusTwo.menuPanel.showing = false;
        if (shows(MapView.class)) {
            press(RIGHT_SOFT);
        }
        if (shows(LoginScreen.class) && !NetworkConnection.getInstance().isConnected()) {
            openMenu(1);
        }
        if (shows(MapScreen2.class)) {
            press(FIRE);
            if (shows(MapScreen2.class)) {
                press(FIRE);
            }
            assertEquals(unnamed.Strings.serverChosenText, awaitPopup());
            press(LEFT_SOFT);
        }
        awaitScreen(LoginScreen.class);
        await(new Condition() {
            public boolean holds() {
                return NetworkConnection.getInstance().isConnected();
            }
        });
        LoginScreen.getInstance().reset();
    }

    /** Opens the login menu and chooses its entry of that index. */
    public static void openMenu(int index) throws InterruptedException {
        press(RIGHT_SOFT);
        assertTrue(MessageStatusTwo.menuPanel.showing);
        for (int i = 0; i < index; i++) {
            press(DOWN);
        }
        press(FIRE);
    }

    /** Registers an account through the login menu's form, and answers the server's message. */
    public static String register(String name, String password) throws InterruptedException {
        openMenu(0);
        assertNotNull(MessageStatusTwo.dialog);
        type(name);
        press(DOWN);
        type(password);
        press(RIGHT_SOFT);
        return awaitPopup();
    }

    /** Registers the account (a name not used before in this run) and logs in: the hub. */
    public static void login(String name) throws Exception {
        toLoginForm();
        register(name, "pw");
        press(LEFT_SOFT);
        type("pw");
        press(LEFT_SOFT);
        awaitScreen(MapView.class);
    }

    /** On the hub, moves to the place of that index (0 the town, 1-6 the games, 7 the farm) and chooses it. */
    public static void choosePlace(int index) throws InterruptedException {
        while (MapView.getInstance().selectedIndex != index) {
            press(DOWN);
        }
        press(FIRE);
    }

    /** The middle key (the digit 5 would also be typed in the chat), and left and right. */
    public static final int SELECT = -5;
    public static final int LEFT = -3;
    public static final int RIGHT = -4;

    /** Chooses the entry of that index in the list menu that is open (a strip of items keeps the entry chosen last). */
    public static void choose(int index) throws InterruptedException {
        assertTrue(MessageStatusTwo.menuPanel.showing);
        while (MessageStatusTwo.menuPanel.selectedIndex != index) {
            press(DOWN);
        }
        press(SELECT);
    }

    /** Holds a key down for a while, as a pull on the wheel. */
    public static void hold(int keyCode, long millis) throws InterruptedException {
        MessageStatusTwo.canvas.keyPressed(keyCode);
        Thread.sleep(millis);
        MessageStatusTwo.canvas.keyReleased(keyCode);
        Thread.sleep(150);
    }

    /** On the hub: opens the main menu (left soft key) and chooses its entry of that index. */
    public static void mainMenu(int index) throws InterruptedException {
        press(LEFT_SOFT);
        choose(index);
    }

    /** Another player on the stand-in server: registers, logs in, and keeps the messages it is sent. */
    public static final class Bot {
        private final java.io.DataOutputStream out;
        private final java.util.List<String> received = new java.util.concurrent.CopyOnWriteArrayList<String>();

        public Bot(String name) throws Exception {
            start();
            final java.net.Socket socket = new java.net.Socket("127.0.0.1", 19090);
            out = new java.io.DataOutputStream(socket.getOutputStream());
            send(-27, new byte[0]);
            send(-31, utf(name, "pw"));
            send(-30, utf(name, "pw"));
            Thread reader = new Thread() {
                public void run() {
                    try {
                        java.io.DataInputStream in = new java.io.DataInputStream(socket.getInputStream());
                        while (true) {
                            int cmd = in.readByte();
                            byte[] payload = new byte[in.readUnsignedShort()];
                            in.readFully(payload);
                            received.add(cmd + ":" + new String(payload, "UTF-8"));
                        }
                    } catch (java.io.IOException e) {
                        // closed
                    }
                }
            };
            reader.setDaemon(true);
            reader.start();
        }

        private static byte[] utf(String... texts) throws java.io.IOException {
            java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
            java.io.DataOutputStream w = new java.io.DataOutputStream(buf);
            for (String t : texts) {
                w.writeUTF(t);
            }
            return buf.toByteArray();
        }

        public synchronized void send(int cmd, byte[] payload) throws java.io.IOException {
            out.writeByte(cmd);
            out.writeShort(payload.length);
            out.write(payload);
            out.flush();
        }

        /** Says a line in the public chat. */
        public void say(String text) throws java.io.IOException {
            send(55, utf(text));
        }

        /** Waits for a message of that command whose payload holds the text. */
        public void await(final int cmd, final String text) throws InterruptedException {
            Phone.await(new Condition() {
                public boolean holds() {
                    for (String m : received) {
                        if (m.startsWith(cmd + ":") && m.indexOf(text) >= 0) {
                            return true;
                        }
                    }
                    return false;
                }
            });
        }
    }

    /** From the map screen (its menus and messages closed, and its editor left) back to the hub by the map's menu. */
    public static void toHub() throws InterruptedException {
        MessageStatusTwo.popup = null;
        MessageStatusTwo.dialog = null;
        MessageStatusTwo.menuPanel.showing = false;
        if (MessageStatusTwo.currentScreen == null || MessageStatusTwo.currentScreen != unnamed.AvatarMapScreen.instance) {
            return;
        }
        press(LEFT_SOFT);
        if (!MessageStatusTwo.menuPanel.showing) {
            press(LEFT_SOFT);
        }
        chooseEntry(unnamed.Strings.portalLabel);
        awaitScreen(unnamed.GameSelectScreen.class);
        press(RIGHT_SOFT);
        awaitScreen(MapView.class);
    }

    /** Chooses the entry of the open menu that has that label. */
    public static void chooseEntry(String label) throws InterruptedException {
        assertTrue(MessageStatusTwo.menuPanel.showing);
        int i = 0;
        while (!((unnamed.MenuItem2) MessageStatusTwo.menuPanel.items.elementAt(i)).label.equals(label)) {
            i++;
        }
        while (MessageStatusTwo.menuPanel.selectedIndex != i) {
            press(DOWN);
        }
        press(SELECT);
    }

    /** Registers and logs in a new player and enters the town from the hub. */
    public static void enterTown(String name) throws Exception {
        toHub();
        login(name);
        choosePlace(0);
        awaitMap(0);
    }

    /** Waits for the map of that kind (0 the town, 10 a home) with the player on it. */
    public static void awaitMap(final int kind) throws InterruptedException {
        await(new Condition() {
            public boolean holds() {
                return unnamed.GlobalState.mode == kind && unnamed.GlobalState.components.contains(MidletRef.hero)
                        && MessageStatusTwo.currentScreen == unnamed.AvatarMapScreen.instance;
            }
        });
    }

    /** Waits until the player stands in that cell of the map. */
    public static void awaitCell(final int column, final int row) throws InterruptedException {
        await(new Condition() {
            public boolean holds() {
                return MidletRef.hero.x / 24 == column && MidletRef.hero.y / 24 == row && MidletRef.hero.arrived();
            }
        });
    }

    /** Logs in and, on a game place of the hub, opens the portal and chooses its game of that index: the room list. */
    public static void openGame(String name, int game) throws Exception {
        backToHub();
        login(name);
        choosePlace(1);
        awaitScreen(unnamed.GameSelectScreen.class);
        for (int i = 0; i < 3; i++) {
            press(LEFT);
        }
        for (int i = 0; i < game; i++) {
            press(RIGHT);
        }
        press(LEFT_SOFT);
        awaitScreen(unnamed.RoomListPanel.class);
    }

    /** From the room list: the first room's tables, then the table of that number (1-6): its table screen. */
    public static void sitAt(int table) throws Exception {
        press(FIRE);
        awaitScreen(unnamed.GridScreen.class);
        for (int i = 1; i < table; i++) {
            press(RIGHT);
        }
        press(RIGHT_SOFT);
        await(new Condition() {
            public boolean holds() {
                return MessageStatusTwo.currentScreen instanceof unnamed.GameConstants;
            }
        });
    }

    /** Leaves the games the way the player does: the table, the table list, the room list, the portal. */
    public static void backToHub() throws Exception {
        start();
        for (int i = 0; i < 8 && MessageStatusTwo.currentScreen != null; i++) {
            while (MessageStatusTwo.popup != null) {
                press(LEFT_SOFT);
            }
            MessageStatusTwo.dialog = null;
            MessageStatusTwo.menuPanel.showing = false;
            Object screen = MessageStatusTwo.currentScreen;
            if (screen instanceof unnamed.GameConstants) {
                unnamed.GameConstants.active = false;
                ((unnamed.GameConstants) screen).stopBattle();
                press(RIGHT_SOFT);
            } else if (screen == unnamed.GridScreen.instance) {
                press(FIRE);
            } else if (screen == unnamed.RoomListPanel.instance || screen == unnamed.GameSelectScreen.instance) {
                press(RIGHT_SOFT);
            } else {
                return;
            }
            Thread.sleep(300);
        }
    }

    /** Logs in and opens the hub's farm: the player's own land, once it is shown. */
    public static void openFarm(String name) throws Exception {
        login(name);
        choosePlace(7);
        press(LEFT_SOFT);
        awaitScreen(unnamed.GameCanvas.class);
        await(new Condition() {
            public boolean holds() {
                return unnamed.GlobalState.state == 24 && unnamed.GameCanvas.landId == MidletRef.hero.id;
            }
        });
    }

    /** On the farm just opened: steps to the plot on the right, clears it and plants the first seed; the plot's index. */
    public static int plantFirstPlot() throws InterruptedException {
        return plantFirstPlot(0);
    }

    /** The same with the seed at that place of the seeds' list. */
    public static int plantFirstPlot(final int seed) throws InterruptedException {
        press(RIGHT);
        press(FIRE);
        choose(0);
        final unnamed.FarmPlot plot = (unnamed.FarmPlot) unnamed.GameCanvas.buildings.elementAt(1);
        await(new Condition() {
            public boolean holds() {
                return unnamed.GameCanvas.mode == -1 && plot.level == 34;
            }
        });
        press(FIRE);
        choose(seed);
        await(new Condition() {
            public boolean holds() {
                return plot.buildingId == seed;
            }
        });
        return 1;
    }

    /** Waits until the plot of that index is ripe. */
    public static void awaitRipe(final int index) throws InterruptedException {
        await(new Condition() {
            public boolean holds() {
                return ((unnamed.FarmPlot) unnamed.GameCanvas.buildings.elementAt(index)).spriteIndex == 5;
            }
        });
    }

    /** Logs in to the stand-in server with a socket of its own, as another phone would, and sends one message. */
    public static void sendAs(String name, String password, int cmd) throws Exception {
        java.net.Socket socket = new java.net.Socket("127.0.0.1", 19090);
        java.io.DataOutputStream out = new java.io.DataOutputStream(socket.getOutputStream());
        java.io.DataInputStream in = new java.io.DataInputStream(socket.getInputStream());
        out.write(new byte[] { -27, 0, 0 });
        in.readFully(new byte[5]);
        java.io.ByteArrayOutputStream login = new java.io.ByteArrayOutputStream();
        new java.io.DataOutputStream(login).writeUTF(name);
        new java.io.DataOutputStream(login).writeUTF(password);
        out.writeByte(-30);
        out.writeShort(login.size());
        out.write(login.toByteArray());
        out.write(new byte[] { (byte) cmd, 0, 0 });
        out.flush();
        Thread.sleep(500);
        socket.close();
    }
}
