/*
 * Adapts the Random that subclasses supply: nextInt passes through, and nextBits keeps the top
 * bits of one nextInt.
 */
package app.random;

import java.util.Random;

public abstract class RandomIntSource extends RandomBase {
    public abstract Random getRandom();

    @Override
    public int nextBits(int bits) {
        int x = getRandom().nextInt();
        return BitUtils.extractBits(x, bits);
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
