/*
 * Builds the options list on the menu panel. The first and third entries are always added, and the
 * second only while GlobalState.state is 61; each entry is wired to an Invoke action that calls
 * back into the shared constants.
 */
package unnamed;

import java.util.Vector;

import main.MessageStatusTwo;
import calrarel.CalraRel;

final class ShowOptionsMenu implements Action3 {
 final GameConstants constants;

 static {
  CalraRel.classLoaded("bgz");
 }

 ShowOptionsMenu(GameConstants gameConstants) {
  this.constants = gameConstants;
 }
 @Override
 public final void run() {
  Vector<MenuItem2> options = new Vector<>();
  MenuItem2 firstOption = new MenuItem2(Strings.firstOption, new InvokeVAction(this));
  MenuItem2 secondOption = new MenuItem2(Strings.secondOption, new InvokeWAction(this));
  MenuItem2 thirdOption = new MenuItem2(Strings.thirdOption, new InvokeXAction(this));
  options.addElement(firstOption);
  // With state 61 the list has three entries, otherwise two, so the third entry's position shifts
  // from 2 to 1.
  if (GlobalState.state == 61) {
   options.addElement(secondOption);
  }
  options.addElement(thirdOption);
  MessageStatusTwo.menuPanel.showList(options, 0);
 }

 public static void staticClinitSuperClone() {
  CalraRel.classLoaded("bgz");
 }

 public static void staticSuperCleaningRoutine() {
 }
}
