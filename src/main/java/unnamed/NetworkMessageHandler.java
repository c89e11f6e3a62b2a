/*
 * Singleton listener that decodes incoming game packets and passes their fields to GameController.
 * Each packet starts with two bytes that Config.check must accept. After that, packet.data picks
 * the layout to read. Any read or handling exception is caught and printed, so a short packet
 * stops its handler partway through. init must run before messages arrive: it sets the session
 * mode and title and registers the shared instance with GameSession.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Singleton message listener that decodes incoming packets
 * and forwards their data to the game controller
 */
public final class NetworkMessageHandler extends DataWriterBase implements MessageListener {

	private static NetworkMessageHandler instance;

	static {
		CalraRel.classLoaded("bsh");
		// The instance is created at class load, so init can register it without a null check.
		instance = new NetworkMessageHandler();
	}

	/** Sets up the session state and registers this handler */
	public static void init() {
		Config.mode = 4;
		TileGridScreen.tileType = 1;
		ItemMenu.setTitle(0, GameController.getInstance());
		GameSession.instance.handler = instance;
	}
	
	/**
	 * Handles incoming network messages and dispatches to appropriate handlers
	 * @param packet Network packet containing message data
	 */
	public final void onMessage(RecordStream packet) {
		try {
			// Packets whose two leading bytes fail the check are dropped before any payload is
			// read.
			if (!Config.check(packet.getInput().readByte(), packet.getInput().readByte())) {
				return;
			}
			// Unlisted codes fall through the switch and are ignored.
			switch (packet.data) {
			case 0x14: {
				byte recordLength = packet.getInput().readByte();
				Vector values = new Vector();
				// The layout holds exactly 13 slot bytes, each wrapped in a Slot, followed by an
				// int id.
				for (int i = 0; i < 13; i++) {
					byte value = packet.getInput().readByte();
					values.addElement(new Slot(value));
				}
				int controllerId = packet.getInput().readInt();
				main.screen.goBack();
				Config.clear();
				GameController.getInstance().apply(controllerId, recordLength, values);

				// After applying the update, a header with code 0x35 is written and flushed. A
				// failure while writing the header is swallowed, but flush still runs.
				PacketWriter2 writer = PacketWriter2.getInstance();
				try {
					writer.writeHeader((byte) 0x35);
				} catch (Exception e) {
				}
				writer.flush();
				return;
			}
			case 0x15: {
				int index = packet.getInput().readInt();
				// The array length comes from a single signed byte read just before the bytes
				// themselves.
				byte[] description = new byte[packet.getInput().readByte()];
				for (int i = 0; i < description.length; i++) {
					description[i] = packet.getInput().readByte();
				}
				int length = packet.getInput().readInt();
				Config.ready = true;
				GameController.getInstance().apply(index, description, length);
				Config.refresh();
				return;
			}
			case 0x31: {// two ints and a boolean
				int offset = packet.getInput().readInt();
				int position = packet.getInput().readInt();
				boolean value = packet.getInput().readBoolean();

				GameController.getInstance().apply(offset, position, value);
				return;
			}
			case 0x32: {
				GameController.getInstance().loaded = false;
				GameController.getInstance().reset();
				// The payload is optional. The controller is reset in either case, and new slot
				// data is applied only when bytes remain.
				if(packet.getInput().available()>0) {
					int newValue = packet.getInput().readInt();
					byte[] slotData = new byte[packet.getInput().readByte()];
					for (int i = 0; i < slotData.length; i++) {
						slotData[i] = packet.getInput().readByte();
					}
					GameController.getInstance().apply(newValue, slotData);
				}
				return;

			}
			case 0x33: {
				int value = packet.getInput().readInt();
				byte value2 = packet.getInput().readByte();
				int value3 = packet.getInput().readInt();
				int value4 = packet.getInput().readInt();

				GameController.getInstance().apply(value, value2, value3, value4);
				return;
			}
			case 0x35: {
				int value = packet.getInput().readInt();
				byte[] sdata = new byte[13];
				// slot data is optional; a short packet leaves it null
				for (int i = 0; i < sdata.length; i++) {
					try {
						sdata[i] = packet.getInput().readByte();
					} catch (Exception e) {
						sdata = null;
						break;
					}
				}
				// The screen goes back and the controller is reset even when the slot bytes were
				// incomplete. The status message is shown in all cases.
				main.screen.goBack();
				GameController.getInstance().reset();
				if (sdata != null) {
					GameController.getInstance().apply(value, sdata);
				}
				Config.setMessage(value, Strings2.statusMessage);
				return;
			}
			case 0x36: {// Read Name
				String value = packet.getInput().readUTF();

				GameController.getInstance().setName(value);
				return;
			}
			}

		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bsh");
		instance = new NetworkMessageHandler();
	}

	public static void staticSuperCleaningRoutine() {
			instance = null;
	}

}
