/*
 * Pseudo-random number generator built on a 55-entry subtractive table, using indices 1 to 55, and
 * two cursors 21 apart. Each draw subtracts one table entry from another, stores the result back
 * and returns it. The integer, scaled-double, range and byte methods all draw from that single
 * step, so they share and advance the same state.
 */
package com.aspose.email.internal.util;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class RandomGenerator
{
    private static final int MAX_VALUE = Integer.MAX_VALUE;
    private static final int MIN_VALUE = 0;
    private int __inext;
    private int __inextp;
    private int[] __seedArray = new int[56];

    public RandomGenerator()
    {
        this((int)System.currentTimeMillis());
    }

    // seeds the subtractive generator table
    public RandomGenerator(int Seed)
    {
        int ii = 1;

        int mj = 161803398 - Math.abs(Seed);

        this.__seedArray[55] = mj;

        for (int i = 1; i < 55; i++)
        {
            // Because 21 and 55 share no factor, 21*i%55 for i from 1 to 54 visits every index
            // from 1 to 54 exactly once, scattering the fill order.
            int ii2 = 21 * i % 55;
            this.__seedArray[ii2] = ii;

            ii = mj - ii;
            if (ii < RandomGenerator.MIN_VALUE)
                ii += RandomGenerator.MAX_VALUE;

            mj = this.__seedArray[ii2];
        }

        // Four mixing passes subtract the entry 31 places ahead, wrapping within 1 to 55, and lift
        // negatives back by MAX_VALUE.
        for (int i = 1; i < 5; i++)
        {
            for (int j = 1; j < 56; j++)
            {
                this.__seedArray[j] -= this.__seedArray[1 + (j + 30) % 55];
                if (this.__seedArray[j] < RandomGenerator.MIN_VALUE)
                    this.__seedArray[j] += RandomGenerator.MAX_VALUE;
            }
        }

        this.__inext = 0;
        // Both cursors are advanced before they are read, so the first draw uses entries 1 and 22.
        this.__inextp = 21;

        Seed = 1;
    }

    // sample in [0, 1) for ranges wider than MAX_VALUE
    private double nextDouble()
    {
        int num = this.nextInternal();

        // The parity of a second draw picks the sign, so this method consumes two draws.
        boolean isNegative = this.nextInternal() % 2 == 0;
        if (isNegative) num = -num;

        double tempValue = (double)num;

        tempValue += (long) RandomGenerator.MAX_VALUE - 1;
        tempValue /= 2L * RandomGenerator.MAX_VALUE - 1;
        return tempValue;
    }

    private int nextInternal()
    {
        int inext = this.__inext;
        int inextp = this.__inextp;

        // Each cursor wraps from 56 to 1, so entry 0 is never read or written.
        if (++inext >= 56) inext = 1;

        if (++inextp >= 56) inextp = 1;

        int retval = this.__seedArray[inext] - this.__seedArray[inextp];

        if (retval < RandomGenerator.MIN_VALUE) retval += RandomGenerator.MAX_VALUE;

        this.__seedArray[inext] = retval;
        this.__inext = inext;
        this.__inextp = inextp;

        return retval;
    }

    public int nextInt()
    {
        return this.nextInternal();
    }

    public int nextIntMax(int maxValue)
    {
        if (maxValue < 0)
            throw new ArgumentOutOfRangeException(AesCipher.decryptString(""),
                    AesCipher.decryptString(""));

        // The sample is below 1, so a maxValue of 0 always yields 0.
        return (int)(this.nextSample() * maxValue);
    }

    public int nextIntRange(int minValue, int maxValue)
    {
        if (minValue > maxValue)
            throw new ArgumentOutOfRangeException(ExceptionMessagesN.getMessage(""),
                    ExceptionMessagesN.getMessage(""));
        // The range is computed in long because int subtraction overflows for wide spans. For
        // example, min -2147483648 and max 2147483647 give 4294967295, which exceeds MAX_VALUE and
        // uses nextDouble.
        long range = (long)maxValue - (long) minValue;

        if (range <= RandomGenerator.MAX_VALUE)
        {
            return ((int)(this.nextSample() * (double)(maxValue - minValue)) + minValue);
        }

        return (int)((long)(this.nextDouble() * (double)(range)) + (long) minValue);
    }

    public void nextBytes(byte[] buffer)
    {
        if (buffer == null)
            throw new ArgumentNullException(AesCipher.decryptString(""));

        for (int i = 0; i < buffer.length; i++)
        {
            // The draw is non-negative, so % 256 gives 0 to 255, and the byte cast turns 128 to
            // 255 into negative bytes.
            buffer[i] = (byte)(this.nextInternal() % (256));
        }
    }

    protected double nextSample()
    {
        // The constant is roughly 1/MAX_VALUE, which scales a draw into a fraction below 1.
        return this.nextInternal() * 4.6566128752457969E-10;
    }

}
