package main;

import java.io.InputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import calrarel.CalraRel;

import unnamed.Player;

/** Copy B's game state: the MIDlet, its Display and the tables the screens read. */
public final class MidletRef {
    public static MIDlet midlet;
    public static Display display;
    public static int state;
    /** The kind of game that is open; 10 sends the chat as 77. */
    public static int gameType;
    /** Who distributes this copy: the RefCode of the application descriptor. */
    public static String provider;
    public static Player hero = new Player();
    /** The logged-in player, as the tables and the shop show it. */
    public static unnamed.Creature player = new unnamed.Creature();
    /** The server lists the chooser reads: one text file each. */
    public static String[] tableFiles = { "/servers.txt" };
    public static String[][] tableRows = new String[0][];
    public static String[][] tableValues;
    public static int[][] tableNumbers;

    static {
        CalraRel.classLoaded("main.k");
    }

    /** Opens a link or a "tel:" number in the phone's browser or dialler. */
    public static void platformRequest(String url) {
        try {
            midlet.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Opens a place of the portal that a link names: the hub's choice of that kind. */
    public static void openTarget(int kind, int id) {
        unnamed.PacketSender4.getInstance().sendCode(kind);
    }

    /** Reads a text file shipped with the game, or null when there is none. */
    public static String loadText(String name) {
        try {
            InputStream in = MidletRef.class.getResourceAsStream(name);
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[512];
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            for (int n; (n = in.read(buf)) > 0;) {
                bytes.write(buf, 0, n);
            }
            in.close();
            return new String(bytes.toByteArray(), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("main.k");
    }

    public static void staticSuperCleaningRoutine() {
        midlet = null;
        display = null;
        state = 0;
    }
}
