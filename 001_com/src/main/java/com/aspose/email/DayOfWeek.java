/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.aspose.email;

public class DayOfWeek {


}
