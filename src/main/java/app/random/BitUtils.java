package app.random;

public abstract class BitUtils {
    private static final int BITS_PER_WORD = 32;

    // Keeps the upper "bits" bits of the value; the mask yields 0 when bits is 0.
    public static final int extractBits(int random, int bits) {
        // For bits 4, 0xF0000000 >>> 28 gives 0xF. A shift of 32 wraps to 0 in Java, so the mask
        // is what zeroes bits 0.
        return random >>> (BITS_PER_WORD - bits) & -bits >> 31;
    }
}
