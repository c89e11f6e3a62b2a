/*
 * Implements the RC4 key schedule and keystream generator, and returns the keystream four bytes at
 * a time as an int.
 */
package unnamed;

import calrarel.CalraRel;

public final class Rc4KeyStream {

	/**
	 * 256 byte state table.
	 */
	private int[] state;

	/**
	 * Index variable i.
	 */
	private int indexI;

	/**
	 * Index variable j.
	 */
	private int indexJ;

	static {
		CalraRel.classLoaded("bqh");
	}

	/**
	 * Swaps the elements at the given indexes in the state table.
	 *
	 * @param p index a.
	 * @param q index b.
	 */
	private void swap(int p, int q) {
		int temp = state[p];
		state[p] = state[q];
		state[q] = temp;
	}

	/**
	 * Initializes the state table from the given key.
	 *
	 * @param key The key value used for decryption/encryption.
	 */
	public Rc4KeyStream(byte[] key) {
		state = new int[256];
		indexI = 0;
		indexJ = 0;

		for (int idx = 0; idx < 256; idx++) {
			state[idx] = idx;
		}

		int j = 0;
		for (int idx = 0; idx < 256; idx++) {
			// Negative key bytes give the same result modulo 256 as their unsigned values. An
			// empty key makes idx % key.length throw ArithmeticException.
			j = j + state[idx] + key[idx % key.length] & 0xFF;
			swap(idx, j);
		}
	}

	/**
	 * Retrieve the next byte which is used in a decryption/encryption.
	 *
	 * @return The next byte.
	 */
	private int nextByte() {
		indexI = indexI + 1 & 0xFF;
		indexJ = indexJ + state[indexI] & 0xFF;
		swap(indexI, indexJ);
		int sum = state[indexI] + state[indexJ] & 0xFF;
		return state[sum];
	}

	/**
	 * Retrieves the next integer value of length 4 bytes.
	 *
	 * @return a value whose length is 4 bytes.
	 */
	public final int nextInt() {
		// Operands are evaluated left to right, so the first byte becomes the lowest. A fourth
		// byte of 128 or more makes the result negative.
		return nextByte() + (nextByte() << 8) + (nextByte() << 16) + (nextByte() << 24);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bqh");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
