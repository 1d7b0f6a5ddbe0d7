/*
 * Declares an empty public class holding no state and no behaviour.
 */
package com.aspose.email.internal.protocol;

public class ProtocolVersion
{
}
