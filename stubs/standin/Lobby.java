/*
 * Stand-in for the game server's lobby: the game portal, the rooms of each game, their tables and
 * seats. It is not the real server. It keeps its state in memory and seats a computed player
 * beside each player, who answers ready; the games themselves are played by Games.
 */
package standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Messages (client to server, then the answer): 9 empty (the hub's or the room list's game
 * place) -> 1, the portal; 13 [b game] -> 61 [b target]; -96 (leave the portal) -> 2, the hub;
 * 6 -> the rooms; 7 [b room] -> the tables; 8 [b room, b table, U password] and 28 -> 8, the table,
 * or 4 [U reason] (no such table, a wrong password, a full table);
 * 16, 9, 11, 19, 15, 56 [b code] at a table; 18 [i id] -> 4, a player's information.
 */
public class Lobby implements GameServer.Part {
    static final String MSG_WRONG_PASSWORD = "Sai m\u1eadt kh\u1ea9u."; // wrong password
    static final String MSG_TABLE_FULL = "B\u00e0n \u0111\u00e3 \u0111\u1ee7 ng\u01b0\u1eddi."; // the table is full
    static final String MSG_NO_TABLE = "Kh\u00f4ng c\u00f3 b\u00e0n n\u00e0y."; // no such table
    static final String MSG_INFO = "%s: %d xu, h\u1ea1ng %d."; // name: money, rank
    static final String MSG_STAKE = "M\u1ee9c c\u01b0\u1ee3c m\u1edbi: %d xu."; // new stake
    static final String[] BOT_NAMES = { "may_an", "may_binh", "may_cuong" };
    /** The portal's games, in its order: Tien Len, Phom, Caro, Co Tuong; and the target of 61 for each. */
    static final byte[] TARGETS = { 3, 7, 5, 1 };
    static final int ROOMS = 6;
    static final int TABLES = 6;
    static final String PASSWORD = "123";
    static final int START_MONEY = 100000;
    static final int RANK = 100;

    /** A seat's player: a phone's account, or a computed player (client null). */
    static final class Seat {
        final int id;
        final String name;
        final GameServer.Client client;
        boolean ready;

        Seat(int id, String name, GameServer.Client client) {
            this.id = id;
            this.name = name;
            this.client = client;
        }
    }

    /** One table of a room of a game. */
    static final class Table {
        final int game;
        final byte room;
        final byte index;
        final boolean locked;
        int stake;
        int hostId = -1;
        final Seat[] seats;
        Games.Play play;

        Table(int game, byte room, byte index) {
            this.game = game;
            this.room = room;
            this.index = index;
            this.locked = index == 2;
            this.stake = 1000 * (1 + room / 2);
            this.seats = new Seat[game == 0 || game == 1 ? 4 : 2];
        }

        int seated() {
            int n = 0;
            for (Seat s : seats) {
                n += s == null ? 0 : 1;
            }
            return n;
        }

        Seat find(int id) {
            for (Seat s : seats) {
                if (s != null && s.id == id) {
                    return s;
                }
            }
            return null;
        }
    }

    /** What a phone has chosen: its game, room and table. */
    static final class Place {
        /** The phone chose the games on the hub. */
        boolean inGames;
        int game;
        byte room = 1;
        Table table;
    }

    final Games games = new Games(this);
    private final Map<String, Table> tables = new HashMap<String, Table>();
    private final Map<GameServer.Client, Place> places = new HashMap<GameServer.Client, Place>();
    private final Map<Integer, Integer> money = new HashMap<Integer, Integer>();
    private int nextBotId = -1000;

    public boolean handle(GameServer server, GameServer.Client client, int cmd, DataInputStream in) throws IOException {
        if (client.account == null) {
            return false;
        }
        synchronized (this) {
            Place place = places.get(client);
            if (place == null) {
                places.put(client, place = new Place());
            }
            if (!place.inGames && cmd != 9) {
                return false;
            }
            switch (cmd) {
                case 9:
                    if (in.available() == 0) {
                        place.inGames = true;
                        leave(place, client);
                        client.send(1, new byte[0]);
                    } else if (place.table != null) {
                        in.readShort();
                        final String text = in.readUTF();
                        final Table t = place.table;
                        sendAll(t, 9, w -> { header(w, t); w.writeInt(client.account.id); w.writeUTF(text); });
                    }
                    return true;
                case 13: {
                    byte game = in.readByte();
                    if (game < 0 || game >= TARGETS.length) {
                        return true;
                    }
                    place.game = game;
                    client.send(61, new byte[] { TARGETS[game] });
                    return true;
                }
                case -96:
                    place.inGames = false;
                    leave(place, client);
                    client.send(2, new byte[0]);
                    return true;
                case 6:
                    if (in.available() > 0) {
                        return false;
                    }
                    leave(place, client);
                    sendRooms(client, place);
                    return true;
                case 7:
                    leave(place, client);
                    place.room = in.readByte();
                    sendTables(client, place);
                    return true;
                case 8: {
                    byte room = in.readByte();
                    byte index = in.readByte();
                    String password = in.readUTF();
                    Table t = table(place.game, room, index);
                    if (t == null) {
                        notice(client, MSG_NO_TABLE);
                    } else if (t.locked && !PASSWORD.equals(password)) {
                        notice(client, MSG_WRONG_PASSWORD);
                    } else if (t.seated() == t.seats.length) {
                        notice(client, MSG_TABLE_FULL);
                    } else {
                        place.room = room;
                        sit(place, client, t);
                    }
                    return true;
                }
                case 28:
                    for (int i = 1; i <= TABLES; i++) {
                        Table t = table(place.game, place.room, (byte) i);
                        if (!t.locked && t.play == null && t.seated() < t.seats.length) {
                            sit(place, client, t);
                            return true;
                        }
                    }
                    notice(client, MSG_TABLE_FULL);
                    return true;
                case 56: {
                    in.readShort();
                    byte code = in.readByte();
                    leave(place, client);
                    if (code == 1) {
                        sendTables(client, place);
                    } else if (code == 2) {
                        sendRooms(client, place);
                    } else if (code == 3) {
                        client.send(1, new byte[0]);
                    }
                    return true;
                }
                case 18: {
                    int id = in.readInt();
                    GameServer.Account a = client.account;
                    for (GameServer.Client c : server.clients) {
                        if (c.account != null && c.account.id == id) {
                            a = c.account;
                        }
                    }
                    notice(client, String.format(MSG_INFO, a.name, money(a.id), RANK));
                    return true;
                }
                default:
                    break;
            }
            final Table t = place.table;
            if (t == null || !(cmd == 15 || cmd == 16 || cmd == 11 || cmd == 19 || games.handles(cmd))) {
                return false;
            }
            if (in.readByte() != t.room || in.readByte() != t.index) {
                return true;
            }
            switch (cmd) {
                case 16:
                    setReady(t, t.find(client.account.id), in.readBoolean());
                    break;
                case 11: {
                    final int id = in.readInt();
                    if (t.hostId == client.account.id && id != client.account.id && t.find(id) != null) {
                        games.abort(t);
                        sendAll(t, 11, w -> { header(w, t); w.writeInt(id); });
                        remove(t, id);
                    }
                    break;
                }
                case 19: {
                    int amount = in.readInt();
                    if (t.hostId == client.account.id && t.play == null && amount > 0) {
                        t.stake = amount;
                        for (Seat s : t.seats) {
                            if (s != null && s.client != null) {
                                sendTable(s.client, t);
                                notice(s.client, String.format(MSG_STAKE, amount));
                            }
                        }
                    }
                    break;
                }
                case 15:
                    leave(place, client);
                    break;
                default:
                    games.handle(t, t.find(client.account.id), cmd, in);
            }
            return true;
        }
    }

    Table table(int game, byte room, byte index) {
        if (room < 1 || room > ROOMS || index < 1 || index > TABLES) {
            return null;
        }
        String key = game + "/" + room + "/" + index;
        Table t = tables.get(key);
        if (t == null) {
            tables.put(key, t = new Table(game, room, index));
            if (index == 1) {
                t.seats[0] = bot(t);
                t.hostId = t.seats[0].id;
            }
        }
        return t;
    }

    private Seat bot(Table t) {
        int id = nextBotId--;
        Seat bot = new Seat(id, BOT_NAMES[-id % BOT_NAMES.length], null);
        bot.ready = true;
        return bot;
    }

    int money(int id) {
        Integer m = money.get(id);
        return m == null ? START_MONEY : m;
    }

    void pay(int id, int amount) {
        money.put(id, money(id) + amount);
    }

    /** The rooms of the game: [b room][b crowd 0-2][b 0][b level] each. */
    private void sendRooms(GameServer.Client client, Place place) throws IOException {
        final int game = place.game;
        client.send(6, GameServer.payload(w -> {
            for (byte r = 1; r <= ROOMS; r++) {
                int players = 0;
                for (byte i = 1; i <= TABLES; i++) {
                    players += table(game, r, i).seated();
                }
                w.writeByte(r);
                w.writeByte(players == 0 ? 0 : players < TABLES ? 1 : 2);
                w.writeByte(0);
                w.writeByte((r - 1) / 2);
            }
        }));
    }

    /** The tables of the room: [b room], then [b table][ub level + 16 * players][ub flags][i stake] each. */
    private void sendTables(GameServer.Client client, Place place) throws IOException {
        final int game = place.game;
        final byte room = place.room;
        client.send(7, GameServer.payload(w -> {
            w.writeByte(room);
            for (byte i = 1; i <= TABLES; i++) {
                Table t = table(game, room, i);
                w.writeByte(i);
                w.writeByte((room - 1) / 2 + 16 * t.seated());
                w.writeByte((t.locked ? 1 : 0) | (t.play != null ? 2 : 0));
                w.writeInt(t.stake);
            }
        }));
    }

    private void sit(Place place, GameServer.Client client, Table t) throws IOException {
        leave(place, client);
        int free = 0;
        while (t.seats[free] != null) {
            free++;
        }
        t.seats[free] = new Seat(client.account.id, client.account.name, client);
        if (t.hostId == -1 || t.find(t.hostId) == null) {
            t.hostId = client.account.id;
        }
        place.table = t;
        sendTable(client, t);
        for (int i = 0; i < t.seats.length; i++) {
            if (t.seats[i] != null && t.seats[i].client != null && t.seats[i].client != client) {
                sendSeat(t.seats[i].client, t, free);
            }
        }
        if (t.seated() == 1) {
            int seat = free == 0 ? 1 : 0;
            t.seats[seat] = bot(t);
            for (Seat s : t.seats) {
                if (s != null && s.client != null) {
                    sendSeat(s.client, t, seat);
                }
            }
            setReady(t, t.seats[seat], true);
        }
    }

    /** 8: [b room][b table][i host][i stake], then per seat [i id] and, when taken, the player. */
    void sendTable(GameServer.Client client, final Table t) throws IOException {
        client.send(8, GameServer.payload(w -> {
            header(w, t);
            w.writeInt(t.hostId);
            w.writeInt(t.stake);
            for (Seat s : t.seats) {
                if (s == null) {
                    w.writeInt(-1);
                } else {
                    w.writeInt(s.id);
                    w.writeUTF(s.name);
                    w.writeInt(money(s.id));
                    w.writeByte(0);
                    w.writeInt(RANK);
                    w.writeBoolean(s.ready);
                    w.writeShort(1);
                }
            }
        }));
    }

    /** 12: [b seat][i id][U name][i money][b 0][i rank][s level]. */
    private void sendSeat(GameServer.Client client, Table t, final int seat) throws IOException {
        final Seat s = t.seats[seat];
        client.send(12, GameServer.payload(w -> {
            w.writeByte(seat);
            w.writeInt(s.id);
            w.writeUTF(s.name);
            w.writeInt(money(s.id));
            w.writeByte(0);
            w.writeInt(RANK);
            w.writeShort(1);
        }));
    }

    /** Ready (16): the game starts when every player but the host is ready, and the host is too, or is computed. */
    void setReady(final Table t, final Seat s, final boolean ready) throws IOException {
        if (s == null || t.play != null) {
            return;
        }
        s.ready = ready;
        sendAll(t, 16, w -> { w.writeInt(s.id); w.writeBoolean(ready); });
        Seat host = t.find(t.hostId);
        if (!ready || (host.client != null && s != host)) {
            return;
        }
        for (Seat p : t.seats) {
            if (p != null && !p.ready && p != host) {
                return;
            }
        }
        if (t.seated() >= 2) {
            games.start(t);
        }
    }

    /** A phone that has gone leaves its table. */
    public synchronized void closed(GameServer server, GameServer.Client client) throws IOException {
        Place place = places.remove(client);
        if (place != null) {
            leave(place, client);
        }
    }

    /** The phone leaves its table: the others are told (14) and a new host is chosen. */
    void leave(Place place, GameServer.Client client) throws IOException {
        Table t = place.table;
        place.table = null;
        if (t == null || t.find(client.account.id) == null) {
            return;
        }
        games.abort(t);
        remove(t, client.account.id);
    }

    private void remove(final Table t, final int id) throws IOException {
        boolean people = false;
        for (int i = 0; i < t.seats.length; i++) {
            if (t.seats[i] != null && t.seats[i].id == id) {
                if (t.seats[i].client != null) {
                    Place p = places.get(t.seats[i].client);
                    if (p != null) {
                        p.table = null;
                    }
                }
                t.seats[i] = null;
            } else if (t.seats[i] != null && t.seats[i].client != null) {
                people = true;
            }
        }
        if (!people) {
            for (int i = 0; i < t.seats.length; i++) {
                t.seats[i] = null;
            }
            t.hostId = -1;
            return;
        }
        if (t.hostId == id) {
            for (Seat s : t.seats) {
                if (s != null) {
                    t.hostId = s.id;
                    break;
                }
            }
        }
        sendAll(t, 14, w -> { w.writeInt(id); w.writeInt(t.hostId); });
    }

    static void header(DataOutputStream w, Table t) throws IOException {
        w.writeByte(t.room);
        w.writeByte(t.index);
    }

    /** A message to every phone at the table. */
    void sendAll(Table t, int cmd, GameServer.Payload body) throws IOException {
        byte[] payload = GameServer.payload(body);
        for (Seat s : t.seats) {
            if (s != null && s.client != null) {
                try {
                    s.client.send(cmd, payload);
                } catch (IOException e) {
                    // a phone that has gone: its seat is freed when its connection ends
                }
            }
        }
    }

    static void notice(GameServer.Client client, final String text) throws IOException {
        client.send(4, GameServer.payload(w -> w.writeUTF(text)));
    }
}
