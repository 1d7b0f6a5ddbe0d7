/*
 * Declares a public class RtfGroupItem with no fields or methods of its own.
 */
package com.aspose.email;

public class RtfGroupItem {


}
