/*
 * Turns a double into decimal text in a char array and returns how many chars it wrote. NaN, the
 * infinities and both zeros get fixed text. Any other value has its rounding interval scaled by a
 * power of ten using two power-of-five tables built once in the static block, then digits are
 * trimmed, rounded and laid out in plain or E notation. mulShiftPow5 and mulShiftInverse do the
 * wide multiplies, pow5Bits predicts bit lengths and isMultipleOfPow5 settles exact cases. The
 * caller must leave enough room from offset, for example 9 chars for -Infinity.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.lang.reflect.Array;
import java.math.BigInteger;

/**
 * Writes doubles as their shortest round-trip decimal text (Ryū style), using precomputed power-of-five tables.
 */
public final class DoubleFormatter {
    /**
     * Fixed-point logarithms scaled by 10^7 and truncated: log10Two is 3010299, log10Five 6989700
     * and log2Five 23219280. Callers multiply one by an int and divide by 10000000 to get a floor
     * or ceiling logarithm.
     */
    public static final long log10Two = ((long) (Math.log10(2.0d) * 1.0E7d));
    public static final long log10Five = ((long) (Math.log10(5.0d) * 1.0E7d));
    public static final long log2Five = ((long) ((Math.log(5.0d) / Math.log(2.0d)) * 1.0E7d));
    /**
     * Row i holds the top 121 bits of 5^i (shifted right by bitLength - 121, or left when 5^i is
     * shorter), split into four 31-bit words with word 0 most significant.
     */
    public static final int[][] pow5Table = ((int[][]) Array.newInstance(int.class, 326, 4));
    /**
     * Row i holds floor(2^(bitLength(5^i) + 121) / 5^i) + 1, a reciprocal of 5^i rounded up, in
     * the same four-word layout.
     */
    public static final int[][] pow5InverseTable = ((int[][]) Array.newInstance(int.class, 291, 4));

    static {
        // Both masks equal 2^31 - 1 and keep the low 31 bits of each shifted word.
        BigInteger mName = BigInteger.valueOf(1).shiftLeft(31).subtract(BigInteger.ONE);
        BigInteger shiftedValueCeil = BigInteger.valueOf(1).shiftLeft(31).subtract(BigInteger.ONE);
        for (int i = 0; i < 326; i++) {
            BigInteger pow = BigInteger.valueOf(5).pow(i);
            int bitLength = pow.bitLength();
            // pow5Bits must match the exact bit length for every index built here; otherwise class
            // initialization fails with IllegalStateException. This is what lets the shift amounts
            // in writeDouble rely on pow5Bits.
            int ceil = pow5Bits(i);
            if (ceil == bitLength) {
                if (i < pow5Table.length) {
                    for (int word = 0; word < 4; word++) {
                        pow5Table[i][word] = pow.shiftRight(((3 - word) * 31) + (bitLength - 121)).and(mName).intValueExact();
                    }
                }
                if (i < pow5InverseTable.length) {
                    // Adding one makes the entry at least the exact reciprocal at that scale.
                    BigInteger inverse = BigInteger.ONE.shiftLeft(((bitLength - 1) + 121) + 1).divide(pow).add(BigInteger.ONE);
                    for (int word = 0; word < 4; word++) {
                        if (word == 0) {
                            // Word 0 is left unmasked: the reciprocal stays below 2^123, so
                            // shifting by 93 leaves at most 30 bits and intValueExact does not
                            // throw.
                            pow5InverseTable[i][word] = inverse.shiftRight((3 - word) * 31).intValueExact();
                        } else {
                            pow5InverseTable[i][word] = inverse.shiftRight((3 - word) * 31).and(shiftedValueCeil).intValueExact();
                        }
                    }
                }
            } else {
                throw new IllegalStateException(bitLength + " != " + ceil);
            }
        }
    }

    /**
     * Writes from buffer[offset] and returns the count. The special values print as NaN, Infinity,
     * -Infinity, 0.0 and -0.0. Other values print plainly when the leading digit's decimal
     * exponent is from -3 to 6, and in forms such as 1.0E10 or 1.5E-5 otherwise, with at least one
     * digit after the point.
     */
    public static int writeDouble(double value, char[] buffer, int offset) {
        int end;
        if (!Double.isNaN(value)) {
            int pos;
            if (value == Double.POSITIVE_INFINITY) {
                pos = offset;
                buffer[pos++] = 'I';
                buffer[pos++] = 'n';
                buffer[pos++] = 'f';
                buffer[pos++] = 'i';
                buffer[pos++] = 'n';
                buffer[pos++] = 'i';
                buffer[pos++] = 't';
                buffer[pos++] = 'y';
                return pos - offset;
            }
            if (value == Double.NEGATIVE_INFINITY) {
                end = offset;
                buffer[end++] = '-';
                buffer[end++] = 'I';
                buffer[end++] = 'n';
                buffer[end++] = 'f';
                buffer[end++] = 'i';
                buffer[end++] = 'n';
                buffer[end++] = 'i';
                buffer[end++] = 't';
                buffer[end++] = 'y';
            } else {
                long bits = Double.doubleToLongBits(value);
                if (bits != 0L) {
                    // Only -0.0 has this pattern: the sign bit set and every other bit zero.
                    if (bits == Long.MIN_VALUE) {
                        pos = offset;
                        buffer[pos++] = '-';
                        buffer[pos++] = '0';
                        buffer[pos++] = '.';
                        buffer[pos++] = '0';
                    } else {
                        // Splits the IEEE 754 bits into the 11-bit biased exponent and the 52-bit
                        // fraction.
                        int ieeeExponent = (int) (bits >>> 52 & 0x7ffL);
                        long mantissa = bits & 0xfffffffffffffL;
                        int exponent;
                        // Subnormals use exponent 1 - 1023 - 52 = -1074 and have no implicit bit;
                        // normal values get bit 52 put back.
                        if (ieeeExponent == 0) {
                            exponent = -1074;
                        } else {
                            exponent = ieeeExponent - 1023 - 52;
                            mantissa |= 0x10000000000000L;
                        }
                        boolean negative = bits < 0L;
                        boolean even = (1L & mantissa) == 0L;
                        long mv = 4L * mantissa;
                        long mp = 2L + mv;
                        // mv is four times the mantissa, and mp and mm are the halfway points to
                        // the neighbouring doubles at the same scale. When the fraction is zero
                        // and the exponent is above 1, the gap below is half as wide, so mm sits 1
                        // below mv instead of 2.
                        long mm = mv - (mantissa == 4503599627370496L && ieeeExponent > 1 ? 1 : 2);
                        // Accounts for the factor of 4 in mv, mp and mm.
                        exponent -= 2;
                        int q;
                        long vr;
                        long vp;
                        boolean vmIsTrailingZeros;
                        long vm;
                        int digitIndex;
                        // Nonnegative binary exponent: q is floor(exponent × log10 2) minus one,
                        // never below 0. For exponent 10 that is 3 - 1 = 2.
                        if (exponent >= 0) {
                            q = Math.max(0, (int) (exponent * log10Two / 10000000L) - 1);
                            // This shift cancels the 2^(bitLength + 121) scale of the reciprocal
                            // entry, leaving m × 2^(exponent - q) / 5^q, which equals m ×
                            // 2^exponent / 10^q.
                            int shift = -exponent + q + (pow5Bits(q) + 122 - 1);
                            vr = mulShiftInverse(mv, q, shift);
                            vp = mulShiftInverse(mp, q, shift);
                            vm = mulShiftInverse(mm, q, shift);
                            // For q up to 21, exact divisibility is checked. If mm is divisible by
                            // 5, vmIsTrailingZeros records whether 5^q divides it. Otherwise, when
                            // the mantissa is odd, vp drops by one if 5^q divides mp.
                            if (q <= 21) {
                                if (mm % 5L == 0L) {
                                    vmIsTrailingZeros = isMultipleOfPow5(q, mm);
                                    digitIndex = 0;
                                } else {
                                    if (isMultipleOfPow5(q, mp) && !even) {
                                        vp -= 1L;
                                    }
                                    digitIndex = 0;
                                    vmIsTrailingZeros = false;
                                }
                            } else {
                                digitIndex = 0;
                                vmIsTrailingZeros = false;
                            }
                        } else {
                            // Negative binary exponent: removedPowers is floor(-exponent × log10
                            // 5) - 1, at least 0. Each bound is multiplied by 5^(-exponent -
                            // removedPowers) and divided by 2^removedPowers, with the table's own
                            // shift cancelled in shift. That equals m × 2^exponent / 10^q, where q
                            // = exponent + removedPowers.
                            int negExponent = -exponent;
                            int estimate = (int) (negExponent * log10Five / 10000000L) - 1;
                            digitIndex = 0;
                            int removedPowers = Math.max(0, estimate);
                            int pow5Index = negExponent - removedPowers;
                            int shift = removedPowers - (pow5Bits(pow5Index) - 121);
                            vr = mulShiftPow5(mv, pow5Index, shift);
                            vp = mulShiftPow5(mp, pow5Index, shift);
                            vm = mulShiftPow5(mm, pow5Index, shift);
                            q = removedPowers + exponent;
                            // With at most one power removed, vmIsTrailingZeros is true when none
                            // was removed or when mm is even, and an odd mantissa pulls vp down by
                            // one.
                            if (removedPowers <= 1) {
                                if ((~mm & 1L) >= removedPowers) {
                                    vmIsTrailingZeros = true;
                                } else {
                                    vmIsTrailingZeros = false;
                                }
                                if (!even) {
                                    vp -= 1L;
                                }
                            } else {
                                vmIsTrailingZeros = false;
                            }
                        }
                        int length;
                        // length is the number of decimal digits in vp, from 1 to 19.
                        if (vp >= 1000000000000000000L) {
                            length = 19;
                        } else if (vp >= 100000000000000000L) {
                            length = 18;
                        } else if (vp >= 10000000000000000L) {
                            length = 17;
                        } else if (vp >= 1000000000000000L) {
                            length = 16;
                        } else if (vp >= 100000000000000L) {
                            length = 15;
                        } else if (vp >= 10000000000000L) {
                            length = 14;
                        } else if (vp >= 1000000000000L) {
                            length = 13;
                        } else if (vp >= 100000000000L) {
                            length = 12;
                        } else if (vp >= 10000000000L) {
                            length = 11;
                        } else if (vp >= 1000000000L) {
                            length = 10;
                        } else if (vp >= 100000000L) {
                            length = 9;
                        } else if (vp >= 10000000L) {
                            length = 8;
                        } else if (vp >= 1000000L) {
                            length = 7;
                        } else if (vp >= 100000L) {
                            length = 6;
                        } else if (vp >= 10000L) {
                            length = 5;
                        } else if (vp >= 1000L) {
                            length = 4;
                        } else if (vp >= 100L) {
                            length = 3;
                        } else if (vp >= 10L) {
                            length = 2;
                        } else {
                            length = 1;
                        }
                        // sciExponent is the decimal exponent of vp's leading digit. Plain
                        // notation covers -3 to 6, which is magnitudes from 0.001 up to below
                        // 10^7.
                        int sciExponent = q + length - 1;
                        boolean scientific;
                        if (sciExponent >= -3 && sciExponent < 7) {
                            scientific = false;
                        } else {
                            scientific = true;
                        }
                        int removed;
                        int roundUp;
                        // This branch runs only when the lower bound is exact and the mantissa is
                        // even, so vm itself may be printed; the zero-ness of every dropped vm
                        // digit must be tracked to know that.
                        if (vmIsTrailingZeros && even) {
                            removed = 0;
                            int lastRemovedDigit = 0;
                            while (true) {
                                long vpDiv10 = vp / 10L;
                                long vmDiv10 = vm / 10L;
                                // Digits are dropped while vp and vm still differ after one more
                                // division by 10; in scientific mode removal also stops once vp is
                                // below 100.
                                if (vpDiv10 <= vmDiv10 || vp < 100L && scientific) {
                                    break;
                                }
                                vmIsTrailingZeros &= vm % 10L == 0L;
                                lastRemovedDigit = (int) (vr % 10L);
                                vr /= 10L;
                                removed++;
                                vp = vpDiv10;
                                vm = vmDiv10;
                            }
                            if (vmIsTrailingZeros && even) {
                                // If every dropped vm digit was zero, vm is still exact, so its
                                // further trailing zeros are stripped as well.
                                while (vm % 10L == 0L && (vp >= 100L || !scientific)) {
                                    vp /= 10L;
                                    lastRemovedDigit = (int) (vr % 10L);
                                    vr /= 10L;
                                    vm /= 10L;
                                    removed++;
                                }
                            }
                            // Rounds up when the last dropped digit is 5 or more, or when vr
                            // landed on vm and vm may not be printed.
                            if (vr == vm && (!vmIsTrailingZeros || !even) || lastRemovedDigit >= 5) {
                                roundUp = 1;
                            } else {
                                roundUp = 0;
                            }
                        } else {
                            // For 1.0, the negative-exponent path gives vr = 10^18 with q = -18,
                            // length 19 and sciExponent 0. vp sits just above 10^18 and vm just
                            // below it, so 18 digits are dropped, leaving vr = 1 with a last
                            // dropped digit of 0, no round-up and output 1.
                            int lastRemovedDigit = 0;
                            removed = 0;
                            while (true) {
                                long vpDiv10 = vp / 10L;
                                long vmDiv10 = vm / 10L;
                                if (vpDiv10 <= vmDiv10 || vp < 100L && scientific) {
                                    break;
                                }
                                lastRemovedDigit = (int) (vr % 10L);
                                vr /= 10L;
                                removed++;
                                vp = vpDiv10;
                                vm = vmDiv10;
                            }
                            // Outside the exact-and-even case vm is never a valid output, so
                            // landing on it also rounds up.
                            if (vr == vm || lastRemovedDigit >= 5) {
                                roundUp = 1;
                            } else {
                                roundUp = 0;
                            }
                        }
                        // output holds outputLength digits; a minus sign, if needed, takes offset
                        // and the digits start at index.
                        long output = vr + roundUp;
                        int outputLength = length - removed;
                        int index;
                        if (negative) {
                            index = offset + 1;
                            buffer[offset] = '-';
                        } else {
                            index = offset;
                        }
                        if (!scientific) {
                            int plainEnd;
                            // Below 1: writes "0.", then -sciExponent - 1 zeros, then the digits.
                            // For 0.001, sciExponent is -3, so two zeros follow the point and then
                            // 1.
                            if (sciExponent < 0) {
                                int dotPos = index + 1;
                                buffer[index] = '0';
                                int cursor = dotPos + 1;
                                buffer[dotPos] = '.';
                                int zeroExponent = -1;
                                while (zeroExponent > sciExponent) {
                                    buffer[cursor] = '0';
                                    zeroExponent--;
                                    cursor++;
                                }
                                plainEnd = cursor;
                                for (; digitIndex < outputLength; digitIndex++) {
                                    buffer[cursor + outputLength - digitIndex - 1] = (char) (int) (output % 10L + 48L);
                                    output /= 10L;
                                    plainEnd++;
                                }
                            } else {
                                int integerDigits = sciExponent + 1;
                                // The digits end at or before the units place, so they are padded
                                // with zeros up to sciExponent + 1 integer digits and followed by
                                // .0. Output 12 with sciExponent 3 prints 1200.0.
                                if (integerDigits >= outputLength) {
                                    for (; digitIndex < outputLength; digitIndex++) {
                                        buffer[index + outputLength - digitIndex - 1] = (char) (int) (output % 10L + 48L);
                                        output /= 10L;
                                    }
                                    int cursor = index + outputLength;
                                    while (outputLength < integerDigits) {
                                        buffer[cursor] = '0';
                                        outputLength++;
                                        cursor++;
                                    }
                                    int fractionPos = cursor + 1;
                                    buffer[cursor] = '.';
                                    buffer[fractionPos] = '0';
                                    plainEnd = fractionPos + 1;
                                } else {
                                    // The point falls inside the digits. They are written right to
                                    // left, one slot to the right, until the digit whose position
                                    // from the left equals sciExponent; the point takes that slot.
                                    // Output 1234 with sciExponent 1 gives 12.34.
                                    int cursor = index + 1;
                                    for (; digitIndex < outputLength; digitIndex++) {
                                        if (outputLength - digitIndex - 1 == sciExponent) {
                                            buffer[cursor + outputLength - digitIndex - 1] = '.';
                                            cursor--;
                                        }
                                        buffer[cursor + outputLength - digitIndex - 1] = (char) (int) (output % 10L + 48L);
                                        output /= 10L;
                                    }
                                    plainEnd = outputLength + 1 + index;
                                }
                            }
                            return plainEnd - offset;
                        }
                        // Scientific form: digits after the first are written right to left from
                        // index + 2, with the leading digit at index and the point after it. A
                        // single digit gets a trailing 0, so 1 with sciExponent 10 prints 1.0E10.
                        for (; digitIndex < outputLength - 1; digitIndex++) {
                            int digit = (int) (output % 10L);
                            output /= 10L;
                            buffer[index + outputLength - digitIndex] = (char) (digit + 48);
                        }
                        buffer[index] = (char) (int) (output % 10L + 48L);
                        buffer[index + 1] = '.';
                        int cursor = outputLength + 1 + index;
                        if (outputLength == 1) {
                            buffer[cursor] = '0';
                            cursor++;
                        }
                        int expPos = cursor + 1;
                        buffer[cursor] = 'E';
                        if (sciExponent < 0) {
                            buffer[expPos] = '-';
                            sciExponent = -sciExponent;
                            expPos++;
                        }
                        // The exponent is written in one to three digits with no leading zeros,
                        // after a minus sign when it is negative.
                        if (sciExponent >= 100) {
                            int nextPos = expPos + 1;
                            buffer[expPos] = (char) (sciExponent / 100 + 48);
                            sciExponent %= 100;
                            expPos = nextPos + 1;
                            buffer[nextPos] = (char) (sciExponent / 10 + 48);
                        } else if (sciExponent >= 10) {
                            buffer[expPos] = (char) (sciExponent / 10 + 48);
                            expPos++;
                        }
                        pos = expPos + 1;
                        buffer[expPos] = (char) (sciExponent % 10 + 48);
                    }
                    return pos - offset;
                }
                end = offset;
                buffer[end++] = '0';
                buffer[end++] = '.';
                buffer[end++] = '0';
            }
        } else {
            end = offset;
            buffer[end++] = 'N';
            buffer[end++] = 'a';
            buffer[end++] = 'N';
        }
        return end - offset;
    }

    /**
     * Multiplies value by the four-word inverse-table entry for power and divides by 2^totalShift.
     * value is split into a low 31-bit half and the rest. The partial products are summed column
     * by column from the least significant, at weights 2^0, 2^31, 2^62, 2^93 and 2^124. Each sum
     * is shifted right by 31 so its carry moves on, and the bits dropped along the way truncate
     * the result.
     */
    public static long mulShiftInverse(long value, int power, int totalShift) {
        long high = value >>> 31;
        long low = value & 0x7fffffffL;
        int[] factors = pow5InverseTable[power];
        int factor0 = factors[0];
        long lowTimes0 = factor0 * low;
        int factor1 = factors[1];
        long lowTimes1 = factor1 * low;
        int factor2 = factors[2];
        long highTimes2 = factor2 * high;
        long highTimes0 = factor0 * high;
        long lowTimes2 = factor2 * low;
        int factor3 = factors[3];
        long highTimes1 = factor1 * high;
        long highTimes3 = factor3 * high;
        long lowTimes3 = low * factor3;
        // The sums are already divided by 2^114 (93 + 21), so totalShift must be at least 114;
        // anything smaller throws IllegalArgumentException.
        int shift = totalShift - 93 - 21;
        if (shift < 0) {
            throw new IllegalArgumentException(TextAppender.appendInt("", shift));
        }
        return ((((lowTimes3 >>> 31) + lowTimes2 + highTimes3 >>> 31) + lowTimes1 + highTimes2 >>> 31) + lowTimes0 + highTimes1 >>> 21) + (highTimes0 << 10) >>> shift;
    }

    /**
     * Same arithmetic as mulShiftInverse, but using the rows of pow5Table; writeDouble calls it on
     * the negative-exponent path.
     */
    public static long mulShiftPow5(long value, int power, int totalShift) {
        long high = value >>> 31;
        long low = value & 0x7fffffffL;
        int[] factors = pow5Table[power];
        int factor0 = factors[0];
        long lowTimes0 = factor0 * low;
        int factor1 = factors[1];
        long lowTimes1 = factor1 * low;
        int factor2 = factors[2];
        long highTimes2 = factor2 * high;
        long highTimes0 = factor0 * high;
        long lowTimes2 = factor2 * low;
        int factor3 = factors[3];
        long highTimes1 = factor1 * high;
        long highTimes3 = factor3 * high;
        long lowTimes3 = low * factor3;
        int shift = totalShift - 93 - 21;
        if (shift < 0) {
            throw new IllegalArgumentException(TextAppender.appendInt("", shift));
        }
        return ((((lowTimes3 >>> 31) + lowTimes2 + highTimes3 >>> 31) + lowTimes1 + highTimes2 >>> 31) + lowTimes0 + highTimes1 >>> 21) + (highTimes0 << 10) >>> shift;
    }

    /**
     * Counts how many times 5 divides value, testing 5, 25, 125 and 625 directly and looping only
     * beyond that, then checks the count against power. For 250 and power 3 the count is 3, so it
     * returns true. Zero, or a negative multiple of 625, never gets a positive quotient and throws
     * IllegalArgumentException.
     */
    public static boolean isMultipleOfPow5(int power, long value) {
        int count;
        if (value % 5 != 0) {
            count = 0;
        } else if (value % 25 != 0) {
            count = 1;
        } else if (value % 125 != 0) {
            count = 2;
        } else if (value % 625 != 0) {
            count = 3;
        } else {
            long quotient = value / 625;
            count = 4;
            while (quotient > 0) {
                if (quotient % 5 != 0) {
                    return count >= power;
                }
                quotient /= 5;
                count++;
            }
            throw new IllegalArgumentException(LogUtils.appendLong("", quotient));
        }
        return count >= power;
    }

    /**
     * Returns ceil(power × log2 5), the bit length of 5^power, by adding 10^7 - 1 before the
     * fixed-point division. Power 1 gives 3 (101 in binary) and power 2 gives 5 (11001). Power 0
     * is special-cased to 1, because the formula would give 0.
     */
    public static int pow5Bits(int power) {
        if (power == 0) {
            return 1;
        }
        return (int) ((power * log2Five + 10000000L - 1L) / 10000000L);
    }
}
