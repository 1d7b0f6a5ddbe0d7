package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.Stream;

/// <summary>Requests a connection from the SOCKS proxy to a given host.</summary>
class SocksConnectRequest extends BaseCommand
{
	private SocksProxy proxy;
	private byte reply = -1;
	private Stream stream;
	private int port;
	private String host;
	private int boundPort;
	private String boundAddress;

	// -1: Not executed
	// 0 - 8: The reply code (0 = succeeded)
	public byte getReply() {
		return reply;
	}

	public SocksConnectRequest(SocksProxy proxy, Stream stream, int port, String host) {
		this.proxy = proxy;
		this.stream = stream;
		this.port = port;
		this.host = host;
	}

	@Override
	protected void performExecute() {
		// See RFC 1928
		ArrayList data = new ArrayList();
		data.addItem(TypeCasts.box((byte)5)); // version = 5
		data.addItem(TypeCasts.box((byte)1)); // TCP command = connect
		data.addItem(TypeCasts.box((byte)0)); // Reserved
		int HostAddressType = 3; // IPv4 = 1, Domain Name = 3, IPv6 = 4
		IpAddress HostAddress = null;
		IpAddress[] parsedAddress = { HostAddress };
		boolean isIpAddress = IpAddress.tryParse(host, parsedAddress);
		HostAddress = parsedAddress[0];
		if (isIpAddress) // The host is an IP address?
		{
			// address family code mapped to the SOCKS address type
			switch (HostAddress.getAddressFamily()) {
				case 2:
					HostAddressType = 1;
					break;
				case 23:
					HostAddressType = 4;
					break;
			}
		}
		data.addItem(TypeCasts.box((byte)HostAddressType));
		switch (HostAddressType) {
			case 0x01: // IPV4 address
			case 0x04:// IPV6 address
				data.addRange(Array.boxing(HostAddress.getAddressBytes()));
				break;
			case 0x03:// DomainName
				String hStr = host != null ? host : StringUtil.EMPTY;
				byte[] hBytes = Encoding.getAscii().getBytes(hStr);
				data.addItem(TypeCasts.box((byte)hBytes.length));
				data.addRange(Array.boxing(hBytes));
				break;
		}
		byte[] portBytes = BitConverter.getBytesUInt16(port);
		data.addItem(TypeCasts.box(portBytes[1])); // network byte order
		data.addItem(TypeCasts.box(portBytes[0]));
		byte[] bytes = TypeCasts.castArray(data.toArray(TypeCasts.typeToken(byte.class)), byte[].class);
		stream.write(bytes, 0, bytes.length);
		byte[] reply = new byte[1024];
		int readed = stream.read(reply, 0, reply.length);
		// replies can be shorter than the size (ie. when BND.ADDR is IPV4)
		int pos = 0;
		this.reply = (byte) TypeCasts.shiftRight(reply[pos + 1], 6);
		int replyBoundedHostType = TypeCasts.shiftRight(reply[pos + 3], 6);
		pos += 4;
		switch (replyBoundedHostType) {
			case 0x01: // IPV4 address
				byte[] ipv4 = new byte[4];
				Array.copy(Array.boxing(reply), pos, Array.boxing(ipv4), 0, ipv4.length);
				pos += ipv4.length;
				boundAddress = (new IpAddress(ipv4)).toString();
				break;
			case 0x04:// IPV6 address
				byte[] ipv6 = new byte[16];
				Array.copy(Array.boxing(reply), pos, Array.boxing(ipv6), 0, ipv6.length);
				pos += ipv6.length;
				boundAddress = (new IpAddress(ipv6)).toString();
				break;
			case 0x03:// DomainName
				int hostLen = (int) TypeCasts.unsignedShiftRight(reply[pos++], 6);
				if (hostLen > readed - pos) {
					hostLen = readed - pos;
				}
				boundAddress = Encoding.getAscii().getString(reply, pos, hostLen);
				pos += hostLen;
				break;
		}
		boundPort = BitConverter.toUInt16(new byte[] {reply[pos + 1], reply[pos]}, 0);
	}
}
