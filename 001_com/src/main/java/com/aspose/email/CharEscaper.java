/*
 * Declares an empty public class: no fields, no methods, only the implicit constructor.
 */
package com.aspose.email;

public class CharEscaper {


}
