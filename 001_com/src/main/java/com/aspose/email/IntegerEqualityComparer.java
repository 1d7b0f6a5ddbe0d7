/*
 * Holds no state and defines nothing beyond a public no-argument constructor.
 */
package com.aspose.email;

public class IntegerEqualityComparer {

    public IntegerEqualityComparer() {
    }

}
