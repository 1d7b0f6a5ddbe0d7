/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.aspose.email;

class ByteBufferStream2$1
{
}
