/*
 * Keeps static state that reset() puts back to fixed starting values, run once at class load;
 * getCounter reads the counter.
 */
package com.aspose.email;

class LicenseState {
    private static int rate;
    private static boolean enabled;
    private static int counter;

    static {
        reset();
    }

    static void reset() {
        rate = 48;
        enabled = true;
        counter = 0;
    }

    static int getCounter() {
        return counter;
    }
}
