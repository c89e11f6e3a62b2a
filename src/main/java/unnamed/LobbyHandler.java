/*
 * Dispatches incoming lobby and table packets by type, reading each payload from the packet's
 * input stream and pushing the result into the room list, the item grid, the shared game table or
 * the local player's state. install makes the singleton the Session's packet listener, and every
 * type not decoded here is handed on to the listener field. The game field receives room, seat and
 * active-player updates, so it must be assigned before packets 8, 12 or 19 arrive. Any exception
 * during decoding is caught and printed, which leaves that packet partly applied.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class LobbyHandler extends PacketWriter3 implements PacketListener {

   /**
    * Created by the static initializer and again by staticClinitSuperClone.
    */
   public static LobbyHandler instance;
   /**
    * Receives every packet type not decoded here; it must be set before such a packet arrives.
    */
   public PacketListener listener;
   /**
    * Table that room and seat updates are applied to; it is cleared by staticSuperCleaningRoutine.
    */
   public static GameConstants game;

   static {
      CalraRel.classLoaded("un");
      instance = new LobbyHandler();
   }


   /**
    * Replaces whatever listener Session held with this singleton, so lobby packets reach
    * handlePacket first.
    */
   public static void install() {
      Session.getInstance().listener = instance;
   }

   /**
    * Each case reads its fields in wire order, and the widths must match the sender exactly
    * because one misaligned read shifts every later field.
    */
   public final void handlePacket(StreamPacket packet) {
      try {
         switch(packet.type) {
         // Room list: four-byte records repeat until no input remains, and the third byte of each
         // record is read only to skip it.
         case 6: {
            Vector triples = new Vector();

            while(packet.getInput().available() > 0) {
               ByteTriple triple = new ByteTriple();
               triple.state = packet.getInput().readByte();
               triple.mode = packet.getInput().readByte();
               packet.getInput().readByte();
               triple.level = packet.getInput().readByte();
               triples.addElement(triple);
            }

            // The list is shown and the waiting indicator is dropped only after every record has
            // been parsed.
            RoomListPanel.getInstance().setItems(triples);
            RoomListPanel.getInstance().enterFullScreen();
            main.MessageStatusTwo.hideWaiting();
            break;
         }
         // Item grid: one leading byte holds the preselected index, followed by seven-byte records
         // (kind, packed byte, flags, int value).
         case 7: {
            Vector items = new Vector();
            byte selected = packet.getInput().readByte();

            while(packet.getInput().available() > 0) {
               ItemData item = new ItemData();
               item.kind = packet.getInput().readByte();
               // Two values share one unsigned byte, with the low four bits giving level and the
               // high four giving count; e.g. 0x35 = 53 gives level 53 % 16 = 5 and count 53 / 16
               // = 3.
               int levelAndCount = packet.getInput().readUnsignedByte();
               item.level = (byte)(levelAndCount % 16);
               item.count = (byte)(levelAndCount / 16);
               // Bit 0 sets active and bit 1 sets visible; the other bits are ignored.
               int flags = packet.getInput().readUnsignedByte();
               item.active = (flags & 1) != 0;
               item.visible = (flags & 2) != 0;
               item.value = packet.getInput().readInt();
               // The label is the formatted amount followed by the currency suffix.
               item.label = new StringBuffer(String.valueOf(main.MessageStatusTwo.formatAmount(item.value))).append(Strings.currencySuffix).toString();
               items.addElement(item);
            }

            // The selection is set before the items are installed, and then the grid is shown and
            // laid out.
            GridScreen.getInstance().selectedIndex = selected;
            GridScreen.getInstance().setItems(items);
            GridScreen.getInstance().enterFullScreen();
            GridScreen.getInstance().layoutGrid();
            main.MessageStatusTwo.hideWaiting();
            break;
         }
         // Full room state: a header holding room type, room index, active player id and stake,
         // then player records until input ends. Input mode is 0 while decoding and is set to 1 at
         // the end.
         case 8: {
            main.MessageStatusTwo.inputMode = 0;
            byte roomType = packet.getInput().readByte();
            byte roomIndex = packet.getInput().readByte();
            int activeId = packet.getInput().readInt();
            int stake = packet.getInput().readInt();
            Vector players = new Vector();

            while(packet.getInput().available() > 0) {
               Creature player = new Creature();
               player.id = packet.getInput().readInt();
               // An id of -1 marks an empty seat: no further fields follow and it gets an empty
               // name, but it is still added, so list order matches record order.
               if(player.id != -1) {
                  player.setName(packet.getInput().readUTF());
                  player.setCount(packet.getInput().readInt());
                  // The count is a signed byte, so a value above 127 reads as negative and the
                  // loop reads no items.
                  byte itemCount = packet.getInput().readByte();

                  for(int index = 0; index < itemCount; ++index) {
                     player.addItem(new PlayerItem(packet.getInput().readShort()));
                  }

                  int rank = packet.getInput().readInt();
                  player.setRank(rank);
                  player.selected = packet.getInput().readBoolean();
                  // Keeps the local player's rank and count in step with the server's record for
                  // the same id.
                  if(player.id == main.MidletRef.player.id) {
                     main.MidletRef.player.setRank(rank);
                     main.MidletRef.player.setCount(player.getCount());
                  }

                  player.level = packet.getInput().readShort();
               } else {
                  player.setName("");
               }

               players.addElement(player);
            }

            game.setRoom(roomType, roomIndex, activeId, stake, players);
            GameModel.getInstance().dirty = true;
            GameConstants.waiting = false;
            // Marks the record whose id equals activeId as selected and syncs the local player's
            // count once more.
            int playerCount = players.size();

            for(int index = 0; index < playerCount; ++index) {
               Creature listed = (Creature)players.elementAt(index);
               if(listed.id == activeId) {
                  listed.selected = true;
               }

               if(listed.id == main.MidletRef.player.id) {
                  main.MidletRef.player.setCount(listed.getCount());
               }
            }

            // The table mode follows the grid screen's mode.
            if(GridScreen.mode == 0) {
               game.setMode(60);
            } else {
               game.setMode(61);
            }

            game.enterFullScreen();
            GameModel.getInstance();
            GameModel.setBusy(false);
            main.MessageStatusTwo.hideWaiting();
            main.MessageStatusTwo.inputMode = 1;
            break;
         }
         // Chat line: it is displayed only when the room type and index match the current room;
         // otherwise it is read and dropped.
         case 9: {
            byte roomType = packet.getInput().readByte();
            byte roomIndex = packet.getInput().readByte();
            int senderId = packet.getInput().readInt();
            String message = packet.getInput().readUTF();
            if(GameConstants.isCurrentRoom(roomType, roomIndex)) {
               GameConstants.showPlayerMessage(senderId, message);
            }
            break;
         }
         // These types and any unknown type go to the chained listener, with the input untouched
         // by this handler.
         case 10:
         case 13:
         case 15:
         case 17:
         case 18:
         case 20:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 27:
         case 28:
         case 29:
         case 30:
         case 31:
         case 32:
         case 33:
         case 34:
         case 35:
         case 36:
         case 37:
         case 38:
         case 39:
         case 40:
         case 41:
         case 42:
         case 43:
         case 44:
         case 45:
         case 46:
         case 47:
         case 48:
         case 49:
         case 50:
         case 51:
         case 53:
         case 54:
         case 55:
         case 56:
         case 57:
         case 58:
         case 59:
         case 60:
         default:
            this.listener.handlePacket(packet);
            break;
         // Kick: the player is removed only in the current room, and when it is the local player a
         // confirm dialog leads back to the menu.
         case 11: {
            byte roomType = packet.getInput().readByte();
            byte roomIndex = packet.getInput().readByte();
            int playerId = packet.getInput().readInt();
            if(GameConstants.isCurrentRoom(roomType, roomIndex)) {
               GameConstants.removePlayer(playerId);
               if(playerId == main.MidletRef.player.id) {
                  main.MessageStatusTwo.showConfirm(Strings.kickedText, new ReturnToMenuAction(this));
               }
            }
            break;
         }
         // Player joins a seat: the record has the same layout as a room-state player minus the
         // selected flag, prefixed by the seat number, and has no empty-seat marker.
         case 12: {
            Creature player = new Creature();
            byte seat = packet.getInput().readByte();
            player.id = packet.getInput().readInt();
            player.setName(packet.getInput().readUTF());
            player.setCount(packet.getInput().readInt());
            byte itemCount = packet.getInput().readByte();

            for(int index = 0; index < itemCount; ++index) {
               player.addItem(new PlayerItem(packet.getInput().readShort()));
            }

            player.state = 0;
            player.setRank(packet.getInput().readInt());
            player.level = packet.getInput().readShort();
            player.selected = false;
            GameModel.getInstance().dirty = true;
            player.selected = false;
            game.addPlayer(seat, player);
            break;
         }
         // Player left: a notice appears only while the table is active in phase 2; the player is
         // then removed and the host id updated.
         case 14: {
            int leftId = packet.getInput().readInt();
            int hostId = packet.getInput().readInt();
            if(GameConstants.active && GameConstants.phase == 2) {
               game.showNotice(Strings.playerLeftText);
            }

            GameModel.getInstance().dirty = true;
            GameConstants.removePlayer(leftId);
            GameConstants.setHost(hostId);
            break;
         }
         // Ready flag: the waiting indicator is cleared only when the update concerns the local
         // player.
         case 16: {
            int playerId = packet.getInput().readInt();
            boolean ready = packet.getInput().readBoolean();
            if(playerId == main.MidletRef.player.id) {
               main.MessageStatusTwo.hideWaiting();
            }

            GameConstants.setReady(playerId, ready);
            break;
         }
         // Active player change, applied only to the current room.
         case 19: {
            byte roomType = packet.getInput().readByte();
            byte roomIndex = packet.getInput().readByte();
            int playerId = packet.getInput().readInt();
            if(GameConstants.isCurrentRoom(roomType, roomIndex)) {
               game.setActivePlayer(playerId);
            }
            break;
         }
         // Payout: the two leading bytes are skipped. Nothing changes when the amount is 0 or the
         // winner id is not seated; otherwise the amount is added to the winner's count, copied to
         // the local player if the winner is them, and the message and winnings are shown.
         case 52: {
            packet.getInput().readByte(); // Ignorados
            int ignored = 0;
            packet.getInput().readByte(); // Ignorados
            int winnerId = packet.getInput().readInt();
            int amount = packet.getInput().readInt();
            String message = packet.getInput().readUTF();
            Creature winner = GameConstants.findPlayer(winnerId);
            if(amount != 0 && winner != null) {
               winner.setCount(winner.getCount() + amount);
               if(main.MidletRef.player.id == winnerId) {
                  main.MidletRef.player.setCount(winner.getCount());
               }

               GameConstants.showPlayerMessage(winnerId, message);
               GameConstants.showWinnings(winnerId, amount);
            }
            break;
         }
         // Screen switch: targets 1, 3, 5 and 7 open a screen, then show loading and send a
         // heartbeat; 2, 4, 6 and unknown targets return at once and send nothing.
         case 61: {
            byte target;
            switch(target = packet.getInput().readByte()) {
            case 1:
               NetMessageHandler.openScreen(1);
               break;
            case 2:
            case 4:
            case 6:
            default:
               return;
            case 3:
               CardTableHandler.register();
               break;
            case 5:
               NetMessageHandler.openScreen(0);
               break;
            case 7:
               ExtraScreen.open();
            }

            main.MessageStatusTwo.showWaiting(Strings.loadingText);
            PacketSender.getInstance().sendHeartbeat();
         }
         }

      } catch (Exception e) {
         Exception caught = e;
         e.printStackTrace();
      }
   }

   /**
    * Repeats the static initializer, rebuilding the singleton after staticSuperCleaningRoutine has
    * cleared it.
    */
   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("un");
      instance = new LobbyHandler();
   }

   public static void staticSuperCleaningRoutine() {
      instance = null;
      game = null;
   }
}
