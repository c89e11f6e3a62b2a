/*
 * Runs when performed: sends a select request with the item's id through the channel service, then
 * refreshes the game view.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenItemAction implements ActionListener {

 private final Icon item;

 static {
 
   CalraRel.classLoaded("bu");
 
 }
 
 OpenItemAction(RoomHolder holder, Icon item) {
 
   this.item = item;
 
 }

 public final void perform() {
 
   ChannelService.getInstance().sendSelect(this.item.id);
   main.GameView.refresh();
 
 }

 public static void staticClinitSuperClone() {
 
   CalraRel.classLoaded("bu");
 
 }

 public static void staticSuperCleaningRoutine() {}

}
