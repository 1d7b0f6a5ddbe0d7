/*
 * Holds no state and declares nothing but a public no-argument constructor.
 */
package com.aspose.email;

public class RecordEntryFactory {

    public RecordEntryFactory() {
    }

}
