/*
 * Stand-in for the game server's town and homes: a plain part of the local server, not the real
 * server. It keeps in memory one town map and one home per account (tiles, placed items, storage,
 * bag, greeting, messages) and the players on each map, answers the map requests from that state
 * and sends each player's moves to the others on the same map.
 */
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Message layouts (b byte, s short, i int, U writeUTF, z boolean):
 * <pre>
 * C->S 11                    enter the town      S->C -67 b 0, s sheet id, b map kind (the client then asks -73 if need be, then -65)
 * C->S -73                   the tile sheet      S->C -73 s walkable threshold, i length, PNG bytes
 * C->S -65 i owner           enter a map (0 the town, else that player's home)
 *                            S->C -65 b kind (0 town, 10 home), i owner, s n, n x b tile, b width,
 *                                     s m, m x (s item, b x, b y, b variant),
 *                                     s k, k x (i id, U name, s x, s y, s pet, b health)
 * C->S 50 b area, b spot, s x, s y   area 21 the player's home, 9 the town: S->C -65
 * C->S -90 s x, s y          the player walked    S->C 51 to the others on the map
 * S->C 51 b kind, i id; kind 0 moved: s x, s y; kind 1 joined: U name, s x, s y, s pet, b health; kind 2 left
 * C->S 8                     leaves the map part (and so does 9, the game portal, which the lobby answers)
 * C->S -43                   tile choices        S->C -43 s n, n x (U label, i price, i second price)
 * C->S -46 s 0, s n, n x b tile, s 0    new tiles  S->C -46 s 0, U question (then -37 yes / -16 no)
 * C->S -37 / -16             yes / no            S->C -46 s 1 (done) or 2 (given up), U text
 * C->S -75 b 0, U text       the home's greeting;  b 1, U text, i owner: a message for that owner
 *                            S->C -46 s 1, U text;  S->C -75 i owner asks a guest for a message
 * S->C -89                   asks the owner, home to guests' messages and no greeting, for one (answered by -75 b 0)
 * C->S -74 s item, b x, b y, b currency   buy and place    S->C -74 s item, b x, b y (to all in the home)
 * C->S -66 s item, b x, b y, b variant    into storage     S->C -66 s item, b x, b y (to all in the home)
 * C->S -71 s item, b x, b y, b new x, b new y, b variant   moved (the others get -66 and -74)
 * C->S -87                   storage and bag     S->C -87 2 x (s n, n x (s item, s count, i owner)), b page, b sort
 * C->S -88 b tab, b index    move an entry to the other list   S->C -88 z done, U text
 * C->S -103 s item, b 1        throw an item of the home's storage away (b 0, the bag, is the shop's)
 * </pre>
 */
public final class Town implements GameServer.Part {
    static final int SHEET_ID = 1;
    /** Tiles: 0-3 floors, 4-5 walls, 6 outside, 7 the entrance mark of the bottom row; below 4 is walked on. */
    static final int THRESHOLD = 4, FLOOR = 0, WALL = 4, OUTSIDE = 6, ENTRANCE = 7, FRAMES = 8;
    static final int TOWN = 0, HOME = 10;
    /** Every player has the pet of kind 1. */
    static final int PET = 1;
    static final String[] TILE_NAMES = { // wood, tiles, red carpet, green carpet, white wall, brick wall, outside, door
        "S\u00e0n g\u1ed7", "S\u00e0n g\u1ea1ch", "Th\u1ea3m \u0111\u1ecf", "Th\u1ea3m xanh",
        "T\u01b0\u1eddng tr\u1eafng", "T\u01b0\u1eddng g\u1ea1ch", "Ngo\u00e0i tr\u1eddi", "C\u1eeda" };
    static final int[] TILE_PRICES = { 10, 20, 30, 30, 15, 25, -1, -1 };
    static final String MSG_ASK = "L\u00e1t %d \u00f4 h\u1ebft %d xu. \u0110\u1ed3ng \u00fd?"; // n cells cost n coins, agree?
    static final String MSG_TILED = "\u0110\u00e3 l\u00e1t n\u1ec1n."; // floor laid
    static final String MSG_UNDONE = "\u0110\u00e3 h\u1ee7y."; // given up
    static final String MSG_GREETING_SAVED = "\u0110\u00e3 l\u01b0u l\u1eddi ch\u00e0o."; // greeting saved
    static final String MSG_SENT = "\u0110\u00e3 g\u1eedi l\u1eddi nh\u1eafn."; // message sent
    static final String MSG_FROM = "L\u1eddi nh\u1eafn c\u1ee7a "; // message from
    static final String MSG_MOVED = "\u0110\u00e3 chuy\u1ec3n."; // moved
    static final String MSG_NOT_MOVED = "Kh\u00f4ng chuy\u1ec3n \u0111\u01b0\u1ee3c."; // could not move

    /** A map: the town (owner 0) or a home. */
    static final class Place {
        final int owner;
        final int kind;
        final int width;
        final byte[] tiles;
        final List<int[]> items = new ArrayList<int[]>(); // item, x, y, variant
        /** For a home: its storage and bag (item, count), greeting and the messages left. */
        final List<int[]> storage = new ArrayList<int[]>();
        final List<int[]> bag = new ArrayList<int[]>();
        String greeting;
        final List<String> messages = new ArrayList<String>();

        Place(int owner, int kind, int width, byte[] tiles) {
            this.owner = owner;
            this.kind = kind;
            this.width = width;
            this.tiles = tiles;
        }
    }

    /** Where a phone's player is and stands. */
    static final class Presence {
        Place place;
        int x;
        int y;
        byte[] pendingTiles;
    }

    private final Place town = new Place(0, TOWN, 16, layout(16, 12, false));
    private final Map<Integer, Place> homes = new HashMap<Integer, Place>();
    private final Map<GameServer.Client, Presence> presence = new HashMap<GameServer.Client, Presence>();

    /**
     * A map with walls on its top row (a home: rows 1 and 2, inside a border of outside), floor below,
     * and two entrance cells in the middle of its bottom row.
     */
    static byte[] layout(int w, int h, boolean home) {
        byte[] t = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int tile = y < (home ? 3 : 1) ? WALL : FLOOR;
                if (home && (y == 0 || x == 0 || x == w - 1 || y == h - 1)) {
                    tile = OUTSIDE;
                }
                t[y * w + x] = (byte) tile;
            }
        }
        t[(h - 1) * w + w / 2 - 1] = ENTRANCE;
        t[(h - 1) * w + w / 2] = ENTRANCE;
        return t;
    }

    synchronized Place home(int owner) {
        Place p = homes.get(owner);
        if (p == null) {
            p = new Place(owner, HOME, 10, layout(10, 9, true));
            p.storage.add(new int[] { 501, 2 });
            p.bag.add(new int[] { 503, 1 });
            homes.put(owner, p);
        }
        return p;
    }

    public boolean handle(GameServer server, GameServer.Client client, int cmd, DataInputStream in) throws IOException {
        if (client.account == null) {
            return false;
        }
        Presence me = presence(client);
        switch (cmd) {
        case 11:
            if (in.available() > 0) {
                return false; // a table's message with the same id
            }
            client.send(-67, GameServer.payload(w -> {
                w.writeByte(0);
                w.writeShort(SHEET_ID);
                w.writeByte(TOWN);
            }));
            return true;
        case -73:
            client.send(-73, GameServer.payload(w -> {
                byte[] png = sheet();
                w.writeShort(THRESHOLD);
                w.writeInt(png.length);
                w.write(png);
            }));
            return true;
        case -65: {
            int owner = in.readInt();
            enter(server, client, owner == 0 ? town : home(owner));
            return true;
        }
        case 50: {
            in.mark(1);
            int area = in.readByte();
            if (area != 21 && area != 9) {
                in.reset();
                return false; // 25 is the farm's
            }
            in.readByte();
            enter(server, client, area == 21 ? home(client.account.id) : town);
            return true;
        }
        case 8:
            if (in.available() > 0) {
                return false; // sitting at a table has the same id
            }
            leave(server, client);
            return true;
        case 9:
            if (in.available() == 0) {
                leave(server, client); // off to the game portal: the lobby answers
            }
            return false;
        case -90:
            me.x = in.readShort();
            me.y = in.readShort();
            if (me.place != null) {
                final Presence p = me;
                relay(server, client, p.place, GameServer.payload(w -> {
                    w.writeByte(0);
                    w.writeInt(client.account.id);
                    w.writeShort(p.x);
                    w.writeShort(p.y);
                }));
            }
            return true;
        case -43:
            client.send(-43, GameServer.payload(w -> {
                w.writeShort(FRAMES);
                for (int i = 0; i < FRAMES; i++) {
                    w.writeUTF(TILE_NAMES[i]);
                    w.writeInt(TILE_PRICES[i]);
                    w.writeInt(-1);
                }
            }));
            return true;
        case -46:
            retile(client, me, in);
            return true;
        case -37:
        case -16:
            answerRetile(client, me, cmd == -37);
            return true;
        case -75:
            text(client, me, in);
            return true;
        case -74:
        case -66:
        case -71:
            furniture(server, client, me, cmd, in);
            return true;
        case -87:
            sendStorage(client);
            return true;
        case -88:
            moveEntry(client, in.readByte(), in.readByte());
            return true;
        case -103: {
            in.mark(3);
            int item = in.readShort();
            if (in.readByte() != 1) {
                in.reset();
                return false; // the shop's bag
            }
            List<int[]> list = home(client.account.id).storage;
            synchronized (this) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i)[0] == item) {
                        list.remove(i);
                        break;
                    }
                }
            }
            return true;
        }
        default:
            return false;
        }
    }

    private synchronized Presence presence(GameServer.Client client) {
        Presence p = presence.get(client);
        if (p == null) {
            p = new Presence();
            presence.put(client, p);
        }
        return p;
    }

    /** Plain colours of the placeholder tiles: floors, walls, outside, entrance. */
    static final int[] TILE_COLOURS = { 0x806040, 0x909090, 0xA03030, 0x307030, 0xE0E0D0, 0xA05030, 0x102010, 0x000000 };

    /** The placeholder sheet of tiles: one plain frame of 24 x 24 for each tile, one under the other. */
    static byte[] sheet() throws IOException {
        BufferedImage image = new BufferedImage(24, 24 * FRAMES, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 24 * FRAMES; y++) {
            for (int x = 0; x < 24; x++) {
                image.setRGB(x, y, TILE_COLOURS[y / 24]);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** Takes the player off its map (the others see it go) and onto that one. */
    private void enter(GameServer server, GameServer.Client client, Place place) throws IOException {
        leave(server, client);
        final Presence me = presence(client);
        int doors = 0;
        int first = -1;
        int rows = place.tiles.length / place.width;
        for (int x = 0; x < place.width; x++) {
            if (place.tiles[(rows - 1) * place.width + x] == ENTRANCE) {
                doors++;
                first = first == -1 ? x : first;
            }
        }
        me.x = first * 24 + doors * 12;
        me.y = rows * 24 - 30;
        final List<GameServer.Client> present = new ArrayList<GameServer.Client>();
        synchronized (this) {
            me.place = place;
            for (Map.Entry<GameServer.Client, Presence> e : presence.entrySet()) {
                if (e.getValue().place == place && server.clients.contains(e.getKey())) {
                    present.add(e.getKey());
                }
            }
        }
        client.send(-65, GameServer.payload(w -> {
            w.writeByte(place.kind);
            w.writeInt(place.owner);
            w.writeShort(place.tiles.length);
            w.write(place.tiles);
            w.writeByte(place.width);
            synchronized (Town.this) {
                w.writeShort(place.items.size());
                for (int[] it : place.items) {
                    w.writeShort(it[0]);
                    w.writeByte(it[1]);
                    w.writeByte(it[2]);
                    w.writeByte(it[3]);
                }
            }
            w.writeShort(present.size());
            for (GameServer.Client c : present) {
                writePlayer(w, c, presence(c));
            }
        }));
        relay(server, client, place, GameServer.payload(w -> {
            w.writeByte(1);
            writePlayer(w, client, me);
        }));
        if (place.kind == HOME && place.owner == client.account.id) {
            for (String m : place.messages) {
                client.send(-46, result(1, m));
            }
            if (!place.messages.isEmpty() && place.greeting == null) {
                client.send(-89, new byte[0]); // guests came to a home with no greeting: the owner is asked for one
            }
            place.messages.clear();
        } else if (place.kind == HOME && !ownerHome(server, place)) {
            if (place.greeting != null) {
                client.send(-46, result(1, place.greeting));
            }
            client.send(-75, GameServer.payload(w -> w.writeInt(place.owner)));
        }
    }

    private synchronized boolean ownerHome(GameServer server, Place place) {
        for (Map.Entry<GameServer.Client, Presence> e : presence.entrySet()) {
            if (e.getValue().place == place && e.getKey().account != null && e.getKey().account.id == place.owner
                    && server.clients.contains(e.getKey())) {
                return true;
            }
        }
        return false;
    }

    private static void writePlayer(DataOutputStream w, GameServer.Client c, Presence p) throws IOException {
        w.writeInt(c.account.id);
        w.writeUTF(c.account.name);
        w.writeShort(p.x);
        w.writeShort(p.y);
        w.writeShort(PET);
        w.writeByte(100);
    }

    /** A phone that has gone leaves its map. */
    public void closed(GameServer server, GameServer.Client client) throws IOException {
        leave(server, client);
        synchronized (this) {
            presence.remove(client);
        }
    }

    /** The player leaves its map; the others on it see it go. */
    private void leave(GameServer server, GameServer.Client client) throws IOException {
        Presence me = presence(client);
        Place was;
        synchronized (this) {
            was = me.place;
            me.place = null;
        }
        if (was != null) {
            relay(server, client, was, GameServer.payload(w -> {
                w.writeByte(2);
                w.writeInt(client.account.id);
            }));
        }
    }

    /** Sends message 51 to the other phones on that map. */
    private void relay(GameServer server, GameServer.Client from, Place place, byte[] payload) throws IOException {
        sendTo(server, from, place, 51, payload);
    }

    private void sendTo(GameServer server, GameServer.Client from, Place place, int cmd, byte[] payload) throws IOException {
        List<GameServer.Client> to = new ArrayList<GameServer.Client>();
        synchronized (this) {
            for (Map.Entry<GameServer.Client, Presence> e : presence.entrySet()) {
                if (e.getKey() != from && e.getValue().place == place && server.clients.contains(e.getKey())) {
                    to.add(e.getKey());
                }
            }
        }
        for (GameServer.Client c : to) {
            c.send(cmd, payload);
        }
    }

    static byte[] result(int status, String text) throws IOException {
        return GameServer.payload(w -> {
            w.writeShort(status);
            w.writeUTF(text);
        });
    }

    /** New tiles for the player's own home: floors for floors and walls for walls; the price is asked first. */
    private void retile(GameServer.Client client, Presence me, DataInputStream in) throws IOException {
        in.readShort();
        byte[] tiles = new byte[in.readShort()];
        in.readFully(tiles);
        Place place = me.place;
        if (place == null || place.kind != HOME || place.owner != client.account.id || tiles.length != place.tiles.length) {
            client.send(-46, result(2, MSG_UNDONE));
            return;
        }
        int cells = 0;
        int cost = 0;
        for (int i = 0; i < tiles.length; i++) {
            if (place.tiles[i] == ENTRANCE) {
                tiles[i] = ENTRANCE;
            } else if (tiles[i] != place.tiles[i]) {
                if (tiles[i] < 0 || tiles[i] >= FRAMES || TILE_PRICES[tiles[i]] == -1 || TILE_PRICES[place.tiles[i]] == -1
                        || (tiles[i] < THRESHOLD) != (place.tiles[i] < THRESHOLD)) {
                    client.send(-46, result(2, MSG_UNDONE));
                    return;
                }
                cells++;
                cost += TILE_PRICES[tiles[i]];
            }
        }
        me.pendingTiles = tiles;
        client.send(-46, result(0, String.format(MSG_ASK, cells, cost)));
    }

    private void answerRetile(GameServer.Client client, Presence me, boolean yes) throws IOException {
        byte[] tiles = me.pendingTiles;
        me.pendingTiles = null;
        if (yes && tiles != null && me.place != null) {
            synchronized (this) {
                System.arraycopy(tiles, 0, me.place.tiles, 0, tiles.length);
            }
            client.send(-46, result(1, MSG_TILED));
        } else {
            client.send(-46, result(2, MSG_UNDONE));
        }
    }

    /** -75: kind 0 the greeting of the player's home, kind 1 a message left for the owner of a home. */
    private void text(GameServer.Client client, Presence me, DataInputStream in) throws IOException {
        int kind = in.readByte();
        String text = in.readUTF();
        if (kind == 1) {
            Place home = home(in.readInt());
            synchronized (this) {
                home.messages.add(MSG_FROM + client.account.name + ": " + text);
            }
            client.send(-46, result(1, MSG_SENT));
        } else {
            home(client.account.id).greeting = text;
            client.send(-46, result(1, MSG_GREETING_SAVED));
        }
    }

    /** Buying and placing, taking into storage and moving the furniture of the player's own home. */
    private void furniture(GameServer server, GameServer.Client client, Presence me, int cmd, DataInputStream in) throws IOException {
        Place place = me.place;
        int item = in.readShort();
        int x = in.readByte();
        int y = in.readByte();
        if (place == null || place.kind != HOME || place.owner != client.account.id) {
            return;
        }
        if (cmd == -74) {
            synchronized (this) {
                place.items.add(new int[] { item, x, y, 0 });
            }
            byte[] added = itemAt(item, x, y);
            client.send(-74, added);
            sendTo(server, client, place, -74, added);
            return;
        }
        int[] found = null;
        synchronized (this) {
            for (int[] it : place.items) {
                if (it[0] == item && it[1] == x && it[2] == y) {
                    found = it;
                    break;
                }
            }
            if (found == null) {
                return;
            }
            if (cmd == -66) {
                place.items.remove(found);
                place.storage.add(new int[] { item, 1 });
            }
        }
        byte[] removed = itemAt(item, x, y);
        if (cmd == -66) {
            client.send(-66, removed);
            sendTo(server, client, place, -66, removed);
        } else {
            found[1] = in.readByte();
            found[2] = in.readByte();
            sendTo(server, client, place, -66, removed);
            sendTo(server, client, place, -74, itemAt(item, found[1], found[2]));
        }
    }

    private static byte[] itemAt(int item, int x, int y) throws IOException {
        return GameServer.payload(w -> {
            w.writeShort(item);
            w.writeByte(x);
            w.writeByte(y);
        });
    }

    private void sendStorage(GameServer.Client client) throws IOException {
        Place home = home(client.account.id);
        client.send(-87, GameServer.payload(w -> {
            synchronized (Town.this) {
                for (List<int[]> list : new List[] { home.storage, home.bag }) {
                    w.writeShort(list.size());
                    for (int[] e : list) {
                        w.writeShort(e[0]);
                        w.writeShort(e[1]);
                        w.writeInt(client.account.id);
                    }
                }
            }
            w.writeByte(0);
            w.writeByte(0);
        }));
    }

    /** Moves an entry of the storage (tab 0) to the bag, or of the bag (tab 1) to the storage. */
    private void moveEntry(GameServer.Client client, int tab, int index) throws IOException {
        Place home = home(client.account.id);
        boolean done = false;
        synchronized (this) {
            List<int[]> from = tab == 0 ? home.storage : home.bag;
            List<int[]> to = tab == 0 ? home.bag : home.storage;
            if (index >= 0 && index < from.size()) {
                to.add(from.remove(index));
                done = true;
            }
        }
        final boolean ok = done;
        client.send(-88, GameServer.payload(w -> {
            w.writeBoolean(ok);
            w.writeUTF(ok ? MSG_MOVED : MSG_NOT_MOVED);
        }));
    }
}
