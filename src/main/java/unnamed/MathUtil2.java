/*
 * Static helpers: whole-degree sine, cosine and atan2 from fixed-point lookup tables, random
 * numbers, integer distance, record-store persistence that inverts bytes on the way in and out,
 * and image pixel helpers. sinTable comes from the static initializer, but cos and atan2 also need
 * initTables to have run, since only it builds cosTable and tanTable. staticSuperCleaningRoutine
 * nulls every table and staticClinitSuperClone restores only random and sinTable, so initTables
 * must be called again after them.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

public final class MathUtil2 {

    public static Random random;
    private static short[] sinTable;
    private static short[] cosTable;
    private static int[] tanTable;

    public static void initTables() {
        // cosTable mirrors sinTable, since cos of i equals sin of 90 - i.
        MathUtil2.cosTable = new short[91];
        MathUtil2.tanTable = new int[91];
        for (int i = 0; i <= 90; ++i) {
            MathUtil2.cosTable[i] = MathUtil2.sinTable[90 - i];
            // At 90 degrees the cosine entry is sinTable[0], which is 0, so the tangent becomes
            // Integer.MAX_VALUE; this also guarantees atan2's search finds a match by index 90.
            if (MathUtil2.cosTable[i] == 0) {
                MathUtil2.tanTable[i] = Integer.MAX_VALUE;
            } else {
                // Tangent is stored scaled by 1024 (shift left 10); at 45 the sine and cosine read
                // the same entry, so the result is exactly 1024.
                MathUtil2.tanTable[i] = (MathUtil2.sinTable[i] << 10) / MathUtil2.cosTable[i];
            }
        }
    }

    public static final int sin(final int n) {
        // Each quadrant folds back onto the 0 to 90 table: sin(200) returns -sinTable[20], and
        // sin(-30) becomes 330 and returns -sinTable[30].
        final int normalizeAngle = normalizeAngle(n);
        if (normalizeAngle >= 0 && normalizeAngle < 90) {
            return MathUtil2.sinTable[normalizeAngle];
        }
        if (normalizeAngle >= 90 && normalizeAngle < 180) {
            return MathUtil2.sinTable[180 - normalizeAngle];
        }
        if (normalizeAngle >= 180 && normalizeAngle < 270) {
            return -MathUtil2.sinTable[normalizeAngle - 180];
        }
        return -MathUtil2.sinTable[360 - normalizeAngle];
    }

    public static final int cos(final int n) {
        // Same folding with cosine signs: cos(120) returns -cosTable[60] and cos(300) returns
        // cosTable[60].
        final int normalizeAngle = normalizeAngle(n);
        if (normalizeAngle >= 0 && normalizeAngle < 90) {
            return MathUtil2.cosTable[normalizeAngle];
        }
        if (normalizeAngle >= 90 && normalizeAngle < 180) {
            return -MathUtil2.cosTable[180 - normalizeAngle];
        }
        if (normalizeAngle >= 180 && normalizeAngle < 270) {
            return -MathUtil2.cosTable[normalizeAngle - 180];
        }
        return MathUtil2.cosTable[360 - normalizeAngle];
    }

    // Angle in degrees of the vector (x = n, y = n2), looked up in the fixed-point tangent table
    public static final int atan2(final int n, final int n2) {
        int n3;
        if (n != 0) {
            // Slope |n2 / n| in the same 1024 scale as tanTable; the first index whose tangent
            // reaches it is taken, so a slope between two entries rounds up to the next degree.
            final int abs = Math.abs((n2 << 10) / n);
            int index = 0;
            for (int i = 0; i <= 90; ++i) {
                if (MathUtil2.tanTable[i] >= abs) {
                    index = i;
                    break;
                }
            }
            n3 = index;
            // Quadrant fix-up: for n = -10, n2 = 10 the slope 1024 picks 45, which becomes 135.
            if (n2 >= 0 && n < 0) {
                n3 = 180 - n3;
            }
            if (n2 < 0 && n < 0) {
                n3 += 180;
            }
            if (n2 < 0 && n >= 0) {
                n3 = 360 - n3;
            }
        } else {
            // A vertical vector gives 90 for positive n2 and 270 otherwise, including the zero
            // vector.
            n3 = ((n2 > 0) ? 90 : 270);
        }
        return n3;
    }

    public static final int normalizeAngle(int n) {
        // Only one wrap is applied, so results fall in 0 to 359 only for inputs from -360 to 719.
        if (n >= 360) {
            n -= 360;
        }
        if (n < 0) {
            n += 360;
        }
        return n;
    }

    public static int randomMod(final int n) {
        // Result can be negative because nextInt() may be; for n 10 it lies between -9 and 9.
        return MathUtil2.random.nextInt() % n;
    }

    public static int randomInt(final int n) {
        return MathUtil2.random.nextInt(n);
    }

    public static int randomChoice(final int n, final int n2) {
        return (MathUtil2.random.nextInt(2) == 0) ? n : n2;
    }

    public static int abs(final int n) {
        return (n >= 0) ? n : (-n);
    }

    // Integer square root of the squared distance, by Newton iteration
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        int n5 = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4);
        // Identical points give a zero squared distance and return 0 before the division loop.
        if (n5 <= 0) {
            return 0;
        }
        // Starts from half the squared distance and stops once two estimates differ by at most 1;
        // for points 3 and 4 apart the squares sum to 25 and estimates run 13, 7, 5, 5, returning
        // 5.
        int i = (n5 + 1) / 2;
        int n6;
        do {
            n6 = i;
            i = (i + n5 / i) / 2;
        } while (Math.abs(n6 - i) > 1);
        return i;
    }

    // Inverts every byte in place; used to obscure stored records
    private static byte[] xorBytes(final byte[] bytes) {
        // Applying it twice restores the data, which lets saveRecord and loadRecord share it; the
        // caller's array is changed in place and null passes through unchanged.
        if (bytes != null) {
            for (int i = 0; i < bytes.length; ++i) {
                final byte[] array = bytes;
                final int n = i;
                array[n] ^= -1;
            }
            return bytes;
        }
        return bytes;
    }

    public static void saveRecord(final String s, byte[] xorBytes) throws RecordStoreException {
        xorBytes = xorBytes(xorBytes);
        // Store name is the fixed prefix followed by s, created if absent; record 1 is overwritten
        // when any record exists, otherwise the first record is added.
        final RecordStore smartOpenRecordStore = CalraRel.openRecordStore(String.valueOf(new StringBuffer("1.9.1").append(s)), true, "ph");
        try {
            if (smartOpenRecordStore.getNumRecords() > 0) {
                smartOpenRecordStore.setRecord(1, xorBytes, 0, xorBytes.length);
            } else {
                smartOpenRecordStore.addRecord(xorBytes, 0, xorBytes.length);
            }
        } finally {
            // Closed in finally so a failed write still releases the store; the exception still
            // reaches the caller.
            smartOpenRecordStore.closeRecordStore();
        }
    }

    public static byte[] loadRecord(final String s) {
        byte[] record;
        try {
            // Opened without creating, so a missing store or record, like any other failure, makes
            // the method return null.
            final RecordStore smartOpenRecordStore = CalraRel.openRecordStore(String.valueOf(new StringBuffer("1.9.1").append(s)), false, "ph");
            try {
                record = smartOpenRecordStore.getRecord(1);
            } finally {
                smartOpenRecordStore.closeRecordStore();
            }
        } catch (Exception ex) {
            return null;
        }
        return xorBytes(record);
    }

    public static void saveString(final String s, final String s2) {
        try {
            // Errors are printed and swallowed, so callers get no signal that saving failed.
            saveRecord(s, s2.getBytes("UTF-8"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String loadString(final String s) {
        final byte[] record = loadRecord(s);
        if (record == null) {
            return null;
        }
        try {
            String s2 = new String(record, "UTF-8");
            return s2;
        } catch (Exception ex) {
            // If UTF-8 decoding throws, the bytes are decoded with the platform default encoding
            // instead.
            return new String(record);
        }
    }

    public static Image cropImage(final int n, final int n2, final int n3, final int n4, final Image image) {
        // Copies the n3 by n4 block at n, n2 into a new image, keeping per-pixel alpha.
        final int[] array = new int[n3 * n4];
        image.getRGB(array, 0, n3, n, n2, n3, n4);
        return Image.createRGBImage(array, n3, n4, true);
    }

    public static Image createImage(final byte[] array) {
        return Image.createImage(array, 0, array.length);
    }

    public static void updateHash() {
        // Hash starts at 1 and adds each menu entry's action hashCode in list order, and only then
        // is the engine refreshed.
        Engine.hash = 1;
        for (int i = 0; i < WorldMap.getInstance().menuItems.size(); ++i) {
            final MenuEntry entry = (MenuEntry) WorldMap.getInstance().menuItems.elementAt(i);
            Engine.hash += entry.action.hashCode();
        }
        Engine.getInstance().refresh();
    }

    public static Image concatImageData(final byte[] array, final byte[] array2) {
        // The two arrays are joined and decoded as one image, so together they must form one
        // complete encoded image.
        final byte[] array3 = new byte[array.length + array2.length];
        System.arraycopy(array, 0, array3, 0, array.length);
        System.arraycopy(array2, 0, array3, array.length, array2.length);
        return Image.createImage(array3, 0, array3.length);
    }

    public static Image replaceColor(final Image image, final int n) {
        final int width = image.getWidth();
        final int height = image.getHeight();
        final int[] array = new int[width * height];
        image.getRGB(array, 0, width, 0, 0, width, height);
        for (int i = 0; i < array.length; ++i) {
            // Matching compares full ARGB values, so n must include its alpha byte; matches become
            // 0x00FFFFFF, which createRGBImage with alpha processing treats as fully transparent.
            if (array[i] == n) {
                array[i] = 16777215;
            }
        }
        return Image.createRGBImage(array, width, height, true);
    }

    static {
        CalraRel.classLoaded("ph");
        MathUtil2.random = new Random();
        MathUtil2.sinTable = new short[]{0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265, 282, 299, 316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496, 512, 527, 543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698, 711, 724, 737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859, 868, 878, 887, 896, 904, 912, 920, 928, 935, 943, 949, 956, 962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005, 1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024, 1024};
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ph");
        MathUtil2.random = new Random();
        MathUtil2.sinTable = new short[]{0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265, 282, 299, 316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496, 512, 527, 543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698, 711, 724, 737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859, 868, 878, 887, 896, 904, 912, 920, 928, 935, 943, 949, 956, 962, 968, 974, 979, 984, 989, 994, 998, 1002, 1005, 1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 1024, 1024};
    }

    public static void staticSuperCleaningRoutine() {
        MathUtil2.random = null;
        MathUtil2.sinTable = null;
        MathUtil2.cosTable = null;
        MathUtil2.tanTable = null;
    }
}
