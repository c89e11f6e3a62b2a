/*
 * Builds the options list on the focused screen. Its buttons call back into the shared Config
 * through this object's config field. The second button is added only when Settings.platform is
 * 61, so the list has two or three entries; it is passed to setItems with 0.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class OptionsMenuAction implements Action {
   final Config config;

   static {
      CalraRel.classLoaded("byi");
   }

   OptionsMenuAction(Config config) {
      this.config = config;
   }

   public final void execute() {
      Vector items = new Vector();
      Button firstButton = new Button(Strings2.optionFirst, new OptionsFirstAction(this));
      Button secondButton = new Button(Strings2.optionSecond, new OptionsSecondAction(this));
      Button thirdButton = new Button(Strings2.optionThird, new OptionsThirdAction(this));
      items.addElement(firstButton);
      if (Settings.platform == 61) {
         items.addElement(secondButton);
      }

      items.addElement(thirdButton);
      main.screen.focus.setItems(items, 0);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("byi");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
