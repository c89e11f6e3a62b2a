package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

/**
 * MathUtil3 - Math utilities and save/load helpers.
 * 
 * TRIGONOMETRY:
 *   Uses a lookup table (sinTable[91]) for the first quadrant [0, 90] degrees.
 *   Values are in fixed-point 10-bit format: actual_sin = table_val / 1024.0
 *   Other quadrants are derived by symmetry/negation.
 * 
 *   sin(angle): normalizes angle, maps to first quadrant of table
 *   cos(angle): same, using cosTable (which is the reverse of sinTable)
 *   atan2(x, y): computes the angle using tanTable and a linear search
 *   distance(): integer sqrt via Newton-Raphson iteration
 * 
 * PERSISTENCE:
 *   Uses JME Record Stores ("1.9.1" prefix on the store name).
 *   All stored data is XOR-ed with 0xFF before writing and after reading.
 *   loadRecord() returns null if the record can't be read.
 */
public final class MathUtil3 {

    static {
        CalraRel.classLoaded("qs");
    }

    // -------------------------------------------------------------------------
    // Trig lookup tables (fixed-point, scale factor 1024)
    // All indexed by degree (0 to 90)
    // -------------------------------------------------------------------------

    /** Sine values for degrees 0..90 */
    private static short[] sinTable = new short[]{
        0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265,
        282, 299, 316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496, 512,
        527, 543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698, 711, 724,
        737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859, 868, 878, 887,
        896, 904, 912, 920, 928, 935, 943, 949, 956, 962, 968, 974, 979, 984, 989,
        994, 998, 1002, 1005, 1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023, 
        1024, 1024
    };

    /** cosTable = reverse of sinTable */
    private static short[] cosTable;

    /** tanTable = sin/cos in fixed-point (used for atan2) */
    private static int[] tanTable;

    /** Shared random number generator */
    public static Random random = new Random();

    // -------------------------------------------------------------------------
    // Trig functions
    // -------------------------------------------------------------------------

    /**
     * Initialize cosTable and tanTable from sinTable.
     * Must be called before cos() or atan2() is used.
     */
    public static void initTables() {
        cosTable = new short[91];
        tanTable = new int[91];
        for (int i = 0; i <= 90; i++) {
            cosTable[i] = sinTable[90 - i];
            if (cosTable[i] == 0) {
                tanTable[i] = Integer.MAX_VALUE;
            } else {
                tanTable[i] = sinTable[i] * 1024 / cosTable[i];
            }
        }
    }

    /**
     * Compute sin(angle) using the lookup table.
     * Angle is in degrees.
     * Result is in fixed-point format: actual = returned_value / 1024.0
     * e.g. sin(90)  = 1024, sin(45)  = 724, sin(30)  = 512
     *
     * int angle  angle in degrees
     * return: fixed-point sine value (scale 1024)
     */
    public static final int sin(int angle) {
        int a = normalizeAngle(angle);
        if (a >= 0 && a < 90) return sinTable[a];               // Quadrant I: direct lookup
        if (a >= 90 && a < 180) return sinTable[180 - a];       // Quadrant II: mirror of Q1
        if (a >= 180 && a < 270) return -sinTable[a - 180];     // Quadrant III: negate Q1
        return -sinTable[360 - a];                               // Quadrant IV: negate Q1 mirror
    }

    /**
     * Compute cos(angle) using the lookup table.
     * Angle is in degrees.
     * Result is in fixed-point format: actual = returned_value / 1024.0
     *
     * int angle  angle in degrees
     * return: fixed-point cosine value (scale 1024)
     */
    public static final int cos(int angle) {
        int a = normalizeAngle(angle);
        if (a >= 0 && a < 90) return cosTable[a];               // Quadrant I
        if (a >= 90 && a < 180) return -cosTable[180 - a];      // Quadrant II
        if (a >= 180 && a < 270) return -cosTable[a - 180];     // Quadrant III
        return cosTable[360 - a];                                // Quadrant IV
    }

    /**
     * Compute the angle of the vector (x, y) using tanTable (linear search).
     * int x  - horizontal component
     * int y  - vertical component
     * return: angle in degrees (0-360)
     */
    public static final int atan2(int x, int y) {
        if (x != 0) {
            // Compute absolute ratio in fixed-point
            int ratio = Math.abs((y << 10) / x);
            // Linear search through tanTable to find the angle for this ratio
            int angle = 0;
            for (int i = 0; i <= 90; i++) {
                if (tanTable[i] >= ratio) {
                    angle = i;
                    break;
                }
            }
            // Correct angle based on signs of input
            if (y >= 0 && x < 0) {
                angle = 180 - angle;
            }
            if (y < 0 && x < 0) {
                angle += 180;
            }
            if (y < 0 && x >= 0) {
                angle = 360 - angle;
            }
            return angle;
        }
        // Division by zero: straight vertical direction
        return y > 0 ? 90 : 270;
    }

    /**
     * Wrap an angle once into range: subtracts 360 if >= 360, adds 360 if negative.
     * int angle  raw angle in degrees
     * return: wrapped angle
     */
    public static final int normalizeAngle(int angle) {
        if (angle >= 360) return angle - 360;
        if (angle < 0) return angle + 360;
        return angle;
    }

    // -------------------------------------------------------------------------
    // Random utilities
    // -------------------------------------------------------------------------

    /**
     * Return a random value modulo the given bound.
     * May return negative values since nextInt() can be negative.
     *
     * int bound : modulus
     * return: random value, possibly negative
     */
    public static int randomMod(int bound) {
        return random.nextInt() % bound;
    }

    /**
     * Return a random non-negative integer in [0, bound).
     *
     * int bound : exclusive upper bound
     * return: random int in [0, bound)
     */
    public static int randomBelow(int bound) {
        return random.nextInt(bound);
    }

    /** The angle in degrees as the index that sin and cos take. */
    public static int toTableIndex(int angle) {
        return normalizeAngle(angle);
    }

    /**
     * Randomly choose between two values.
     *
     * int otherwise: returned if random selects index 0
     * int value       : returned if random selects index 1
     * return: either the first or second argument based on coin flip
     */
    public static int pickRandom(int otherwise, int value) {
        return random.nextInt(2) == 0 ? otherwise : value;
    }

    // -------------------------------------------------------------------------
    // Integer math
    // -------------------------------------------------------------------------

    /**
     * Return the absolute value of an integer.
     */
    public static int abs(int value) {
        return value >= 0 ? value : -value;
    }

    /**
     * Compute the integer Euclidean distance between two points.
     * Uses Newton-Raphson integer square root - no floating point.
     *
     * int px1, py1 : first point
     * int px2, py2 : second point
     * return: approximate distance
     */
    public static int distance(int px1, int py1, int px2, int py2) {
        int distSq = (px1 - px2) * (px1 - px2) + (py1 - py2) * (py1 - py2);
        if (distSq <= 0) return 0;
        int guess = (distSq + 1) / 2;
        int prevGuess;
        do {
            prevGuess = guess;
            guess = (guess + distSq / guess) / 2;
        } while (Math.abs(prevGuess - guess) > 1);
        return guess;
    }

    // -------------------------------------------------------------------------
    // Save/Load (JME Record Store with XOR obfuscation)
    // -------------------------------------------------------------------------

    /**
     * XOR all bytes with 0xFF (flip all bits).
     * Applied to all data before writing to record store, and after reading.
     *
     * byte[] data : byte array to flip (modified in place)
     * return: the same array after XOR
     */
    private static byte[] toggleBytes(byte[] data) {
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte)(data[i] ^ -1); // XOR with 0xFF = flip all bits
            }
            return data;
        }
        return data;
    }

    /**
     * Save a byte record to the JME record store (overwrites record 1).
     * Record store name: "1.9.1" + name
     * The data is XOR-ed before writing.
     *
     * String name : logical name for this stored record
     * byte[] data : byte data to store (modified in place)
     */
    public static void saveRecord(String name, byte[] data) throws RecordStoreException {
        data = toggleBytes(data);
        RecordStore store = CalraRel.openRecordStore("1.9.1" + name, true, "qs");
        try {
            if (store.getNumRecords() > 0) {
                // Update existing record 1
                store.setRecord(1, data, 0, data.length);
            } else {
                // Add as first/only record
                store.addRecord(data, 0, data.length);
            }
        } finally {
            store.closeRecordStore();
        }
    }

    /**
     * Load a byte record from the JME record store.
     * Returns null if the record can't be read.
     * Data is XOR-ed back after reading.
     *
     * String name : logical name of the record to load
     * return: byte array of stored data, or null if not found
     */
    public static byte[] loadRecord(String name) {
        byte[] data;
        RecordStore store = null;
        try {
            store = CalraRel.openRecordStore("1.9.1" + name, false, "qs");
            data = store.getRecord(1);
        } catch (Exception e) {
            // Record store not found or read error
            return null;
        } finally {
            if (store != null) {
                try {
                    store.closeRecordStore();
                } catch (Exception e) {
                }
            }
        }
        return toggleBytes(data);
    }

    /**
     * Save a String to the record store using UTF-8 encoding.
     * String name : storage key
     * String text : text to store
     */
    public static void saveText(String name, String text) {
        try {
            saveRecord(name, text.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load a String from the record store using UTF-8 decoding.
     * Falls back to the platform default encoding if UTF-8 decoding fails.
     * Returns null if the record doesn't exist.
     *
     * String name : storage key
     * return: loaded String, or null
     */
    public static String loadText(String name) {
        byte[] data = loadRecord(name);
        if (data == null) return null;
        try {
            return new String(data, "UTF-8");
        } catch (Exception e) {
            // Fallback for devices that don't support UTF-8
            return new String(data);
        }
    }

    // -------------------------------------------------------------------------
    // Image utilities
    // -------------------------------------------------------------------------

    /**
     * Crop a region from an existing Image and return a new Image of that size.
     *
     * int startX, startY : top-left corner to start cropping from
     * int width, height  : size of the output region
     * Image source       : source image to crop from
     * return: new Image of size width x height containing the cropped region
     */
    public static Image cropImage(int startX, int startY, int width, int height, Image source) {
        int[] pixels = new int[width * height];
        source.getRGB(pixels, 0, width, startX, startY, width, height);
        return Image.createRGBImage(pixels, width, height, true);
    }

    /**
     * Create an Image from an encoded image byte array.
     *
     * byte[] data : encoded image bytes
     * return: the created Image
     */
    public static Image createImageFromBytes(byte[] data) {
        return Image.createImage(data, 0, data.length);
    }

    /**
     * Recompute LoginScreen.stateHash from the labels of GameCanvas's pending widgets,
     * then refresh the login screen.
     */
    public static void refreshStateHash() {
        LoginScreen.stateHash = 1;
        for (int i = 0; i < GameCanvas.getInstance().pendingWidgets.size(); i++) {
            MenuItem2 widget = (MenuItem2)GameCanvas.getInstance().pendingWidgets.elementAt(i);
            LoginScreen.stateHash += widget.label.hashCode();
        }
        LoginScreen.getInstance().refresh();
    }

    /**
     * Combine two byte arrays by concatenating them and create an Image from the result.
     *
     * byte[] first  : first byte array
     * byte[] second : second byte array (appended after first)
     * return: Image loaded from the concatenated bytes
     */
    public static Image concatImageBytes(byte[] first, byte[] second) {
        byte[] combined = new byte[first.length + second.length];
        System.arraycopy(first, 0, combined, 0, first.length);
        System.arraycopy(second, 0, combined, first.length, second.length);
        return Image.createImage(combined, 0, combined.length);
    }

    /**
     * Replace all pixels of a specific ARGB value with 0x00FFFFFF (fully transparent)
     * in a copy of the given image.
     *
     * Image image      : source image to process
     * int targetColor  : ARGB value to replace
     * return: new image with targetColor replaced
     */
    public static Image replaceColor(Image image, int targetColor) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getRGB(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == targetColor) {
                pixels[i] = 0xFFFFFF; // alpha 0: transparent
            }
        }
        return Image.createRGBImage(pixels, width, height, true);
    }

    /** A random number from 0 to bound - 1. */
    public static int random(int bound) {
        return randomBelow(bound);
    }

    public static int randomInt(int bound) {
        return randomBelow(bound);
    }

    /** 0 once in bound times, on average. */
    public static int chance(int bound) {
        return randomBelow(bound);
    }

    /** A part of an image. */
    public static Image crop(int x, int y, int width, int height, Image source) {
        return cropImage(x, y, width, height, source);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qs");
        random = new Random();
        sinTable = new short[]{
            0, 18, 36, 54, 71, 89, 107, 125, 143, 160, 178, 195, 213, 230, 248, 265,
            282, 299, 316, 333, 350, 367, 384, 400, 416, 433, 449, 465, 481, 496, 512,
            527, 543, 558, 573, 587, 602, 616, 630, 644, 658, 672, 685, 698, 711, 724,
            737, 749, 761, 773, 784, 796, 807, 818, 828, 839, 849, 859, 868, 878, 887,
            896, 904, 912, 920, 928, 935, 943, 949, 956, 962, 968, 974, 979, 984, 989,
            994, 998, 1002, 1005, 1008, 1011, 1014, 1016, 1018, 1020, 1022, 1023, 1023,
            1024, 1024
        };
    }

    public static void staticSuperCleaningRoutine() {
        random = null;
        sinTable = null;
        cosTable = null;
        tanTable = null;
    }
}
