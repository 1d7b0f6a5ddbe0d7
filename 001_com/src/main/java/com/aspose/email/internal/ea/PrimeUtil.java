/*
 * Finds the smallest prime at or above a non-negative bound, first by looking it up in a fixed
 * table and then by testing odd candidates with trial division.
 */
package com.aspose.email.internal.ea;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;

public class PrimeUtil {
    static final int[] primes = {};

    public static int nextPrime(int min) {
        if (min < 0) {
            throw new ArgumentException(StringResources.get(""));
        }

        int[] table = primes;

        // The table is scanned in order and the first entry not below min is returned, which
        // relies on the table being ascending.
        for (int index = 0; index < Array.boxing(table).getLength(); ++index) {
            int prime = table[index];
            if (prime >= min) {
                return prime;
            }
        }

        // Nothing suitable in the table: probe odd candidates upwards.
        for (int candidate = min | 1; candidate < Integer.MAX_VALUE; candidate += 2) {
            if (isPrime(candidate)) {
                return candidate;
            }
        }

        return min;
    }

    static boolean isPrime(int number) {
        // An even number is prime only when it equals 2.
        if ((number & 1) == 0) {
            return number == 2;
        } else {
            // Odd divisors from 3 up to the truncated square root suffice: for 25 the limit is 5,
            // and 5 divides it, so 25 is not prime.
            int limit = (int) DecimalMath.sqrt(number);

            for (int divisor = 3; divisor <= limit; divisor += 2) {
                if (number % divisor == 0) {
                    return false;
                }
            }

            return true;
        }
    }
}
