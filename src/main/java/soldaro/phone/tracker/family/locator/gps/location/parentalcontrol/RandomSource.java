/*
 * Abstract random generator that builds bounded ints and longs from three raw primitives. A shared
 * DEFAULT forwards every call to a platform implementation chosen when the class loads. nextInt
 * and nextLong check the bounds, then use one of three methods: draw-until-inside when the width
 * overflows, bit drawing for power-of-two widths, or modulo with rejection otherwise. The static
 * block assigns implementation before DEFAULT, which reads it on every call.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.io.Serializable;

public abstract class RandomSource {
    public static final DefaultRandom DEFAULT;
    public static final PlatformRandom implementation;

    public abstract int nextBits(int i);

    public abstract int nextRawInt();

    public abstract long nextRawLong();

    /**
     * Holds no state of its own; every method forwards to the implementation chosen in the static
     * block.
     */
    public static final class DefaultRandom extends RandomSource implements Serializable {
        public DefaultRandom(int i) {
        }

        @Override
        public final int nextBits(int i) {
            return RandomSource.implementation.nextBits(i);
        }

        @Override
        public final int nextRawInt() {
            return RandomSource.implementation.nextRawInt();
        }

        @Override
        public final int nextInt(int i, int i2) {
            return RandomSource.implementation.nextInt(i, i2);
        }

        @Override
        public final long nextRawLong() {
            return RandomSource.implementation.nextRawLong();
        }

        @Override
        public final long nextLong(long j, long j2) {
            return RandomSource.implementation.nextLong(j, j2);
        }
    }

    public int nextInt(int i, int i2) {
        int nextInt;
        // An empty or inverted range such as (5, 5) throws IllegalArgumentException, with the
        // message from RandomUtils.
        if (!(i2 > i)) {
            String message = RandomUtils.boundsErrorMessage(i, i2);
            throw new IllegalArgumentException(message.toString());
        }
        int i3 = i2 - i;
        // A width of exactly 2^31 wraps to Integer.MIN_VALUE and is left to the power-of-two
        // branch: (MIN_VALUE, 0) draws 31 bits.
        if (i3 <= 0 && i3 != Integer.MIN_VALUE) {
            // The range overflows int, so draw until a value falls inside it.
            do {
                nextInt = nextRawInt();
            } while (!(i <= nextInt && nextInt < i2));
            return nextInt;
        }
        // x & -x keeps only the lowest set bit, so equality means one bit is set. For width 8, 31
        // - nlz(8) = 3 bits give 0 to 7.
        if ((i3 & (-i3)) == i3) {
            return i + nextBits(31 - Integer.numberOfLeadingZeros(i3));
        }
        // The unsigned shift keeps the draw non-negative, from 0 to 2^31 - 1, so % never yields a
        // negative residue.
        int nextRawInt = nextRawInt() >>> 1;
        while (true) {
            int i4 = nextRawInt % i3;
            // nextRawInt - i4 is the start of the draw's block of width i3; adding i3 - 1 reaches
            // its end. A negative sum means that end overflowed, so the block is partial and the
            // draw is redone, keeping every residue equally likely.
            if ((i3 - 1) + (nextRawInt - i4) >= 0) {
                return i + i4;
            }
            nextRawInt = nextRawInt() >>> 1;
        }
    }

    public long nextLong(long j, long j2) {
        long nextRawLong;
        if (!(j2 > j)) {
            String message = RandomUtils.boundsErrorMessage(j, j2);
            throw new IllegalArgumentException(message.toString());
        }
        long j4 = j2 - j;
        if (j4 > 0) {
            // As in nextInt, the lowest set bit equals the width only when the width is a power of
            // two.
            long j5 = j4 & (-j4);
            if (j5 == j4) {
                // Power-of-two range: take the needed bits from the low and high halves.
                int i = (int) j4;
                int i2 = (int) (j4 >>> 32);
                long j6;
                // A set bit in the low half means the width is at most 2^31. For width 16, 4 bits
                // are drawn, and the mask keeps them unsigned.
                if (i != 0) {
                    j6 = nextBits(31 - Integer.numberOfLeadingZeros(i)) & 4294967295L;
                } else if (i2 != 1) {
                    j6 = (((long) nextBits(31 - Integer.numberOfLeadingZeros(i2))) << 32) + (nextRawInt() & 4294967295L);
                } else {
                    j6 = nextRawInt() & 4294967295L;
                }
                return j + j6;
            }
            // Same rejection test as nextInt, on a non-negative 63-bit draw.
            long nextRawLong2 = nextRawLong() >>> 1;
            while (true) {
                long j8 = nextRawLong2 % j4;
                if ((nextRawLong2 - j8) + (j4 - 1) >= 0) {
                    // j5 is reused to carry the accepted residue out of the loop.
                    j5 = j8;
                    break;
                }
                nextRawLong2 = nextRawLong() >>> 1;
            }
            return j + j5;
        }
        // Reached when the width overflows long, e.g. (Long.MIN_VALUE, 1), or is exactly 2^63; raw
        // longs are drawn until one falls inside.
        do {
            nextRawLong = nextRawLong();
        } while (!(j <= nextRawLong && nextRawLong < j2));
        return nextRawLong;
    }

    static {
        PlatformImplementations.INSTANCE.getClass();
        Integer num = SdkInfo.Holder.sdkVersion;
        // SDK 34 or newer, or an unknown version, gets ThreadLocalPlatformRandom; older versions
        // get FallbackThreadLocalRandom.
        implementation = (num == null || num.intValue() >= 34) ? new ThreadLocalPlatformRandom() : new FallbackThreadLocalRandom();
        DEFAULT = new DefaultRandom(0);
    }
}
