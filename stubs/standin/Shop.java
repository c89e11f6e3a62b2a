/*
 * Stand-in for the game server's shop, bag and lucky wheel (not the real server): each account's money
 * in two currencies and its items, in memory. It reads the catalogue from shop.txt beside it; buying
 * takes the price and adds the item, using, wearing and deleting change the bag, the wheel draws a
 * random slot and gives its prizes, and the offer to buy by SMS carries a number and a text.
 */
package standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Shop implements GameServer.Part {
    /** The number the phone sends its SMS to, and the money one SMS buys. */
    static final String SMS_NUMBER = "8733";
    static final int SMS_COINS = 1000;
    static final int TICKET = 99;
    static final int[] PACKS = { 1, 5 };

    static final String MSG_BOUGHT = "\u0110\u00e3 mua: "; // bought
    static final String MSG_NO_TICKET = "B\u1ea1n ch\u01b0a c\u00f3 v\u00e9 quay."; // no ticket yet
    static final String MSG_SMS = "N\u1ea1p " + SMS_COINS + " xu qua SMS?"; // buy money by SMS?
    static final String MSG_SHORT = "Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n. "; // not enough money
    static final String MSG_TICKETS = " v\u00e9"; // tickets

    /** One catalogue line. */
    static final class Item {
        int kind, id, category, shop, fits, state, level, x, y;
        String label;
        int[] prices = new int[2];
    }

    /** One item an account owns. */
    static final class Owned {
        int id, itemId, percent;
        boolean equipped;
    }

    /** What an account has. */
    static final class Bag {
        int[] money = { 500, 10 };
        int experience, level = 1;
        byte build = 1;
        List<Owned> items = new ArrayList<Owned>();
        List<Integer> worn = new ArrayList<Integer>();
        byte[] looks = { 1, 2 };
        int look = 1;
        int nextId = 1;
    }

    final List<Item> catalogue = new ArrayList<Item>();
    private final Map<Integer, Bag> bags = new HashMap<Integer, Bag>();
    private final Random random = new Random();

    public Shop() throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/standin/shop.txt"), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split(";");
            Item item = new Item();
            item.kind = Integer.parseInt(f[0]);
            item.id = Integer.parseInt(f[1]);
            item.label = f[2];
            item.category = Integer.parseInt(f[3]);
            item.prices[0] = Integer.parseInt(f[4]);
            item.prices[1] = Integer.parseInt(f[5]);
            if (item.kind == 1) {
                item.shop = Integer.parseInt(f[6]);
                item.fits = Integer.parseInt(f[7]);
                item.state = Integer.parseInt(f[8]);
                item.level = Integer.parseInt(f[9]);
                item.x = Integer.parseInt(f[10]);
                item.y = Integer.parseInt(f[11]);
            } else if (item.kind == 2) {
                item.x = Integer.parseInt(f[6]);
                item.y = Integer.parseInt(f[7]);
            }
            catalogue.add(item);
        }
    }

    Item find(int id) {
        for (Item item : catalogue) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    /** The account's bag; a new account starts with a plain outfit and a potion. */
    synchronized Bag bag(GameServer.Account account) {
        Bag bag = bags.get(account.id);
        if (bag == null) {
            bag = new Bag();
            bags.put(account.id, bag);
            for (int id : new int[] { 103, 111, 301, 4, 321 }) {
                add(bag, id).equipped = true;
                bag.worn.add(id);
            }
            add(bag, 98);
        }
        return bag;
    }

    private static Owned add(Bag bag, int itemId) {
        Owned owned = new Owned();
        owned.id = bag.nextId++;
        owned.itemId = itemId;
        bag.items.add(owned);
        return owned;
    }

    private Owned owned(Bag bag, int id) {
        for (Owned o : bag.items) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    public boolean handle(GameServer server, GameServer.Client client, int cmd, DataInputStream in) throws IOException {
        if (client.account == null) {
            return false;
        }
        Bag bag = bag(client.account);
        synchronized (bag) {
            switch (cmd) {
            case 17: // the room list's shop: i player; the clothes shop opens
            case -108: { // open a shop: b type
                final int type;
                if (cmd == 17) {
                    in.readInt();
                    type = 2;
                } else {
                    type = in.readByte();
                }
                client.send(-108, GameServer.payload(w -> {
                    w.writeByte(type);
                    writePlayer(w, bag);
                }));
                return true;
            }
            case -97: // the bag
                sendBag(client, bag);
                return true;
            case 58: { // buy: i player, s item, b currency
                in.readInt();
                Item item = find(in.readShort());
                int currency = in.readByte();
                if (item == null || currency < 1 || currency > 2) {
                    return true;
                }
                int price = item.prices[currency - 1];
                if (bag.money[currency - 1] < price) {
                    offerSms(client, MSG_SHORT);
                    return true;
                }
                bag.money[currency - 1] -= price;
                Owned owned = add(bag, item.id);
                if (item.kind == 1) {
                    wear(bag, owned);
                }
                bought(client, bag, item, currency, price, MSG_BOUGHT + item.label);
                return true;
            }
            case -78: // buy a pack after a confirm: i item, b currency, s pack
            case -77: { // buy a pack: i item, b currency, b pack
                Item item = find(in.readInt());
                int currency = in.readByte();
                int pack = cmd == -78 ? in.readShort() : in.readByte();
                if (item == null || currency < 1 || currency > 2 || pack < 0 || pack >= PACKS.length) {
                    return true;
                }
                int count = PACKS[pack];
                int price = item.prices[currency - 1] * count;
                if (bag.money[currency - 1] < price) {
                    offerSms(client, MSG_SHORT);
                    return true;
                }
                bag.money[currency - 1] -= price;
                for (int i = 0; i < count; i++) {
                    add(bag, item.id);
                }
                bought(client, bag, item, currency, price, MSG_BOUGHT + count + " " + item.label);
                return true;
            }
            case -100: // how to buy money by SMS
                offerSms(client, "");
                return true;
            case -101: { // wear (1) or take off (0): b on, b category, i owned
                boolean on = in.readByte() == 1;
                in.readByte();
                Owned owned = owned(bag, in.readInt());
                if (owned != null && on) {
                    wear(bag, owned);
                } else if (owned != null) {
                    owned.equipped = false;
                    bag.worn.remove(Integer.valueOf(owned.itemId));
                }
                sendBag(client, bag);
                return true;
            }
            case -102: { // sell (0) or use (1): i owned, b mode
                Owned owned = owned(bag, in.readInt());
                int mode = in.readByte();
                if (owned != null && !owned.equipped) {
                    bag.items.remove(owned);
                    if (mode == 0) {
                        bag.money[0] += find(owned.itemId).prices[0] / 2;
                    } else {
                        bag.experience += 10;
                    }
                }
                sendBag(client, bag);
                return true;
            }
            case -103: { // delete: s item, b where
                int itemId = in.readShort();
                for (Owned o : bag.items) {
                    if (o.itemId == itemId && !o.equipped) {
                        bag.items.remove(o);
                        break;
                    }
                }
                return true;
            }
            case -104: { // spin the wheel: s ticket item (-1 any), s pull
                int ticket = in.readShort();
                in.readShort();
                Owned used = null;
                for (Owned o : bag.items) {
                    if (o.itemId == TICKET && (ticket == -1 || ticket == TICKET)) {
                        used = o;
                        break;
                    }
                }
                if (used == null) {
                    offerPacks(client, find(TICKET)); // the list first: a list that opens closes the popup under it
                    notice(client, MSG_NO_TICKET);
                    return true;
                }
                bag.items.remove(used);
                spin(client, bag);
                return true;
            }
            case -105: { // choose a look: b look
                bag.look = in.readByte();
                sendBag(client, bag);
                return true;
            }
            case -106: { // what the character wears: b n, n x s item
                bag.worn.clear();
                for (int n = in.readByte(), i = 0; i < n; i++) {
                    bag.worn.add((int) in.readShort());
                }
                return true;
            }
            default:
                return false;
            }
        }
    }

    /** Puts the owned item on, in place of what was worn of its category. */
    private void wear(Bag bag, Owned owned) {
        int category = find(owned.itemId).category;
        for (Owned o : bag.items) {
            if (o.equipped && find(o.itemId).category == category) {
                o.equipped = false;
                bag.worn.remove(Integer.valueOf(o.itemId));
            }
        }
        owned.equipped = true;
        bag.worn.add(owned.itemId);
    }

    /** The slot the wheel stops at gives its prize and the two after it: 12 slots of money, experience or an item. */
    private void spin(GameServer.Client client, Bag bag) throws IOException {
        int slot = random.nextInt(12);
        final int[][] prizes = new int[3][];
        for (int i = 0; i < 3; i++) {
            int s = (slot + i) % 12;
            int type = s % 4 + 1; // 1 an item, 2 xu, 3 experience, 4 vang
            int amount = 10 * (s + 1);
            if (type == 1) {
                add(bag, TICKET);
            } else if (type == 2) {
                bag.money[0] += amount;
            } else if (type == 3) {
                bag.experience += amount;
            } else {
                amount = s / 4 + 1;
                bag.money[1] += amount;
            }
            prizes[i] = new int[] { type, amount };
        }
        final Item ticket = find(TICKET);
        client.send(-104, GameServer.payload(w -> {
            w.writeInt(client.account.id);
            w.writeShort(0);
            w.writeByte(prizes.length);
            for (int[] prize : prizes) {
                w.writeByte(prize[0]);
                w.writeShort(prize[0] == 1 ? ticket.id : 0);
                w.writeInt(prize[0] == 2 ? prize[1] : 0);
                w.writeInt(prize[0] == 3 ? prize[1] : 0);
                w.writeInt(prize[0] == 4 ? prize[1] : 0);
                w.writeUTF(prize[0] == 1 ? ticket.label : "");
            }
        }));
    }

    /** Tells the phone what it bought, for what, and the money left. */
    private static void bought(GameServer.Client client, final Bag bag, final Item item, final int currency, final int price,
            final String text) throws IOException {
        client.send(-98, GameServer.payload(w -> {
            w.writeByte(1);
            w.writeShort(item.id);
            w.writeByte(currency);
            w.writeInt(price);
            w.writeInt(bag.money[0]);
            w.writeInt(bag.money[1]);
            w.writeUTF(text);
        }));
    }

    private void offerSms(GameServer.Client client, final String reason) throws IOException {
        final String text = "AVAT NAP " + client.account.name;
        client.send(-100, GameServer.payload(w -> {
            w.writeUTF(reason + MSG_SMS);
            w.writeUTF(SMS_NUMBER);
            w.writeUTF(text);
        }));
    }

    /** The packs of an item on offer: the small one without a confirm, the big one after it. */
    private void offerPacks(GameServer.Client client, final Item item) throws IOException {
        client.send(-99, GameServer.payload(w -> {
            w.writeInt(item.id);
            w.writeByte(PACKS.length);
            for (int i = 0; i < PACKS.length; i++) {
                w.writeUTF(PACKS[i] + MSG_TICKETS + ": " + PACKS[i] * item.prices[0] + " xu");
                w.writeByte(1);
                w.writeBoolean(i > 0);
            }
        }));
    }

    private static void notice(GameServer.Client client, final String text) throws IOException {
        client.send(-107, GameServer.payload(w -> w.writeUTF(text)));
    }

    private void sendBag(GameServer.Client client, final Bag bag) throws IOException {
        client.send(-97, GameServer.payload(w -> {
            writePlayer(w, bag);
            w.writeShort(bag.items.size());
            for (Owned o : bag.items) {
                w.writeInt(o.id);
                w.writeShort(o.itemId);
                w.writeByte(o.percent);
                w.writeBoolean(o.equipped);
                w.writeUTF("");
            }
            w.writeByte(bag.looks.length);
            w.write(bag.looks);
            w.writeByte(bag.level);
            w.writeByte(bag.experience % 100);
            for (int i = 0; i < 5; i++) {
                w.writeByte(Math.min(100, 20 + 10 * i + bag.worn.size() * 5));
            }
        }));
    }

    /** The money, experience, level, build and worn items, then the catalogue. */
    private void writePlayer(DataOutputStream w, Bag bag) throws IOException {
        w.writeInt(bag.money[0]);
        w.writeInt(bag.money[1]);
        w.writeInt(bag.experience);
        w.writeByte(bag.level);
        w.writeByte(bag.build);
        w.writeByte(bag.worn.size());
        for (int id : bag.worn) {
            w.writeShort(id);
        }
        w.writeShort(catalogue.size());
        for (Item item : catalogue) {
            w.writeByte(item.kind);
            w.writeShort(item.id);
            w.writeUTF(item.label);
            w.writeByte(item.category);
            w.writeInt(item.prices[0]);
            w.writeInt(item.prices[1]);
            if (item.kind == 1) {
                w.writeByte(item.shop);
                w.writeByte(item.fits);
                w.writeByte(item.state);
                w.writeByte(item.level);
                w.writeByte(item.x);
                w.writeByte(item.y);
            } else if (item.kind == 2) {
                w.writeByte(item.x);
                w.writeByte(item.y);
            }
        }
    }
}
