/*
 * Provides whole-degree fixed-point trigonometry, random helpers, an integer square-root distance,
 * record-store persistence of bit-inverted bytes and strings, and image cropping, joining and
 * recoloring. The static initializer fills sinTable, but initTables must run before cos or atan2,
 * which read cosTable and tanTable. staticSuperCleaningRoutine nulls every table, and
 * staticClinitSuperClone rebuilds only sinTable, so initTables has to run again after it.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

public final class MathUtil
{

	/**
	 * Shared by all random helpers; while staticSuperCleaningRoutine has nulled it they throw
	 * until staticClinitSuperClone recreates it.
	 */
	public static Random random;
	/**
	 * Sine for 0 to 90 degrees in fixed point with 1024 as one, so index 30 holds 512; the shifts
	 * by 10 in initTables and atan2 rely on this scale.
	 */
	private static short[] sinTable;
	private static short[] cosTable;
	/**
	 * Tangent times 1024 for 0 to 90 degrees; index 90 holds Integer.MAX_VALUE, so the atan2 scan
	 * always stops.
	 */
	private static int[] tanTable;

	static
	{
		CalraRel.classLoaded("bib");
		random = new Random();
		short[] sins = new short[91];
		sins[1] = 18;
		sins[2] = 36;
		sins[3] = 54;
		sins[4] = 71;
		sins[5] = 89;
		sins[6] = 107;
		sins[7] = 125;
		sins[8] = 143;
		sins[9] = 160;
		sins[10] = 178;
		sins[11] = 195;
		sins[12] = 213;
		sins[13] = 230;
		sins[14] = 248;
		sins[15] = 265;
		sins[16] = 282;
		sins[17] = 299;
		sins[18] = 316;
		sins[19] = 333;
		sins[20] = 350;
		sins[21] = 367;
		sins[22] = 384;
		sins[23] = 400;
		sins[24] = 416;
		sins[25] = 433;
		sins[26] = 449;
		sins[27] = 465;
		sins[28] = 481;
		sins[29] = 496;
		sins[30] = 512;
		sins[31] = 527;
		sins[32] = 543;
		sins[33] = 558;
		sins[34] = 573;
		sins[35] = 587;
		sins[36] = 602;
		sins[37] = 616;
		sins[38] = 630;
		sins[39] = 644;
		sins[40] = 658;
		sins[41] = 672;
		sins[42] = 685;
		sins[43] = 698;
		sins[44] = 711;
		sins[45] = 724;
		sins[46] = 737;
		sins[47] = 749;
		sins[48] = 761;
		sins[49] = 773;
		sins[50] = 784;
		sins[51] = 796;
		sins[52] = 807;
		sins[53] = 818;
		sins[54] = 828;
		sins[55] = 839;
		sins[56] = 849;
		sins[57] = 859;
		sins[58] = 868;
		sins[59] = 878;
		sins[60] = 887;
		sins[61] = 896;
		sins[62] = 904;
		sins[63] = 912;
		sins[64] = 920;
		sins[65] = 928;
		sins[66] = 935;
		sins[67] = 943;
		sins[68] = 949;
		sins[69] = 956;
		sins[70] = 962;
		sins[71] = 968;
		sins[72] = 974;
		sins[73] = 979;
		sins[74] = 984;
		sins[75] = 989;
		sins[76] = 994;
		sins[77] = 998;
		sins[78] = 1002;
		sins[79] = 1005;
		sins[80] = 1008;
		sins[81] = 1011;
		sins[82] = 1014;
		sins[83] = 1016;
		sins[84] = 1018;
		sins[85] = 1020;
		sins[86] = 1022;
		sins[87] = 1023;
		sins[88] = 1023;
		sins[89] = 1024;
		sins[90] = 1024;
		sinTable = sins;
	}

	public static void initTables()
	{
		cosTable = new short[91];
		tanTable = new int[91];
		for (int i = 0; i <= 90; i++)
		{
			cosTable[i] = sinTable[90 - i];
			if (cosTable[i] == 0)
			{
				tanTable[i] = 0x7fffffff;
			}
			else
			{
				// Example: at 45 degrees sine and cosine are both 724, giving (724 << 10) / 724 =
				// 1024, a tangent of one.
				tanTable[i] = (sinTable[i] << 10) / cosTable[i];
			}
		}
	}

	/**
	 * Folds the normalized angle into the first quadrant by symmetry and sets the sign per
	 * quadrant, so sin(210) returns -sinTable[30] = -512.
	 */
	public static final int sin(int angle)
	{
		int a = normalizeAngle(angle);
		if (a >= 0 && a < 90)
		{
			return sinTable[a];
		}
		if (a >= 90 && a < 180)
		{
			return sinTable[180 - a];
		}
		if (a >= 180 && a < 270)
		{
			return -sinTable[a - 180];
		}
		return -sinTable[360 - a];
	}

	/**
	 * Uses the same folding as sin but with cosine signs, negative in the second and third
	 * quadrants, so cos(120) returns -cosTable[60] = -512.
	 */
	public static final int cos(int angle)
	{
		int a = normalizeAngle(angle);
		if (a >= 0 && a < 90)
		{
			return cosTable[a];
		}
		if (a >= 90 && a < 180)
		{
			return -cosTable[180 - a];
		}
		if (a >= 180 && a < 270)
		{
			return -cosTable[a - 180];
		}
		return cosTable[360 - a];
	}

	/**
	 * Returns the angle in degrees of the vector with horizontal part x and vertical part y. When
	 * x is 0 it gives 90 for positive y and 270 otherwise, including y = 0.
	 */
	public static final int atan2(int x, int y)
	{
		if (x == 0)
		{
			return y > 0 ? 90 : 270;
		}
		// |y / x| is kept at the tangent table's scale, and the scan takes the first angle whose
		// tangent is not below it, so results round up; x = y = 1024 gives 1024 and angle 45.
		int ay_x = Math.abs((y << 10) / x);
		int angle = 0;
		for (int i = 0; i <= 90; i++)
		{
			if (tanTable[i] >= ay_x)
			{
				angle = i;
				break;
			}
		}

		if (y >= 0 && x < 0)
		{
			angle = 180 - angle;
		}
		if (y < 0 && x < 0)
		{
			angle += 180;
		}
		if (y < 0 && x >= 0)
		{
			angle = 360 - angle;
		}
		return angle;
	}

	/**
	 * Get the normalized angle. That means it will be an angle between 0 and 360.
	 */
	public static final int normalizeAngle(int angle)
	{
		// Adds or subtracts 360 at most once, so only inputs from -360 to 719 land in 0 to 359,
		// the range sin and cos expect.
		if (angle >= 360)
		{
			angle -= 360;
		}
		if (angle < 0)
		{
			angle += 360;
		}
		return angle;
	}

	/**
	 * Get the remainder of a random number divided by range.
	 */
	public static int randomModulo(int range)
	{
		// nextInt can be negative, so the result runs from -(range - 1) to range - 1; a range of 0
		// throws ArithmeticException.
		return random.nextInt() % range;
	}

	/**
	 * Get a random number from 0 up to, but not including, range.
	 */
	public static int randomBelow(int range)
	{
		return random.nextInt(range);
	}

	/**
	 * Returns one of the two given values at random.
	 * 
	 * @param a random option.
	 * @param b random option.
	 */
	public static int randomPick(int a, int b)
	{
		int rand = random.nextInt(2);
		if (rand == 0)
		{
			return a;
		}
		return b;
	}

	public static int absolute(int num)
	{
		if (num >= 0)
		{
			return num;
		}
		// For Integer.MIN_VALUE the negation overflows and the input comes back unchanged.
		return -num;
	}

	/**
	 * Calculates the distance between 2 points on a coordinate system.
	 * 
	 * @param x1 the first X.
	 * @param y1 the first Y.
	 * @param x2 the second X
	 * @param y2 the second Y.
	 * @return the distance between the two given points.
	 */
	public static int distance(int x1, int y1, int x2, int y2)
	{
		// The squares use int arithmetic, so differences beyond about 46340 can overflow; a sum
		// that wraps to zero or below returns 0.
		int dist = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		if (dist <= 0)
		{
			return 0;
		}
		// Integer Newton iteration that stops once two guesses differ by at most one, so the
		// result can be one off; for dist = 25 the guesses go 13, 7, 5, 5 and 5 is returned.
		int root = (dist + 1) / 2;
		while (true)
		{
			int last = root;
			root = (root + dist / root) / 2;
			if (Math.abs(last - root) <= 1)
			{
				return root;
			}
		}
	}

	/**
	 * Inverts every bit in place and returns the same array, so applying it twice restores the
	 * data; null is passed through.
	 */
	private static byte[] xorBytes(byte[] data)
	{
		if (data != null)
		{
			for (int i = 0; i < data.length; i++)
			{
				data[i] = (byte)(data[i] ^ 0xFFFFFFFF);
			}
			return data;
		}
		return data;
	}

	/**
	 * The caller's array is inverted in place before storing. Record 1 is overwritten when the
	 * store has records, otherwise the data becomes the first record. The store is closed even if
	 * writing throws.
	 */
	public static void saveRecord(String name, byte[] data) throws RecordStoreException
	{
		data = xorBytes(data);
		RecordStore s = CalraRel.openRecordStore((new StringBuffer("1.9.1")).append(name).toString(), true, "bib");
		try
		{
			if (s.getNumRecords() > 0)
			{
				s.setRecord(1, data, 0, data.length);
			}
			else
			{
				s.addRecord(data, 0, data.length);
			}
		}
		finally
		{
			s.closeRecordStore();
		}
	}

	/**
	 * Opens without creating the store, so a missing store, a missing record or any other failure
	 * returns null.
	 */
	public static byte[] loadRecord(String name)
	{
		byte[] data;
		try
		{
			RecordStore s = CalraRel.openRecordStore((new StringBuffer("1.9.1")).append(name).toString(), false, "bib");
			try
			{
				data = s.getRecord(1);
			}
			finally
			{
				s.closeRecordStore();
			}
		}
		catch (Exception ex)
		{
			return null;
		}
		return xorBytes(data);
	}

	public static void saveString(String name, String value)
	{
		try
		{
			// Failures are printed and swallowed, so callers cannot tell whether the value was
			// saved.
			byte[] bytes = value.getBytes("UTF-8");
			saveRecord(name, bytes);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public static String loadString(String name)
	{
		byte[] bytes = loadRecord(name);
		if (bytes == null)
		{
			return null;
		}
		try
		{
			return new String(bytes, "UTF-8");
		}
		catch (Exception ex2)
		{
			return new String(bytes);
		}
	}

	/**
	 * The region starting at startX, startY with the given size must lie inside the image; the
	 * copy keeps alpha.
	 */
	public static Image cropImage(int startX, int startY, int width, int height, Image image)
	{
		int[] pixels = new int[width * height];
		image.getRGB(pixels, 0, width, startX, startY, width, height);
		return Image.createRGBImage(pixels, width, height, true);
	}

	public static Image createImage(byte[] data)
	{
		return Image.createImage(data, 0, data.length);
	}

	/**
	 * Starts at 1 and adds each button text's hashCode with int wraparound, so the sum ignores
	 * button order; the game state is saved afterwards.
	 */
	public static void computeStateHash()
	{
		GameData.stateHash = 1;

		for (int i = 0; i < ArmyScreen.getInstance().buttons.size(); i++)
		{
			Button b = (Button)ArmyScreen.getInstance().buttons.elementAt(i);
			GameData.stateHash += b.text.hashCode();
		}

		GameData.getInstance().saveState();
	}

	public static Image createImageFromParts(byte[] one, byte[] two)
	{
		byte[] data = new byte[one.length + two.length];
		System.arraycopy(one, 0, data, 0, one.length);
		System.arraycopy(two, 0, data, one.length, two.length);
		return Image.createImage(data, 0, data.length);
	}

	/**
	 * Returns a copy of the image in which every pixel of the given color
	 * is made transparent.
	 */
	public static Image replaceColor(Image image, int color)
	{
		int width = image.getWidth();
		int height = image.getHeight();
		int[] data = new int[width * height];
		image.getRGB(data, 0, width, 0, 0, width, height);
		for (int i = 0; i < data.length; i++)
		{
			// getRGB returns ARGB, so color must match including its alpha byte; matching pixels
			// become fully transparent white.
			if (data[i] == color)
			{
				data[i] = 0x00FFFFFF;
			}
		}
		return Image.createRGBImage(data, width, height, true);
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bib");
		random = new Random();
		short[] sins = new short[91];
		sins[1] = 18;
		sins[2] = 36;
		sins[3] = 54;
		sins[4] = 71;
		sins[5] = 89;
		sins[6] = 107;
		sins[7] = 125;
		sins[8] = 143;
		sins[9] = 160;
		sins[10] = 178;
		sins[11] = 195;
		sins[12] = 213;
		sins[13] = 230;
		sins[14] = 248;
		sins[15] = 265;
		sins[16] = 282;
		sins[17] = 299;
		sins[18] = 316;
		sins[19] = 333;
		sins[20] = 350;
		sins[21] = 367;
		sins[22] = 384;
		sins[23] = 400;
		sins[24] = 416;
		sins[25] = 433;
		sins[26] = 449;
		sins[27] = 465;
		sins[28] = 481;
		sins[29] = 496;
		sins[30] = 512;
		sins[31] = 527;
		sins[32] = 543;
		sins[33] = 558;
		sins[34] = 573;
		sins[35] = 587;
		sins[36] = 602;
		sins[37] = 616;
		sins[38] = 630;
		sins[39] = 644;
		sins[40] = 658;
		sins[41] = 672;
		sins[42] = 685;
		sins[43] = 698;
		sins[44] = 711;
		sins[45] = 724;
		sins[46] = 737;
		sins[47] = 749;
		sins[48] = 761;
		sins[49] = 773;
		sins[50] = 784;
		sins[51] = 796;
		sins[52] = 807;
		sins[53] = 818;
		sins[54] = 828;
		sins[55] = 839;
		sins[56] = 849;
		sins[57] = 859;
		sins[58] = 868;
		sins[59] = 878;
		sins[60] = 887;
		sins[61] = 896;
		sins[62] = 904;
		sins[63] = 912;
		sins[64] = 920;
		sins[65] = 928;
		sins[66] = 935;
		sins[67] = 943;
		sins[68] = 949;
		sins[69] = 956;
		sins[70] = 962;
		sins[71] = 968;
		sins[72] = 974;
		sins[73] = 979;
		sins[74] = 984;
		sins[75] = 989;
		sins[76] = 994;
		sins[77] = 998;
		sins[78] = 1002;
		sins[79] = 1005;
		sins[80] = 1008;
		sins[81] = 1011;
		sins[82] = 1014;
		sins[83] = 1016;
		sins[84] = 1018;
		sins[85] = 1020;
		sins[86] = 1022;
		sins[87] = 1023;
		sins[88] = 1023;
		sins[89] = 1024;
		sins[90] = 1024;
		sinTable = sins;
	}

	public static void staticSuperCleaningRoutine()
	{
		random = null;
		sinTable = null;
		cosTable = null;
		tanTable = null;
	}

}
