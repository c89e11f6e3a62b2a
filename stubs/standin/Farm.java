/*
 * Stand-in for the game server's farm: a plain local replacement, not the real server. It keeps each
 * account's farm in memory (plots with a crop and the time it was planted, money, seeds, store, goods,
 * orders, animals and one visiting merchant), answers the hub's 10 and the farm's requests with the
 * messages the client reads, computed from that state, and tells the farm shown of a crop that ripens
 * or an animal that gets hungry. A farm minute is a real minute, or FARM_MINUTE_MS milliseconds
 * (environment, or the system property standin.farm.minute) for tries and tests.
 */
package standin;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The farm's part of the stand-in server. */
final class Farm implements GameServer.Part {
    static final long MINUTE = Long.parseLong(System.getProperty("standin.farm.minute",
            System.getenv("FARM_MINUTE_MS") == null ? "60000" : System.getenv("FARM_MINUTE_MS")));

    /** A crop: its name, hours to ripen, hours before it withers, its two prices, what a unit sells for. */
    static final class Crop {
        final String name;
        final String text;
        final int hours;
        final int witherHours;
        final int price;
        final int gold;
        final int sale;

        Crop(String name, String text, int hours, int witherHours, int price, int gold, int sale) {
            this.name = name;
            this.text = text;
            this.hours = hours;
            this.witherHours = witherHours;
            this.price = price;
            this.gold = gold;
            this.sale = sale;
        }
    }

    /** An animal or the merchant: its id, where it lives (1 field, 2 meadow, 3 merchant, 4 pond), its name, prices. */
    static final class Kind {
        final int id;
        final int slot;
        final String name;
        final int sale;
        final int hours;
        final int price;
        final int gold;
        final int[] pictures;

        Kind(int id, int slot, String name, int sale, int hours, int price, int gold, int[] pictures) {
            this.id = id;
            this.slot = slot;
            this.name = name;
            this.sale = sale;
            this.hours = hours;
            this.price = price;
            this.gold = gold;
            this.pictures = pictures;
        }
    }

    /** An item of the store: its id, picture, whether the store sells it, kind, level, name, two prices. */
    static final class Item {
        final int id;
        final int picture;
        final boolean sold;
        final int kind;
        final int level;
        final String name;
        final int price;
        final int gold;

        Item(int id, int picture, boolean sold, int kind, int level, String name, int price, int gold) {
            this.id = id;
            this.picture = picture;
            this.sold = sold;
            this.kind = kind;
            this.level = level;
            this.name = name;
            this.price = price;
            this.gold = gold;
        }
    }

    static final Crop[] CROPS = {
        new Crop("L\u00faa", "L\u00faa n\u01b0\u1edbc", 1, 8, 10, 1, 20),
        new Crop("Ng\u00f4", "Ng\u00f4 ng\u1ecdt", 2, 3, 15, 2, 35),
        new Crop("C\u00e0 chua", "C\u00e0 chua \u0111\u1ecf", 3, 3, 20, 2, 50),
    };
    static final int MERCHANT = 55;
    static final Kind[] KINDS = {
        new Kind(52, 1, "G\u00e0", 8, 1, 30, 3, new int[] { 203, 204, 205 }),
        new Kind(53, 4, "C\u00e1", 12, 2, 40, 4, new int[] { 206, 207, 208 }),
        new Kind(54, 2, "B\u00f2", 20, 3, 80, 8, new int[] { 211, 212, 213 }),
        new Kind(MERCHANT, 3, "Th\u01b0\u01a1ng nh\u00e2n", 0, 1, 0, 0, new int[] { 214, 214, 214 }),
    };
    /** The slot of an animal that was sold stays, empty (-1), so that the others keep their numbers. */
    static final Kind SOLD = new Kind(-1, 0, "", 0, 1, 0, 0, new int[0]);
    static final int WATER = 100;
    static final Item[] ITEMS = {
        new Item(111, 220, true, 0, 2, "Ph\u00e2n b\u00f3n", 5, 1),
        new Item(112, 221, true, 1, 5, "Th\u00f3c", 3, 0),
        new Item(113, 222, true, 4, 5, "M\u1ed3i c\u00e1", 3, 0),
        new Item(114, 223, true, 100, 4, "Thu\u1ed1c", 10, 1),
        new Item(115, 224, false, 101, 3, "Gi\u1ecf tr\u1ee9ng", 0, 0),
    };
    static final int PLANT_FEE = 2;
    static final int LAND_PRICE = 50;
    static final int LAND_GOLD = 5;
    static final int ORDER_PRICE = 60;

    static final String MSG_NO_MONEY = "Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n."; // not enough money
    static final String MSG_NO_SEED = "Kh\u00f4ng c\u00f2n h\u1ea1t gi\u1ed1ng n\u00e0y."; // no such seed left
    static final String MSG_NOT_SOLD = "Kh\u00f4ng b\u00e1n."; // not for sale
    static final String MSG_BUY_LAND = "Mua th\u00eam \u00f4 \u0111\u1ea5t: " + LAND_PRICE + " xu ho\u1eb7c " + LAND_GOLD + " v\u00e0ng?";
    static final String MSG_OFFER = "B\u00e1n v\u1edbi gi\u00e1 "; // sell for ... ?
    static final String MSG_LAND_BOUGHT = "\u0110\u00e3 mua th\u00eam \u00f4 \u0111\u1ea5t."; // a plot was bought

    static final class Plot {
        int crop = -1;
        long plantedAt;
        int progress;
        int complete;
        boolean weedy;
        boolean dry;
    }

    static final class Animal {
        final Kind kind;
        final long bornAt;
        long fedAt;
        long collectedAt;
        int happiness = 50;

        Animal(Kind kind, long now) {
            this.kind = kind;
            bornAt = fedAt = collectedAt = now;
        }
    }

    /** One account's farm. */
    static final class Land {
        final int id;
        int money = 100;
        int gold = 10;
        final Map<Integer, Integer> seeds = new LinkedHashMap<Integer, Integer>();
        final Map<Integer, Integer> goods = new LinkedHashMap<Integer, Integer>();
        final Map<Integer, Integer> store = new LinkedHashMap<Integer, Integer>();
        final Map<Integer, Integer> orders = new LinkedHashMap<Integer, Integer>();
        final List<Plot> plots = new ArrayList<Plot>();
        final List<Animal> animals = new ArrayList<Animal>();

        Land(int id, long now) {
            this.id = id;
            seeds.put(0, 3);
            seeds.put(1, 2);
            store.put(111, 2);
            store.put(112, 5);
            store.put(113, 5);
            store.put(114, 1);
            store.put(115, 1);
            orders.put(115, 1);
            for (int i = 0; i < 6; i++) {
                plots.add(new Plot());
            }
            animals.add(new Animal(KINDS[0], now));
            animals.add(new Animal(KINDS[0], now));
            animals.add(new Animal(KINDS[1], now));
            animals.add(new Animal(KINDS[2], now));
        }
    }

    private final Map<Integer, Land> lands = new HashMap<Integer, Land>();
    /** The farm each phone shows, and what it was last told of each plot and animal. */
    private final Map<GameServer.Client, Integer> shown = new HashMap<GameServer.Client, Integer>();
    private final Map<GameServer.Client, Map<String, String>> told = new HashMap<GameServer.Client, Map<String, String>>();
    private GameServer server;

    public synchronized boolean handle(GameServer server, GameServer.Client client, int cmd, DataInputStream in) throws IOException {
        if (client.account == null) {
            return false;
        }
        if (this.server == null) {
            this.server = server;
            Thread clock = new Thread(new Runnable() {
                public void run() {
                    tellChanges();
                }
            }, "standin-farm");
            clock.setDaemon(true);
            clock.start();
        }
        long now = System.currentTimeMillis();
        Land own = land(client.account.id, now);
        switch (cmd) {
            case 10:
                // the merchant comes with the farm's owner, and stays till it has traded
                if (own.animals.isEmpty() || own.animals.get(own.animals.size() - 1).kind.id != MERCHANT) {
                    own.animals.add(new Animal(KINDS[3], now));
                }
                askVisitorsToLeave(client, own);
                client.send(55, tables());
                client.send(56, frames());
                sendState(client, own);
                show(client, own.id);
                return true;
            case 50: {
                if (in.readByte() != 25) {
                    return false;
                }
                sendState(client, own);
                sendLand(client, own, now);
                return true;
            }
            case 61: {
                int id = in.readInt();
                sendLand(client, id > 0 ? land(id, now) : own, now);
                return true;
            }
            case 62: {
                int id = in.readShort();
                int count = in.readByte();
                int currency = in.readByte();
                int price = currency == 1 ? priceOf(id) : goldOf(id);
                if (count <= 0 || price < 0 || !pay(own, currency, price * count)) {
                    message(client, own, currency, MSG_NO_MONEY);
                    return true;
                }
                add(id < 50 ? own.seeds : own.store, id, count);
                final int c = count;
                final int m = currency == 1 ? own.money : own.gold;
                client.send(62, GameServer.payload(w -> {
                    w.writeShort(id);
                    w.writeByte(c);
                    w.writeInt(m);
                    w.writeByte(currency);
                }));
                return true;
            }
            case 63: {
                int id = in.readShort();
                int gained;
                if (own.goods.containsKey(id)) {
                    gained = own.goods.remove(id) * saleOf(id);
                } else if (own.orders.containsKey(id) && own.store.getOrDefault(id, 0) >= own.orders.get(id)) {
                    add(own.store, id, -own.orders.remove(id));
                    gained = ORDER_PRICE;
                } else {
                    return true;
                }
                own.money += gained;
                final int g = gained;
                client.send(63, GameServer.payload(w -> {
                    w.writeInt(g);
                    w.writeInt(own.money);
                    w.writeShort(id);
                }));
                sendState(client, own);
                return true;
            }
            case 64: {
                Land land = lands.get(in.readInt());
                int index = in.readByte();
                int seed = in.readByte();
                if (land != own || index < 0 || index >= own.plots.size()) {
                    return true;
                }
                Plot plot = own.plots.get(index);
                if (seed < 0) {
                    // cleared: the phone shows it cleared already
                    own.plots.set(index, new Plot());
                    told.get(client).put("p" + index, "-");
                    return true;
                }
                if (plot.crop != -1 || seed >= CROPS.length) {
                    return true;
                }
                if (own.seeds.getOrDefault(seed, 0) <= 0) {
                    message(client, own, 1, MSG_NO_SEED);
                    return true;
                }
                if (!pay(own, 1, PLANT_FEE)) {
                    message(client, own, 1, MSG_NO_MONEY);
                    return true;
                }
                add(own.seeds, seed, -1);
                plot.crop = seed;
                plot.plantedAt = now;
                plot.dry = true;
                client.send(64, GameServer.payload(w -> {
                    w.writeInt(own.id);
                    w.writeByte(index);
                    w.writeByte(seed);
                }));
                sendState(client, own);
                return true;
            }
            case 65: {
                Land land = lands.get(in.readInt());
                int target = in.readByte();
                int item = in.readShort();
                if (land == null || item != WATER && own.store.getOrDefault(item, 0) <= 0) {
                    return true;
                }
                Item it = item(item);
                if (item == WATER || it != null && it.kind == 0) {
                    if (target < 0 || target >= land.plots.size()) {
                        return true;
                    }
                    Plot plot = land.plots.get(target);
                    plot.dry = false;
                    plot.weedy = false;
                    plot.progress = Math.min(100, plot.progress + (item == WATER ? 30 : 50));
                } else {
                    if (target < 0 || target >= land.animals.size()) {
                        return true;
                    }
                    Animal a = land.animals.get(target);
                    a.fedAt = now;
                    a.happiness = Math.min(100, a.happiness + 10);
                }
                if (item != WATER) {
                    add(own.store, item, -1);
                }
                client.send(65, GameServer.payload(w -> {
                    w.writeByte(target);
                    w.writeShort(item);
                }));
                return true;
            }
            case 66: {
                Land land = lands.get(in.readInt());
                int index = in.readByte();
                if (land == null || index < 0 || index >= land.plots.size()) {
                    return true;
                }
                Plot plot = land.plots.get(index);
                if (plot.crop == -1 || stage(plot, now) != 5) {
                    return true;
                }
                int amount;
                if (land == own) {
                    if (plot.complete == 100) {
                        return true;
                    }
                    amount = 3 + plot.progress / 50 - (plot.complete >= 20 ? 1 : 0);
                    plot.complete = 100;
                } else {
                    if (plot.complete >= 20) {
                        return true;
                    }
                    amount = 1;
                    plot.complete = 20;
                }
                add(own.goods, plot.crop, amount);
                final int a = amount;
                // a visitor asked to leave (67) sends its held help as it goes: its goods come with its own farm (60)
                if (Integer.valueOf(land.id).equals(shown.get(client))) {
                    client.send(66, GameServer.payload(w -> {
                        w.writeByte(index);
                        w.writeShort(a);
                    }));
                }
                return true;
            }
            case 69: {
                if (lands.get(in.readInt()) == own) {
                    client.send(69, GameServer.payload(w -> w.writeUTF(MSG_BUY_LAND)));
                }
                return true;
            }
            case 70: {
                if (lands.get(in.readInt()) != own) {
                    return true;
                }
                int currency = in.readByte();
                if (own.plots.size() >= 48 || !pay(own, currency, currency == 1 ? LAND_PRICE : LAND_GOLD)) {
                    message(client, own, currency, MSG_NO_MONEY);
                    return true;
                }
                own.plots.add(new Plot());
                message(client, own, currency, MSG_LAND_BOUGHT);
                return true;
            }
            case 71: {
                int id = in.readByte();
                int currency = in.readByte();
                Kind kind = kind(id);
                if (kind == null || kind.id == MERCHANT) {
                    message(client, own, currency, MSG_NOT_SOLD);
                    return true;
                }
                if (!pay(own, currency, currency == 1 ? kind.price : kind.gold)) {
                    message(client, own, currency, MSG_NO_MONEY);
                    return true;
                }
                own.animals.add(Math.max(0, own.animals.size() - 1), new Animal(kind, now));
                final int m = currency == 1 ? own.money : own.gold;
                client.send(71, GameServer.payload(w -> {
                    w.writeByte(id);
                    w.writeInt(m);
                    w.writeByte(currency);
                }));
                return true;
            }
            case 72:
            case 73: {
                if (lands.get(in.readInt()) != own) {
                    return true;
                }
                int index = in.readByte();
                if (index < 0 || index >= own.animals.size()) {
                    return true;
                }
                Animal a = own.animals.get(index);
                int paid = a.kind.price / 2;
                if (a.kind.id == MERCHANT) {
                    // the merchant buys all the goods for a fifth more than the market, and goes
                    paid = 0;
                    for (Map.Entry<Integer, Integer> e : own.goods.entrySet()) {
                        paid += e.getValue() * saleOf(e.getKey()) * 6 / 5;
                    }
                }
                if (cmd == 72) {
                    // the offer is asked first (72); its OK sends the key back (73)
                    final int p = paid;
                    client.send(72, GameServer.payload(w -> {
                        w.writeByte(index);
                        w.writeUTF(MSG_OFFER + p + " xu?");
                    }));
                    return true;
                }
                if (a.kind.id == MERCHANT) {
                    own.goods.clear();
                }
                own.money += paid;
                own.animals.set(index, new Animal(SOLD, now));
                client.send(73, GameServer.payload(w -> {
                    w.writeInt(own.id);
                    w.writeByte(index);
                    w.writeInt(own.money);
                }));
                sendState(client, own);
                return true;
            }
            case 74: {
                Land land = lands.get(in.readInt());
                int index = in.readByte();
                if (land == null || index < 0 || index >= land.animals.size()) {
                    return true;
                }
                Animal a = land.animals.get(index);
                int amount = ready(a, now);
                if (amount > 0) {
                    a.collectedAt = now;
                    add(own.goods, a.kind.id, amount);
                    client.send(74, GameServer.payload(w -> {
                        w.writeByte(index);
                        w.writeShort(amount);
                    }));
                }
                return true;
            }
            default:
                return false;
        }
    }

    /** The owner is back on the farm: whoever visits it is asked to leave (67), and is told no more of it. */
    private void askVisitorsToLeave(GameServer.Client owner, Land land) throws IOException {
        for (Iterator<Map.Entry<GameServer.Client, Integer>> i = shown.entrySet().iterator(); i.hasNext();) {
            Map.Entry<GameServer.Client, Integer> e = i.next();
            if (e.getKey() != owner && e.getValue() == land.id) {
                e.getKey().send(67, GameServer.payload(w -> w.writeInt(land.id)));
                i.remove();
            }
        }
    }

    private Land land(int id, long now) {
        Land land = lands.get(id);
        if (land == null) {
            land = new Land(id, now);
            lands.put(id, land);
        }
        return land;
    }

    /** The phone has gone, or asked for another place: it is told no more of the farm it showed. */
    public synchronized void closed(GameServer server, GameServer.Client client) {
        shown.remove(client);
        told.remove(client);
    }

    private void show(GameServer.Client client, int land) {
        shown.put(client, land);
        told.put(client, new HashMap<String, String>());
    }

    private static boolean pay(Land land, int currency, int price) {
        if (currency == 1 && land.money >= price) {
            land.money -= price;
            return true;
        }
        if (currency == 2 && land.gold >= price) {
            land.gold -= price;
            return true;
        }
        return false;
    }

    private static void add(Map<Integer, Integer> map, int id, int count) {
        int n = map.getOrDefault(id, 0) + count;
        if (n > 0) {
            map.put(id, n);
        } else {
            map.remove(id);
        }
    }

    private static Item item(int id) {
        for (Item it : ITEMS) {
            if (it.id == id) {
                return it;
            }
        }
        return null;
    }

    private static Kind kind(int id) {
        for (Kind k : KINDS) {
            if (k.id == id) {
                return k;
            }
        }
        return null;
    }

    private static int priceOf(int id) {
        Item it = item(id);
        return id < CROPS.length ? CROPS[id].price : it != null && it.sold ? it.price : -1;
    }

    private static int goldOf(int id) {
        Item it = item(id);
        return id < CROPS.length ? CROPS[id].gold : it != null && it.sold ? it.gold : -1;
    }

    private static int saleOf(int id) {
        Kind k = kind(id);
        return id < CROPS.length ? CROPS[id].sale : k != null ? k.sale : 0;
    }

    /** The plot's picture: 0 to 5 as it grows (5 ripe), 6 withered or harvested. */
    static int stage(Plot plot, long now) {
        Crop crop = CROPS[plot.crop];
        int minutes = (int) ((now - plot.plantedAt) / MINUTE);
        if (plot.complete == 100 || minutes - crop.hours * 60 > crop.witherHours * 60) {
            return 6;
        }
        return Math.min(5, minutes / (crop.hours * 60 / 5));
    }

    static int ready(Animal a, long now) {
        return (int) Math.min(3, (now - a.collectedAt) / MINUTE / (a.kind.hours * 60));
    }

    private void message(GameServer.Client client, Land land, int currency, String text) throws IOException {
        final int m = currency == 2 ? land.gold : land.money;
        client.send(70, GameServer.payload(w -> {
            w.writeInt(land.id);
            w.writeInt(m);
            w.writeByte(currency == 2 ? 2 : 1);
            w.writeUTF(text);
        }));
    }

    /** 60: the seeds, the goods, the money, two bytes, the store, the orders. */
    private void sendState(GameServer.Client client, Land land) throws IOException {
        client.send(60, GameServer.payload(w -> {
            w.writeByte(land.seeds.size());
            for (Map.Entry<Integer, Integer> e : land.seeds.entrySet()) {
                w.writeByte(e.getKey());
                w.writeShort(e.getValue());
            }
            w.writeByte(land.goods.size());
            for (Map.Entry<Integer, Integer> e : land.goods.entrySet()) {
                w.writeByte(e.getKey());
                w.writeShort(e.getValue());
            }
            w.writeInt(land.money);
            w.writeByte(0);
            w.writeByte(0);
            w.writeByte(land.store.size());
            for (Map.Entry<Integer, Integer> e : land.store.entrySet()) {
                w.writeShort(e.getKey());
                w.writeShort(e.getValue());
            }
            w.writeByte(land.orders.size());
            for (Map.Entry<Integer, Integer> e : land.orders.entrySet()) {
                w.writeShort(e.getKey());
                w.writeShort(e.getValue());
            }
        }));
    }

    /** 61: the land's id, its plots and animals, then the columns added to its field and to its pond. */
    private void sendLand(GameServer.Client client, Land land, long now) throws IOException {
        show(client, land.id);
        client.send(61, GameServer.payload(w -> {
            w.writeInt(land.id);
            w.writeByte(land.plots.size());
            for (Plot p : land.plots) {
                writePlot(w, p, now);
            }
            List<Animal> animals = land.animals;
            w.writeByte(animals.size());
            for (int i = 0; i < animals.size(); i++) {
                writeAnimal(w, animals.get(i), now);
            }
            w.writeByte(0);
            w.writeByte(0);
        }));
    }


    private static void writePlot(DataOutputStream w, Plot p, long now) throws IOException {
        w.writeByte(p.crop);
        if (p.crop != -1) {
            writeBar(w, p, now);
        }
    }

    /** The minutes it has grown, how well it is kept, how far it is harvested or helped, weeds, thirst, weeds. */
    private static void writeBar(DataOutputStream w, Plot p, long now) throws IOException {
        w.writeShort((int) Math.min(Short.MAX_VALUE, p.crop == -1 ? 0 : (now - p.plantedAt) / MINUTE));
        w.writeByte(p.progress);
        w.writeByte(p.complete);
        w.writeBoolean(p.weedy);
        w.writeBoolean(p.dry);
        w.writeBoolean(p.weedy);
    }

    private static void writeAnimal(DataOutputStream w, Animal a, long now) throws IOException {
        w.writeByte(a.kind.id);
        if (a.kind == SOLD) {
            return;
        }
        w.writeInt((int) ((now - a.bornAt) / MINUTE));
        w.writeByte(a.happiness);
        w.writeByte(0);
        w.writeByte(ready(a, now));
        w.writeBoolean(false);
        w.writeBoolean((now - a.fedAt) / MINUTE > 60);
        w.writeBoolean(false);
    }

    /** Each second: a plot or an animal of a farm that a phone shows has changed, that phone is told (78, 79). */
    private void tellChanges() {
        while (true) {
            try {
                Thread.sleep(1000);
                synchronized (this) {
                    long now = System.currentTimeMillis();
                    for (GameServer.Client client : new ArrayList<GameServer.Client>(shown.keySet())) {
                        Land land = lands.get(shown.get(client));
                        Map<String, String> seen = told.get(client);
                        for (int i = 0; i < land.plots.size(); i++) {
                            Plot p = land.plots.get(i);
                            String key = "p" + i;
                            String now1 = p.crop == -1 ? "-" : p.crop + ":" + stage(p, now) + ":" + p.dry + p.weedy + p.complete;
                            if (seen.containsKey(key) && !now1.equals(seen.get(key))) {
                                final int index = i;
                                client.send(78, GameServer.payload(w -> {
                                    w.writeByte(index);
                                    writePlot(w, p, now);
                                    if (p.crop == -1) {
                                        writeBar(w, p, now);
                                    }
                                }));
                            }
                            seen.put(key, now1);
                        }
                        List<Animal> animals = land.animals;
                        for (int i = 0; i < animals.size(); i++) {
                            Animal a = animals.get(i);
                            String key = "a" + i;
                            String now1 = a.kind.id + ":" + ready(a, now) + ":" + ((now - a.fedAt) / MINUTE > 60) + a.happiness;
                            if (seen.containsKey(key) && !now1.equals(seen.get(key))) {
                                final int index = i;
                                client.send(79, GameServer.payload(w -> {
                                    w.writeByte(index);
                                    writeAnimal(w, a, now);
                                }));
                            }
                            seen.put(key, now1);
                        }
                    }
                }
            } catch (Exception e) {
                // a phone that went away is forgotten on the next round
            }
        }
    }

    /** 55: the crops, the animals, the store's items, no products; see BuildingTable.applyData. */
    private static byte[] tables() throws IOException {
        return GameServer.payload(w -> {
            w.writeByte(CROPS.length);
            for (int i = 0; i < CROPS.length; i++) {
                Crop c = CROPS[i];
                w.writeByte(i);
                w.writeUTF(c.name);
                w.writeUTF(c.text);
                w.writeShort(c.hours);
                w.writeShort(c.witherHours);
                w.writeShort(c.price);
                w.writeShort(c.gold);
                w.writeShort(c.sale);
                w.writeByte(8);
                for (int j = 0; j < 8; j++) {
                    w.writeShort(i * 8 + j);
                }
            }
            w.writeByte(KINDS.length);
            for (Kind k : KINDS) {
                w.writeByte(k.id);
                w.writeByte(k.slot);
                w.writeUTF(k.name);
                w.writeShort(k.sale);
                w.writeShort(k.hours);
                w.writeInt(k.price);
                w.writeInt(k.gold);
                w.writeShort(k.slot == 1 || k.slot == 2 ? 200 + k.id : -1);
                w.writeShort(k.slot == 1 || k.slot == 2 ? 210 : -1);
                for (int p : k.pictures) {
                    w.writeShort(p);
                }
            }
            w.writeByte(ITEMS.length);
            for (Item it : ITEMS) {
                w.writeShort(it.id);
                w.writeShort(it.picture);
                w.writeBoolean(it.sold);
                w.writeByte(it.kind);
                w.writeByte(it.level);
                w.writeUTF(it.name);
                w.writeShort(it.price);
                w.writeShort(it.gold);
            }
            w.writeByte(0);
        });
    }

    /** 56: each crop's eight pictures (six stages, withered, icon), in a row of the "crops" picture. */
    private static byte[] frames() throws IOException {
        return GameServer.payload(w -> {
            w.writeShort(CROPS.length * 8);
            for (int i = 0; i < CROPS.length; i++) {
                for (int j = 0; j < 8; j++) {
                    w.writeShort(0);
                    w.writeShort(j * 24);
                    w.writeShort(i * 24);
                    w.writeShort(24);
                    w.writeShort(24);
                }
            }
        });
    }
}
