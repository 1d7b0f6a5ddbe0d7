/*
 * Returns the smallest prime not below a non-negative candidate, looking first in primeTable and
 * then using trial division.
 */
package com.aspose.email.internal.collections;

import com.aspose.email.internal.math.MathHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;

public class Primes {
    final static int[] primeTable = new int[] {};
    public static int nextPrime(int candidate) {
        if (candidate < 0) throw new ArgumentException(com.aspose.email.StringDecoder.decodeString("")); 
        for (int i = 0; i < Array.boxing(primeTable).getLength(); i++) {
            int prime = primeTable[i];
            if (prime >= candidate) return prime;
        }
        // past the table, test odd numbers only
        for (int j = candidate | 1; j < Integer.MAX_VALUE; j = j + 2)
            if (isPrime(j)) return j;
        return candidate;
    }
    
    static boolean isPrime(int j) {
        if ((j & 1) == 0) return j == 2;
        // Odd divisors up to the square root are enough: for 25, n is 5, and m = 5 divides it.
        int n = (int)MathHelper.sqrt(j);
        for (int m = 3; m <= n; m+=2) 
            if (j % m == 0) return false;
        return true;
    }
}
