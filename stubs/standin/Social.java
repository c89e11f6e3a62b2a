/*
 * Stand-in for the game server's social part (chat, friends, profiles, the server's lists, menus
 * and prompts): a plain part of the local stand-in server, with its state in memory. It is not the
 * real server.
 */
package standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps, per account, its friends, the lines it said in the chat, its phone number and the last
 * account form; relays each chat line to the players logged in; and answers from that state the
 * requests of the portal's menus. Layouts (all strings writeUTF):
 * <pre>
 * C->S 55  U text                          public chat      S->C 81 b kind, i partner, U partner, U speaker, U text
 * C->S 81  i to, U text                    private chat     (kind 1: the partner is the other player)
 * C->S -18 (empty)                         friend list      S->C 80 U name, list (U title, i id, b format, b flag,
 * C->S 84  i player                        profile                  s n, rows, b nOpts, nOpts x (b id, U label))
 * C->S 83  i list, b flag, i row, b option a list's option (-1 closes it: S->C -2)
 * C->S -19 i player, z add                 add or remove a friend: S->C -19 z add, i player, U name
 * C->S 3   (empty)                         the server menu (a list with options)
 * C->S 6   U ""                            the choice prompt: S->C -4 U text, b n, n x (b id, U label)
 * C->S 86  b id                            a choice: 1 ranking (80), 2 news (-3), 3 shortcuts (-7), 4 links (-8)
 * C->S 85  (empty)                         ping: the news again   S->C -3 U text, z goes on
 * C->S 82  (empty)                         news read              S->C 4 U message
 * C->S 88  i shortcut, i mode              a shortcut       S->C -7 b n, n x (i id, s icon, U title)
 * C->S 2   U number                        phone number     S->C -8 b n, n x (U label, b command, U address, b kind, i id)
 * C->S 89  U first, U second               account form     (answers 4)
 * </pre>
 */
public class Social implements GameServer.Part {
    static final String FRIEND_LIST = "friendlist";
    static final int LIST_FRIENDS = -18;
    static final int LIST_PROFILE = 84;
    static final int LIST_RANKING = 6;
    static final int LIST_SERVER = 3;
    static final int OPTION_ADD = 1;
    static final int OPTION_REMOVE = 2;
    static final int OPTION_PROFILE = 3;

    // Texts in Vietnamese, as Unicode escapes so the file is plain ASCII.
    static final String FRIENDS = "B\u1ea1n b\u00e8"; // friends
    static final String ONLINE = "\u0111ang tr\u1ef1c tuy\u1ebfn"; // online
    static final String OFFLINE = "v\u1eafng m\u1eb7t"; // away
    static final String ADD = "K\u1ebft b\u1ea1n"; // add as a friend
    static final String REMOVE = "H\u1ee7y k\u1ebft b\u1ea1n"; // remove the friend
    static final String NAME = "T\u00ean"; // name
    static final String LINES = "D\u00f2ng tr\u00f2 chuy\u1ec7n"; // chat lines
    static final String PROFILE = "H\u1ed3 s\u01a1"; // profile
    static final String PHONE = "S\u1ed1 \u0111i\u1ec7n tho\u1ea1i"; // phone number
    static final String PLAYERS = "Ng\u01b0\u1eddi ch\u01a1i"; // players
    static final String SERVER = "M\u00e1y ch\u1ee7"; // server
    static final String DETAIL = "Chi ti\u1ebft"; // details
    static final String RANKING = "B\u1ea3ng x\u1ebfp h\u1ea1ng"; // ranking
    static final String NEWS = "Tin t\u1ee9c"; // news
    static final String SHORTCUTS = "L\u1ed1i t\u1eaft"; // shortcuts
    static final String LINKS = "Li\u00ean k\u1ebft"; // links
    static final String ASK = "B\u1ea1n mu\u1ed1n xem g\u00ec?"; // what do you want to see?
    static final String SAVED = "\u0110\u00e3 l\u01b0u: "; // saved
    static final String DONE = "\u0110\u00e3 xong."; // done
    static final String NOT_ONLINE = "Ng\u01b0\u1eddi ch\u01a1i kh\u00f4ng tr\u1ef1c tuy\u1ebfn."; // the player is not online
    static final String CHOSEN = "\u0110\u00e3 ch\u1ecdn: "; // chosen

    private final Map<Integer, Set<Integer>> friends = new HashMap<Integer, Set<Integer>>();
    private final Map<Integer, List<String>> said = new HashMap<Integer, List<String>>();
    private final Map<Integer, String> phones = new HashMap<Integer, String>();
    private final Map<Integer, String> names = new HashMap<Integer, String>();
    /** Per phone and list id: the player of each row it was sent, so that an option names its player. */
    private final Map<GameServer.Client, Map<Integer, List<Integer>>> rows = new HashMap<GameServer.Client, Map<Integer, List<Integer>>>();

    public synchronized boolean handle(GameServer server, GameServer.Client client, int cmd, DataInputStream in) throws IOException {
        final GameServer.Account me = client.account;
        if (me == null) {
            return false;
        }
        for (GameServer.Client c : server.clients) {
            if (c.account != null) {
                names.put(c.account.id, c.account.name);
            }
        }
        switch (cmd) {
            case 55:
                chat(server, me, in.readUTF());
                return true;
            case 81:
                whisper(server, client, me, in.readInt(), in.readUTF());
                return true;
            case LIST_FRIENDS:
                sendFriends(server, client, me);
                return true;
            case LIST_PROFILE:
                sendProfile(server, client, me, in.readInt());
                return true;
            case 83:
                option(server, client, me, in.readInt(), in.readByte(), in.readInt(), in.readByte());
                return true;
            case -19:
                setFriend(client, me, in.readInt(), in.readBoolean());
                return true;
            case 3:
                sendServerMenu(server, client);
                return true;
            case 6:
                if (in.available() == 0) {
                    return false; // the lobby's room list request, not the account sender's 6
                }
                client.send(-4, GameServer.payload(w -> {
                    w.writeUTF(ASK);
                    String[] labels = { RANKING, NEWS, SHORTCUTS, LINKS };
                    w.writeByte(labels.length);
                    for (int i = 0; i < labels.length; i++) {
                        w.writeByte(i + 1);
                        w.writeUTF(labels[i]);
                    }
                }));
                return true;
            case 86:
                choose(server, client, me, in.readByte());
                return true;
            case 85:
                sendNews(server, client);
                return true;
            case 82:
                message(client, DONE);
                return true;
            case 88:
                message(client, CHOSEN + SHORTCUTS + " " + in.readInt());
                return true;
            case 2:
                phones.put(me.id, in.readUTF());
                message(client, SAVED + phones.get(me.id));
                return true;
            case 89:
                message(client, SAVED + in.readUTF() + ", " + in.readUTF());
                return true;
            default:
                return false;
        }
    }

    private static void message(GameServer.Client client, String text) throws IOException {
        client.send(4, GameServer.payload(w -> w.writeUTF(text)));
    }

    private Set<Integer> friendsOf(int id) {
        Set<Integer> set = friends.get(id);
        if (set == null) {
            friends.put(id, set = new LinkedHashSet<Integer>());
        }
        return set;
    }

    private List<String> saidBy(int id) {
        List<String> lines = said.get(id);
        if (lines == null) {
            said.put(id, lines = new ArrayList<String>());
        }
        return lines;
    }

    private static GameServer.Client online(GameServer server, int id) {
        for (GameServer.Client c : server.clients) {
            if (c.account != null && c.account.id == id) {
                return c;
            }
        }
        return null;
    }

    /** A public line goes to every player logged in (the portal is one place), the speaker too. */
    private void chat(GameServer server, GameServer.Account me, String text) throws IOException {
        saidBy(me.id).add(text);
        byte[] line = line(0, me.id, me.name, me.name, text);
        for (GameServer.Client c : server.clients) {
            if (c.account != null) {
                c.send(81, line);
            }
        }
    }

    private void whisper(GameServer server, GameServer.Client client, GameServer.Account me, int to, String text) throws IOException {
        GameServer.Client other = online(server, to);
        if (other == null) {
            message(client, NOT_ONLINE);
            return;
        }
        saidBy(me.id).add(text);
        other.send(81, line(1, me.id, me.name, me.name, text));
        client.send(81, line(1, to, other.account.name, me.name, text));
    }

    private static byte[] line(int kind, int partner, String partnerName, String speaker, String text) throws IOException {
        return GameServer.payload(w -> {
            w.writeByte(kind);
            w.writeInt(partner);
            w.writeUTF(partnerName);
            w.writeUTF(speaker);
            w.writeUTF(text);
        });
    }

    private void setFriend(GameServer.Client client, GameServer.Account me, int id, boolean add) throws IOException {
        if (id == me.id || !names.containsKey(id)) {
            return;
        }
        if (add) {
            friendsOf(me.id).add(id);
        } else {
            friendsOf(me.id).remove(id);
        }
        client.send(-19, GameServer.payload(w -> {
            w.writeBoolean(add);
            w.writeInt(id);
            w.writeUTF(names.get(id));
        }));
    }

    /** One row of players: no items of the look, the id, no icon, the name and a status line. */
    private interface Rows {
        void write(DataOutputStream w, List<Integer> players) throws IOException;
    }

    /** Sends a list under its cache name, and keeps which player is on each row. */
    private void sendList(GameServer.Client client, String name, String title, int listId, int format, List<Integer> players,
            Rows body, int[] optionIds, String[] optionLabels) throws IOException {
        Map<Integer, List<Integer>> lists = rows.get(client);
        if (lists == null) {
            rows.put(client, lists = new HashMap<Integer, List<Integer>>());
        }
        lists.put(listId, players);
        client.send(80, GameServer.payload(w -> {
            w.writeUTF(name);
            w.writeUTF(title);
            w.writeInt(listId);
            w.writeByte(format);
            w.writeByte(0);
            body.write(w, players);
            w.writeByte(optionIds.length);
            for (int i = 0; i < optionIds.length; i++) {
                w.writeByte(optionIds[i]);
                w.writeUTF(optionLabels[i]);
            }
        }));
    }

    private void playerRows(GameServer server, DataOutputStream w, List<Integer> players) throws IOException {
        w.writeShort(players.size());
        for (int id : players) {
            w.writeByte(0);
            w.writeInt(id);
            w.writeShort(0);
            w.writeUTF(names.get(id));
            w.writeUTF(friendsOf(id).size() + " " + FRIENDS.toLowerCase() + ", " + (online(server, id) != null ? ONLINE : OFFLINE));
        }
    }

    private static void textRows(DataOutputStream w, String[][] rows) throws IOException {
        w.writeShort(rows.length);
        for (String[] row : rows) {
            w.writeShort(0);
            w.writeUTF(row[0]);
            w.writeUTF(row[1]);
        }
    }

    private void sendFriends(GameServer server, GameServer.Client client, GameServer.Account me) throws IOException {
        sendList(client, FRIEND_LIST, FRIENDS, LIST_FRIENDS, 1, new ArrayList<Integer>(friendsOf(me.id)),
                (w, players) -> playerRows(server, w, players), new int[] { OPTION_PROFILE, OPTION_REMOVE }, new String[] { PROFILE, REMOVE });
    }

    private void sendProfile(GameServer server, GameServer.Client client, GameServer.Account me, int id) throws IOException {
        if (!names.containsKey(id)) {
            return;
        }
        List<Integer> player = new ArrayList<Integer>();
        player.add(id);
        String[][] text = {
            { NAME, names.get(id) },
            { FRIENDS, String.valueOf(friendsOf(id).size()) },
            { LINES, String.valueOf(saidBy(id).size()) },
            { PHONE, id == me.id && phones.containsKey(id) ? phones.get(id) : "-" } };
        boolean own = id == me.id;
        sendList(client, "profile", names.get(id), LIST_PROFILE, 0, player, (w, players) -> textRows(w, text),
                own ? new int[0] : new int[] { OPTION_ADD, OPTION_REMOVE }, own ? new String[0] : new String[] { ADD, REMOVE });
    }

    /** The players by their number of friends, most first. */
    private void sendRanking(GameServer server, GameServer.Client client) throws IOException {
        List<Integer> players = new ArrayList<Integer>(names.keySet());
        players.sort((a, b) -> friendsOf(b).size() - friendsOf(a).size());
        sendList(client, "ranking", RANKING, LIST_RANKING, 1, players, (w, list) -> playerRows(server, w, list), new int[0], new String[0]);
    }

    private void sendServerMenu(GameServer server, GameServer.Client client) throws IOException {
        int online = 0;
        for (GameServer.Client c : server.clients) {
            online += c.account != null ? 1 : 0;
        }
        String[][] text = { { PLAYERS, String.valueOf(names.size()) }, { ONLINE, String.valueOf(online) } };
        sendList(client, "server", SERVER, LIST_SERVER, 0, new ArrayList<Integer>(), (w, players) -> textRows(w, text),
                new int[] { OPTION_ADD }, new String[] { DETAIL });
    }

    private void sendNews(GameServer server, GameServer.Client client) throws IOException {
        int online = 0;
        for (GameServer.Client c : server.clients) {
            online += c.account != null ? 1 : 0;
        }
        String text = NEWS + ": " + online + " " + ONLINE + ".";
        client.send(-3, GameServer.payload(w -> {
            w.writeUTF(text);
            w.writeBoolean(true);
        }));
    }

    /** The answer to a choice of the prompt. */
    private void choose(GameServer server, GameServer.Client client, GameServer.Account me, int choice) throws IOException {
        switch (choice) {
            case 1:
                sendRanking(server, client);
                break;
            case 2:
                sendNews(server, client);
                break;
            case 3:
                client.send(-7, GameServer.payload(w -> {
                    w.writeByte(2);
                    w.writeInt(1);
                    w.writeShort(0);
                    w.writeUTF(RANKING);
                    w.writeInt(2);
                    w.writeShort(1);
                    w.writeUTF(NEWS);
                }));
                break;
            case 4:
                client.send(-8, GameServer.payload(w -> {
                    w.writeByte(2);
                    w.writeUTF(FRIENDS); // a command: the friend list request
                    w.writeByte(LIST_FRIENDS);
                    w.writeUTF("");
                    w.writeByte(0);
                    w.writeInt(0);
                    w.writeUTF(SERVER); // an address
                    w.writeByte(-1);
                    w.writeUTF("http://127.0.0.1/");
                    w.writeByte(0);
                    w.writeInt(0);
                }));
                break;
            default:
                break;
        }
    }

    /** An option of a list the phone was sent: its row names the player it is about. */
    private void option(GameServer server, GameServer.Client client, GameServer.Account me, int listId, byte flag, int row, byte option)
            throws IOException {
        if (option == -1) {
            client.send(-2, new byte[0]);
            return;
        }
        Map<Integer, List<Integer>> lists = rows.get(client);
        List<Integer> players = lists == null ? null : lists.get(listId);
        if (listId == LIST_SERVER) {
            message(client, SERVER + ": " + names.size() + " " + PLAYERS.toLowerCase());
        } else if (listId == LIST_PROFILE && players != null) {
            setFriend(client, me, players.get(0), option == OPTION_ADD);
            message(client, (option == OPTION_ADD ? ADD : REMOVE) + ": " + names.get(players.get(0)));
        } else if (players != null && row >= 0 && row < players.size() && option == OPTION_PROFILE) {
            sendProfile(server, client, me, players.get(row));
        } else if (players != null && row >= 0 && row < players.size() && (option == OPTION_ADD || option == OPTION_REMOVE)) {
            setFriend(client, me, players.get(row), option == OPTION_ADD);
            message(client, (option == OPTION_ADD ? ADD : REMOVE) + ": " + names.get(players.get(row)));
            if (listId == LIST_FRIENDS) {
                sendFriends(server, client, me);
            }
        }
    }
}
