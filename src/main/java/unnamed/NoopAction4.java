/*
 * Action2 whose perform does nothing and whose constructor ignores its MenuScreen2 argument, so
 * running it has no effect.
 */
package unnamed;

import calrarel.CalraRel;

final class NoopAction4
  implements Action2
{
  static
  {
    CalraRel.classLoaded("ez");
  }
  
  NoopAction4(MenuScreen2 paramMenuScreen) {}
  
  public final void perform() {}
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("ez");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
