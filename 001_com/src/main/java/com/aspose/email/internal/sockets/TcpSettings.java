/*
 * Declares no members, so instances hold no settings of their own.
 */
package com.aspose.email.internal.sockets;

public class TcpSettings
{
}
