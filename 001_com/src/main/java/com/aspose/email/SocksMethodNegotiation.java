package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

/// <summary>Negotiates which is the authentication metod used with the SOCKS proxy.</summary>
class SocksMethodNegotiation extends BaseCommand
{
	private SocksProxy proxy;
	private Stream stream;
	// -1: Not executed
	// 0: No authentication required
	// 1: GSSAPI
	// 2: Username/Password
	// 3 - 127: IANA assigned methods
	// 128 - 254: Reserved for private methods
	// 255: No acceptable method
	private byte selectedMethod = -1;

	public byte getSelectedMethod() {
		return selectedMethod;
	}

	public SocksMethodNegotiation(SocksProxy proxy, Stream stream) {
		this.proxy = proxy;
		this.stream = stream;
	}

	@Override
	protected void performExecute() {
		selectedMethod = -1;
		ArrayList data = new ArrayList();
		data.addItem(TypeCasts.box((byte)5)); // SOCKS version = 5
		ArrayList methods = new ArrayList();
		byte auths = proxy.getSupportedAuthenticationMethods();
		if ((auths & 0x01) == 1) {
			methods.addItem(TypeCasts.box((byte)0)); // No authentication required
		}
		if ((auths & 0x02) == 2) // Username / Password
		{
			methods.addItem(TypeCasts.box((byte)2));
		}
		byte[] methodsArr = TypeCasts.castArray(methods.toArray(TypeCasts.typeToken(byte.class)), byte[].class);
		data.addItem(TypeCasts.box((byte)methodsArr.length)); // number of supported methods
		data.addRange(Array.boxing(methodsArr));
		byte[] bytes = TypeCasts.castArray(data.toArray(TypeCasts.typeToken(byte.class)), byte[].class);
		stream.write(bytes, 0, bytes.length);
		byte[] reply = new byte[2];
		stream.read(reply, 0, reply.length);
		selectedMethod = (byte) TypeCasts.shiftRight(reply[1], 6); // replyed version, replyed method
	}
}
