/*
 * Reads card table packets from the lobby and applies them to the GameModel singleton. register
 * sets the game type and grid mode, titles the room list with category 0 and installs the single
 * instance as the lobby's listener, so packets reach handlePacket only after register runs. Every
 * packet starts with two bytes that GameConstants.accepts must approve, and the packet type then
 * decides how the rest is read. A read error is caught and printed, and whatever the case applied
 * before it failed stays in place.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class CardTableHandler extends PacketWriter3 implements PacketListener {
	private static CardTableHandler instance;

	static {
		CalraRel.classLoaded("bay");
		instance = new CardTableHandler();
	}

	public static void register() {
		GameConstants.gameType = 4;
		GridScreen.mode = 1;
		RoomListPanel.setCategory(0, GameModel.getInstance());
		LobbyHandler.instance.listener = instance;
	}

	public final void handlePacket(StreamPacket packet) {
		try {
			if(!GameConstants.accepts(packet.input().readByte(), packet.input().readByte())) {
				return;
			}

			switch(packet.type) {
				// Game start carries a kind byte, thirteen slot bytes, then the game id. After the
				// model starts, a bare type 53 header is sent back.
				case 20: {
					byte kind = packet.input().readByte();
					Vector slots = new Vector();

					for(int index = 0; index < 13; ++index) {
						slots.addElement(new ItemSlot(packet.input().readByte()));
					}

					int gameId = packet.input().readInt();
					main.MessageStatusTwo.hideWaiting();
					GameConstants.beginRound();
					GameModel.getInstance().startGame(gameId, kind, slots);
					PacketSender sender = PacketSender.getInstance();

					// A failed header write is ignored, and flush still runs.
					try {
						sender.writeHeader((byte) 53);
					} catch (Exception e) {
					}

					sender.flush();
					return;
				}
				case 21: {
					int gameId = packet.input().readInt();
					byte count;
					// A count byte is followed by that many values. A negative count makes the
					// array allocation throw, which the outer catch reports.
					byte[] values = new byte[count = packet.input().readByte()];

					for(int index = 0; index < count; ++index) {
						values[index] = packet.input().readByte();
					}

					int extra = packet.input().readInt();
					GameConstants.joined = true;
					GameModel.getInstance().updateGame(gameId, values, extra);
					GameConstants.startRound();
					return;
				}
				case 49: {
					int first = packet.input().readInt();
					int second = packet.input().readInt();
					boolean flag = packet.input().readBoolean();
					GameModel.getInstance().setResult(first, second, flag);
					return;
				}
				case 50: {
					GameModel.getInstance().waiting = false;
					GameModel.getInstance();
					GameModel.clearState();
					// The model is cleared first. A snapshot follows only when bytes remain;
					// otherwise the switch just breaks.
					if(packet.input().available() > 0) {
						int gameId = packet.input().readInt();
						byte count;
						byte[] values = new byte[count = packet.input().readByte()];

						for(int index = 0; index < count; ++index) {
							values[index] = packet.input().readByte();
						}

						GameModel.getInstance().applyState(gameId, values);
						return;
					}
					break;
				}
				case 51: {
					int gameId = packet.input().readInt();
					byte kind = packet.input().readByte();
					int first = packet.input().readInt();
					int second = packet.input().readInt();
					GameModel.getInstance();
					GameModel.handleMove(gameId, kind, first, second);
					return;
				}
				case 53: {
					int gameId = packet.input().readInt();
					byte[] values = new byte[13];

					// If any of the thirteen reads fails, the snapshot becomes null. The model
					// then stays cleared, but the entered message is still shown.
					try {
						for(int index = 0; index < 13; ++index) {
							values[index] = packet.input().readByte();
						}
					} catch (Exception e) {
						values = null;
					}

					main.MessageStatusTwo.hideWaiting();
					GameModel.getInstance();
					GameModel.clearState();
					if(values != null) {
						GameModel.getInstance().applyState(gameId, values);
					}

					GameConstants.showMessage(gameId, Strings.enteredText);
					return;
				}
				case 54: {
					String message = packet.input().readUTF();
					GameModel.getInstance().addMessage(message);
					return;
				}
				default:
					return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bay");
		instance = new CardTableHandler();
	}

	public static void staticSuperCleaningRoutine() {
		instance = null;
	}
}
