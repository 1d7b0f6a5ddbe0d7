/*
 * Declares a public class with no fields or state; construction is its only behaviour.
 */
package com.aspose.email;

public class CalendarAlternateViewMessage {

    public CalendarAlternateViewMessage() {
    }

}
