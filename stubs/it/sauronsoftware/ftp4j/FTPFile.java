/*
 * Replacement for the FTP client library's FTPFile (the library is not served by any registry):
 * one entry of a directory listing, taken from commons-net's listing.
 */
package it.sauronsoftware.ftp4j;

import java.util.Date;

public class FTPFile {

	private final String name;
	private final Date modifiedDate;

	FTPFile(org.apache.commons.net.ftp.FTPFile file) {
		this.name = file.getName();
		this.modifiedDate = file.getTimestamp() == null ? null : file.getTimestamp().getTime();
	}

	public String getName() {
		return name;
	}

	public Date getModifiedDate() {
		return modifiedDate;
	}
}
