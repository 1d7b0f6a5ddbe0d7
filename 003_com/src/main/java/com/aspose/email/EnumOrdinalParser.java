/*
 * Declares an abstract hook that turns a string into an integer ordinal.
 */
package com.aspose.email;

abstract class EnumOrdinalParser {
	abstract int parseOrdinal(String value);
}
