/*
 * Runs the username/password step with a SOCKS proxy over an already open stream. performExecute
 * clears the result and sends one request built from the proxy's username and password, each as a
 * length byte followed by its ASCII bytes. It then reads a two-byte reply and counts the step as a
 * success when the status byte is 0. getAuthenticated reports that result, and it stays false
 * until a run succeeds.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

/// <summary>Authenticates using username/password with the SOCKS proxy.</summary>
class SocksUserPasswordAuth extends BaseCommand
{
	private SocksProxy proxy;
	private Stream stream;
	private boolean authenticated;

	// true: authentication succeeded
	public boolean getAuthenticated() {
		return authenticated;
	}

	public SocksUserPasswordAuth(SocksProxy proxy, Stream stream) {
		this.proxy = proxy;
		this.stream = stream;
	}

	@Override
	protected void performExecute() {
		// See RFC 1929 -- Username/Password Authentication for SOCKS V5
		authenticated = false;
		ArrayList data = new ArrayList();
		data.addItem(TypeCasts.box((byte)0x01)); // Username/Password version = 1
		String username = proxy.getUsername();
		// A null username is replaced by StringUtil.EMPTY instead of throwing, and the password
		// below is handled the same way.
		byte[] uBytes = Encoding.getAscii().getBytes(username != null ? username : StringUtil.EMPTY);
		data.addItem(TypeCasts.box((byte)uBytes.length));
		data.addRange(Array.boxing(uBytes));
		String password = proxy.getPassword();
		byte[] pBytes = Encoding.getAscii().getBytes(password != null ? password : StringUtil.EMPTY);
		data.addItem(TypeCasts.box((byte)pBytes.length));
		data.addRange(Array.boxing(pBytes));
		byte[] bytes = TypeCasts.castArray(data.toArray(TypeCasts.typeToken(byte.class)), byte[].class);
		stream.write(bytes, 0, bytes.length);
		byte[] reply = new byte[2];
		stream.read(reply, 0, reply.length);
		authenticated = (TypeCasts.unsignedShiftRight(reply[1], 6) == 0); // replyed version, replyed status (0 = succeeded)
	}
}
