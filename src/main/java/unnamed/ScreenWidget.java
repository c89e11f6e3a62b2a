/*
 * Base for per-frame widgets: subclasses supply update and draw, and detach removes the widget
 * from the shared MessageStatusTwo widget list.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public abstract class ScreenWidget {

   /**
    * Starts as false for every new widget.
    */
   public boolean visible;

   static {
      CalraRel.classLoaded("um");
   }


   public abstract void update();

   public abstract void draw(Graphics graphics);

   public void detach() {
      main.MessageStatusTwo.widgets.removeElement(this);
   }

   public ScreenWidget() {
      this.visible = false;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("um");
   }

   public static void staticSuperCleaningRoutine() {}
}
