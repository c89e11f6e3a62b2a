/*
 * Abstract Layout2 base that adds no behaviour of its own; it only reports loading through
 * CalraRel.classLoaded, which staticClinitSuperClone repeats.
 */
package unnamed;

import calrarel.CalraRel;

public abstract class BaseScreen2
  extends Layout2
{
  static
  {
    CalraRel.classLoaded("ev");
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("ev");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
