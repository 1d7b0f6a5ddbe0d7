/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.aspose.email;

class MessageStreamSource$1 {
}
