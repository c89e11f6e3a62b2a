/*
 * Handles room-game packets and routes them to the current game screen, LobbyHandler.game.
 * openScreen picks BattleScreen or AltGameScreen by type, registers it with RoomListPanel under a
 * category index, and installs the single handler as the lobby listener. handlePacket reads a
 * two-byte room key from every packet except type 37 and drops packets for other rooms. It then
 * dispatches on type: battle start, moves, end, abort, and a round summary that updates unit
 * scores and shows them as a list. Any exception is caught and printed, so a bad packet ends only
 * its own handling.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class NetMessageHandler extends PacketWriter3 implements PacketListener {
    /**
     * Created in the static initializer, so it exists before openScreen installs it.
     */
    private static NetMessageHandler instance;

    static {
        CalraRel.classLoaded("bct");
        instance = new NetMessageHandler();
    }

    /**
     * Type 0 selects BattleScreen with category 3. Any other value selects AltGameScreen with
     * category 2 and creates it on first use. screenState and GridScreen.mode are set before
     * either choice.
     */
    public static void openScreen(int type) {
        GameConstants.screenState = 2;
        GridScreen.mode = 0;
        int idx;
        GameConstants mscr;
        if (type == 0) {
            idx = 3;
            mscr = BattleScreen.getInstance();
        } else {
            idx = 2;
            if (AltGameScreen.instance == null) {
                AltGameScreen.instance = new AltGameScreen();
                mscr = AltGameScreen.instance;
            } else
                mscr = AltGameScreen.instance;
        }
        RoomListPanel.setCategory(idx, mscr);
        LobbyHandler.instance.listener = NetMessageHandler.instance;
    }

    public final void handlePacket(StreamPacket packet) {
        try {
            // The -1 values are used only for type 37, which carries no room key. For every other
            // type both key bytes are read first, so later reads start at the payload.
            byte first = -1, second = -1;
            if (packet.type != 37) {
                first = packet.getInput().readByte();
                second = packet.getInput().readByte();
            }
            // A packet for another room is dropped without reading any further; type 37 goes
            // through whatever the room.
            if (GameConstants.isCurrentRoom(first, second) || packet.type == 37)
                switch (packet.type) {
                    case 22: // '\026'
                        // Applies the final move with -1 as the next turn owner, then shows the
                        // unit with that id together with the end suffix and finishes the battle.
                        // findUnit must return a unit, since its name is used directly.
                        int srcId = packet.getInput().readInt();
                        byte value1 = packet.getInput().readByte();
                        byte value2 = packet.getInput().readByte();
                        LobbyHandler.game.onBattleAction(srcId, value1, value2, -1);
                        Creature attacker = GameConstants.findUnit(srcId);
                        LobbyHandler.game.showNotice((new StringBuffer(String.valueOf(attacker.name)))
                                .append(Strings.battleEndSuffix).toString());
                        GameConstants.finishBattle();
                        return;
                        
                    case 20: // '\024'
                        // The payload is a byte and then an int. The byte becomes the turn
                        // duration in seconds and the int the attacker id, in startBattle's
                        // (attackerId, duration) order. Any popup is closed first, then the game
                        // screen is made current in full-screen mode.
                        byte statusIdx = packet.getInput().readByte();
                        int newValue = packet.getInput().readInt();
                        main.MessageStatusTwo.closePopup();
                        LobbyHandler.game.startBattle(newValue, statusIdx);
                        LobbyHandler.game.enterFullScreen();
                        return;

                    case 21: // '\025'
                        // An ordinary move: the target id, two move bytes and the id whose turn
                        // comes next, passed straight to onBattleAction.
                        int opp = packet.getInput().readInt();
                        byte ax = packet.getInput().readByte();
                        byte ay = packet.getInput().readByte();
                        int bx = packet.getInput().readInt();
                        LobbyHandler.game.onBattleAction(opp, ax, ay, bx);
                        return;

                    case 23: // '\027'
                        // The leading int is read only to skip over it; the text after it is shown
                        // as a notice before the battle ends.
                        packet.getInput().readInt();
                        String msg = packet.getInput().readUTF();
                        LobbyHandler.game.showNotice(msg);
                        GameConstants.finishBattle();
                        return;

                    case 25: // '\031'
                        // An aborted battle; nothing is read beyond the room key.
                        LobbyHandler.game.showNotice(Strings.battleAbortedText);
                        GameConstants.finishBattle();
                        return;

                    case 37: // '%'
                        // One 13-byte record per unit (state byte, id, score change, second
                        // change) is read until the stream is empty. Each record adds two list
                        // entries, a name line and a change line.
                        Vector vector = new Vector();
                        while (packet.getInput().available() > 0) {
                            byte stateByte = packet.getInput().readByte();
                            int uid = packet.getInput().readInt();
                            int delta = packet.getInput().readInt();
                            int damage = packet.getInput().readInt();
                            Creature creature = GameConstants.findUnit(uid);
                            // The unit's score moves by delta. percent is delta as a share of
                            // baseScore with integer division, so delta 25 on baseScore 200 gives
                            // 12; baseScore must not be 0.
                            int hp = creature.score + delta;
                            creature.setScore(hp);
                            int percent = (100 * delta) / creature.baseScore;
                            String name = creature.name;
                            // States 0, -1 and 1 append the draw, loss and win texts; any other
                            // value leaves the bare name.
                            if (stateByte == 0)
                                name = (new StringBuffer(String.valueOf(name)))
                                        .append(": ").append(Strings.resultDrawText)
                                        .toString();
                            else if (stateByte == -1)
                                name = (new StringBuffer(String.valueOf(name)))
                                        .append(": ").append(Strings.resultLossText)
                                        .toString();
                            else if (stateByte == 1)
                                name = (new StringBuffer(String.valueOf(name)))
                                        .append(": ").append(Strings.resultWinText)
                                        .toString();
                            vector.addElement(name);
                            String line = null;
                            // When both changes are zero, a fixed text replaces the numbers.
                            // Otherwise the line is the label, signed percent, "%   ", the second
                            // label, the signed damage, the unit and a period. Positive and zero
                            // values get an explicit "+" and negative ones keep their minus, so
                            // percent 12 and damage -5 give label+12%   second label-5 unit.
                            if (delta == 0 && damage == 0)
                                line = Strings.noChangeText;
                            else {
                                line = Strings.changeLabelText;
                                line = percent >= 0 ? (new StringBuffer(
                                        String.valueOf(line))).append("+")
                                        .append(percent).toString()
                                        : (new StringBuffer(String
                                                .valueOf(line))).append(percent)
                                                .toString();
                                line = (new StringBuffer(String.valueOf(line)))
                                        .append("%   ").append(Strings.secondChangeLabel)
                                        .toString();
                                line = damage >= 0 ? (new StringBuffer(
                                        String.valueOf(line))).append("+")
                                        .append(damage).toString()
                                        : (new StringBuffer(String
                                                .valueOf(line))).append(damage)
                                                .toString();
                                line = (new StringBuffer(String.valueOf(line)))
                                        .append(Strings.secondChangeUnit).append(".")
                                        .toString();
                            }
                            vector.addElement(line);
                        }
                        // The filled list becomes the open dialog and replaces any dialog already
                        // set.
                        MessageListPanel.getInstance().setItems(vector);
                        main.MessageStatusTwo.dialog = MessageListPanel.getInstance();
                        return;
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bct");
        instance = new NetMessageHandler();
    }

    /**
     * Until staticClinitSuperClone recreates the instance, openScreen would install null as the
     * listener.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
