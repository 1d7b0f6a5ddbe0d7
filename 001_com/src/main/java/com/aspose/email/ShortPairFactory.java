/*
 * Holds no state and no other members; its constructor takes no arguments.
 */
package com.aspose.email;

public class ShortPairFactory {

    public ShortPairFactory() {
    }

}
