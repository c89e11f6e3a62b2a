/*
 * Holder for a pair of short tile coordinates; both are 0 after construction.
 */
package unnamed;

import calrarel.CalraRel;

public final class ShortPoint2
{

    static
    {
        CalraRel.classLoaded("ti");
    }

    public ShortPoint2()
    {}

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("ti");
    }

    public static void staticSuperCleaningRoutine()
    {}

    public short tileX;
    public short tileY;
}
