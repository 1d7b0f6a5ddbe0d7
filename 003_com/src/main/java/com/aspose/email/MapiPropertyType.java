/*
 * Holds seventeen static MapiGuid constants, guid1 through guid17. Each one is built by passing
 * the result of StringDecoder.decode on a byte array to the MapiGuid constructor. Because the
 * fields are static final, each constant is created once, during class initialization, and every
 * reader then shares that same instance. Under Java's rules, an exception thrown while decoding or
 * constructing any of them surfaces when the class is first initialized and leaves the whole class
 * unusable.
 */
package com.aspose.email;

import com.aspose.email.internal.core.MapiGuid;

class MapiPropertyType {

	public static final MapiGuid guid1 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid2 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid3 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid4 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid5 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid6 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid7 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid8 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid9 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid10 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid11 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid12 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid13 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid14 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid15 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid16 = new MapiGuid(StringDecoder.decode(new byte[]{}));;

	public static final MapiGuid guid17 = new MapiGuid(StringDecoder.decode(new byte[]{}));;
}
