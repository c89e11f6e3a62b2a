package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

import calrarel.CalraRel;

/** The other players on the map: they come, walk and go as message 51 tells. */
public final class MapState {
    /** Kinds of message 51: a player walked, came onto the map, or left it. */
    public static final byte MOVED = 0, JOINED = 1, LEFT = 2;

    static {
        CalraRel.classLoaded("MapState");
    }

    /** A new map is coming: the players of the one left are forgotten. */
    public static void reset() {
        GlobalState.components.removeAllElements();
        GlobalState.groundEffects.removeAllElements();
    }

    /** 51: b kind, i player id; moved: s x, s y; joined: the player as in the list of -65. */
    public static void handleCommand51(StreamPacket packet) throws IOException {
        DataInputStream in = packet.getInput();
        byte kind = in.readByte();
        if (kind == JOINED) {
            Creature c = Creature.read(in);
            if (c.ownerId != main.MidletRef.hero.ownerId) {
                GlobalState.addCreature(c);
            }
            return;
        }
        Mover player = GlobalState.findOwned(in.readInt());
        if (!(player instanceof Creature) || player == main.MidletRef.hero) {
            return;
        }
        if (kind == MOVED) {
            ((Creature) player).walkTo(in.readShort(), in.readShort());
        } else if (kind == LEFT) {
            GlobalState.removeCreature(player.ownerId);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("MapState");
    }

    public static void staticSuperCleaningRoutine() {}
}
