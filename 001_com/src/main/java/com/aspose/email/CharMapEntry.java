/*
 * Declares a public holder of one mutable int, code, which starts at zero.
 */
package com.aspose.email;

public class CharMapEntry {

    public int code;

}
