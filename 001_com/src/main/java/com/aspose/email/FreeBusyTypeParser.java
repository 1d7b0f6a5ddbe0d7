/*
 * Abstract strategy that turns a free/busy type string into an int code.
 */
package com.aspose.email;

abstract class FreeBusyTypeParser
{
	abstract int parse(String value);
}
