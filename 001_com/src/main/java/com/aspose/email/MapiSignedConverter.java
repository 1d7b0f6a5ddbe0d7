/*
 * Holds no state and offers only a public no-argument constructor.
 */
package com.aspose.email;

public class MapiSignedConverter {

    public MapiSignedConverter() {
    }

}
