/*
 * Holds no state; its only member is a public no-argument constructor.
 */
package com.aspose.email;

public class RecordHeaderFactory {

    public RecordHeaderFactory() {
    }

}
