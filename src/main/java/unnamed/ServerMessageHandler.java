/*
 * Handles battle and arena server messages once enter has pointed the network handler at the
 * single static instance. enter chooses the screen for the mode and passes it to
 * ItemMenu.setTitle. handleMessage reads each message's fields in their fixed order and forwards
 * them to ScreenHolder.battle or the MessagePopup. Any exception is printed, and the rest of that
 * message is dropped.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ServerMessageHandler extends DataWriterBase implements NetworkListener {
	private static ServerMessageHandler instance;

	static {
		CalraRel.classLoaded("buc");
		instance = new ServerMessageHandler();
	}

	public static void enter(int mode) {
		Config.screenMode = 2;
		TileGridScreen.tileType = 0;
		int modeArg;
		Config target;
		// Mode 0 uses the BattleScreen2 singleton with argument 3; any other mode uses ArenaScreen
		// with argument 2, creating and storing it on first use.
		if (mode == 0) {
			modeArg = 3;
			target = BattleScreen2.getInstance();
		} else {
			modeArg = 2;
			if (ArenaScreen.instance == null) {
				target = new ArenaScreen();
				ArenaScreen.instance = (ArenaScreen) target;
			} else {
				target = ArenaScreen.instance;
			}
		}

		ItemMenu.setTitle(modeArg, target);
		ScreenHolder.network.handler = instance;
	}

	public final void handleMessage(RecordStream message) {
		try {
			byte space = -1;
			byte passage = -1;
			// every message except 37 starts with two bytes checked by canAct
			if (message.data != 37) {
				space = message.getInput().readByte();
				passage = message.getInput().readByte();
			}
			// A message whose two leading bytes fail canAct is ignored; type 37 skips both the
			// read and the check.
			if (!Config.canAct(space, passage) && message.data != 37) {
				return;
			}
			byte duration;
			int targetId;
			switch (message.data) {
			case 37:
				Vector records = new Vector();
				// Type 37 reads records until the stream is empty. Each record is a reason byte
				// and three ints, and it adds two lines to the popup: the result and the change.
				while (message.getInput().available() > 0) {
					byte reason = message.getInput().readByte();
					int victimId = message.getInput().readInt();
					targetId = message.getInput().readInt();
					int xp = message.getInput().readInt();
					Actor victim = Config.findActor(victimId);
					// The second int is reused as the level change and added to the victim's
					// level.
					int newLevel = victim.level + targetId;
					victim.setLevel(newLevel);
					// Integer percentage of the change over maxLevel: a change of 5 with maxLevel
					// 2 gives 500 / 200 = 2.
					int xpPct = targetId * 100 / (victim.maxLevel * 100);
					String entry = victim.name;
					// Reasons 0, -1 and 1 append the tie, loss or win label; any other reason
					// leaves just the name.
					if (reason == 0) {
						entry = String.valueOf(entry) + ": " + Strings2.tieLabel;
					} else if (reason == -1) {
						entry = String.valueOf(entry) + ": " + Strings2.lossLabel;
					} else if (reason == 1) {
						entry = String.valueOf(entry) + ": " + Strings2.winLabel;
					}
					records.addElement(entry);

					String detail = null;
					// When both values are zero the no-change text is used. Otherwise "+" is
					// written only before values of zero or more, since negatives already carry
					// their minus, giving for example "+2%" and then "-15".
					if (targetId == 0 && xp == 0) {
						detail = Strings2.noChangeText;
					} else {
						detail = Strings2.levelChangeLabel;
						if (xpPct >= 0) {
							detail = String.valueOf(detail) + "+" + xpPct;
						} else {
							detail = String.valueOf(detail) + xpPct;
						}
						detail = String.valueOf(detail) + "%   " + Strings2.pointsLabel;
						if (xp >= 0) {
							detail = String.valueOf(detail) + "+" + xp;
						} else {
							detail = String.valueOf(detail) + xp;
						}
						detail = String.valueOf(detail) + Strings2.pointsSuffix + ".";
					}
					records.addElement(detail);
				}
				MessagePopup.getInstance().setMessages(records);
				break;
			case 20:
				// Battle start: a signed byte of seconds, so at most 127, then the id that
				// startBattle compares with the player's map id to choose the first turn.
				duration = message.getInput().readByte();
				targetId = message.getInput().readInt();
				main.screen.popScreen();
				ScreenHolder.battle.startBattle(targetId, duration);
				ScreenHolder.battle.enterFullScreen();
				break;
			case 21:
				// Move: the actor id, two coordinate bytes, then the id passed on as the next
				// target.
				targetId = message.getInput().readInt();
				byte moveX = message.getInput().readByte();
				byte moveY = message.getInput().readByte();
				int nextTargetId = message.getInput().readInt();
				ScreenHolder.battle.onMove(targetId, moveX, moveY, nextTargetId);
				break;
			case 22:
				targetId = message.getInput().readInt();
				byte oldX = message.getInput().readByte();
				byte oldY = message.getInput().readByte();
				// Final move: applied like a normal move with target -1, then the actor's name and
				// the result suffix are shown and the messages cleared.
				ScreenHolder.battle.onMove(targetId, oldX, oldY, -1);
				Actor victim = Config.findActor(targetId);
				ScreenHolder.battle.showText(String.valueOf(victim.name) + Strings2.resultSuffix);
				Config.clearMessages();
				break;
			case 23:
				// The leading int is read only to reach the UTF text that follows it.
				message.getInput().readInt();
				String damageText = message.getInput().readUTF();
				ScreenHolder.battle.showText(damageText);
				Config.clearMessages();
				break;
			case 25:
				ScreenHolder.battle.showText(Strings2.endText);
				Config.clearMessages();
			}
		} catch (Exception error) {
			error.printStackTrace();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("buc");
		instance = new ServerMessageHandler();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
