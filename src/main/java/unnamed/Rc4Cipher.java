/*
 * Implements the RC4 stream cipher. The constructor runs the key schedule over a 256-entry
 * permutation, and each nextInt draws four keystream bytes and packs them into an int, lowest byte
 * first.
 */
package unnamed;

import calrarel.CalraRel;

public final class Rc4Cipher {
    private int[] state = new int[256];
    private int indexI = 0;
    private int indexJ = 0;

    static {
        CalraRel.classLoaded("yy");
    }

    private void swap(int first, int second) {
        int temp = state[first];
        state[first] = state[second];
        state[second] = temp;
    }

    public Rc4Cipher(byte[] key) {
        for (int index = 0; index < 256; index++) state[index] = index;
        int j = 0;

        for (int index = 0; index < 256; index++) {
            // Addition binds tighter than &, so the whole sum is masked and a key byte of -1 acts
            // like 255; an empty key makes index % key.length throw.
            j = j + state[index] + (key[index % key.length]) & 0xFF;
            swap(index, j);
        }
    }

    private int nextByte() {
        indexI = indexI + 1 & 0xFF;
        indexJ = indexJ + state[indexI] & 0xFF;
        swap(indexI, indexJ);
        int value = state[indexI] + state[indexJ] & 0xFF;
        return state[value];
    }

    public final int nextInt() {
        // Java evaluates left to right, so keystream bytes 0x01, 0x02, 0x03, 0x04 give 0x04030201;
        // a top byte of 128 or more yields a negative int.
        return nextByte() + (nextByte() << 8) + (nextByte() << 16) + (nextByte() << 24);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("yy");
    }

    public static void staticSuperCleaningRoutine() {}
}
