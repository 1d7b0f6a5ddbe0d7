/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.aspose.email;

public class TransportStream {


}
