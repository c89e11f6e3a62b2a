/*
 * Handles a back request for a menu: it closes the menu when nothing is pending, or else opens a
 * confirm prompt whose entry goes to SendNumberAction.
 */
package unnamed;

import calrarel.CalraRel;

final class BackOrConfirmAction implements Action {
	
 private Menu owner;

 static {
	 CalraRel.classLoaded("bua");
 }

 BackOrConfirmAction(Menu owner) {

   this.owner = owner;

 }

 public final void run() {

   // Only a zero dirty value closes without prompting.
   if (this.owner.dirty == 0) {

     this.owner.close();
     return;

   }

   Menu menu = this.owner;
   main.screen.textBox.prompt(Strings2.confirm, new SendNumberAction(menu), 1);

 }
 public static void staticClinitSuperClone() {
	 CalraRel.classLoaded("bua");
 }
 public static void staticSuperCleaningRoutine() {}
}
