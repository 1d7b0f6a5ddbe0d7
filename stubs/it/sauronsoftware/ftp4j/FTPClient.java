/*
 * Replacement for the FTP client library's FTPClient (the library is not served by any
 * registry): the members the firmware uploader calls, handing on to commons-net's FTPClient
 * (passive mode, binary transfers).
 */
package it.sauronsoftware.ftp4j;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPReply;

public class FTPClient {

	private final org.apache.commons.net.ftp.FTPClient client = new org.apache.commons.net.ftp.FTPClient();

	/**
	 * @return the lines of the server's welcome message
	 */
	public String[] connect(String host, int port) throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException {
		if (client.isConnected()) {
			throw new IllegalStateException("Client already connected to " + host);
		}
		client.setConnectTimeout(10000);
		client.connect(host, port);
		if (!FTPReply.isPositiveCompletion(client.getReplyCode())) {
			int code = client.getReplyCode();
			String reply = client.getReplyString();
			client.disconnect();
			throw new FTPException(code, reply);
		}
		return client.getReplyStrings();
	}

	public void login(String username, String password) throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException {
		checkConnected();
		if (!client.login(username, password)) {
			throw new FTPException(client.getReplyCode(), client.getReplyString());
		}
		client.enterLocalPassiveMode();
		// Every transfer is forced to binary, unlike ftp4j, whose default type picks text or
		// binary from the file extension.
		if (!client.setFileType(FTP.BINARY_FILE_TYPE)) {
			throw new FTPException(client.getReplyCode(), client.getReplyString());
		}
	}

	public FTPFile[] list() throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException,
			FTPDataTransferException, FTPAbortedException, FTPListParseException {
		return list(null);
	}

	/**
	 * Lists the entries matching the given path (all of the current directory when null).
	 */
	public FTPFile[] list(String fileSpec) throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException,
			FTPDataTransferException, FTPAbortedException, FTPListParseException {
		checkConnected();
		org.apache.commons.net.ftp.FTPFile[] files = fileSpec == null ? client.listFiles() : client.listFiles(fileSpec);
		int code = client.getReplyCode();
		if (!FTPReply.isPositiveCompletion(code)) {
			throw new FTPException(code, client.getReplyString());
		}
		List<FTPFile> result = new ArrayList<>();
		for (org.apache.commons.net.ftp.FTPFile f : files) {
			if (f == null) {
				throw new FTPListParseException("Unparsable listing from the server");
			}
			result.add(new FTPFile(f));
		}
		return result.toArray(new FTPFile[0]);
	}

	/**
	 * Stores the file in the current directory under its own name.
	 */
	public void upload(File file) throws IllegalStateException, FileNotFoundException, IOException, FTPIllegalReplyException,
			FTPException, FTPDataTransferException, FTPAbortedException {
		checkConnected();
		try (InputStream in = new FileInputStream(file)) {
			// Transfer failures come out as IOException or FTPException; this stub never throws
			// FTPDataTransferException or FTPAbortedException, unlike ftp4j.
			if (!client.storeFile(file.getName(), in)) {
				throw new FTPException(client.getReplyCode(), client.getReplyString());
			}
		}
	}

	public void download(String remoteFileName, File localFile) throws IllegalStateException, FileNotFoundException, IOException,
			FTPIllegalReplyException, FTPException, FTPDataTransferException, FTPAbortedException {
		checkConnected();
		try (OutputStream out = new FileOutputStream(localFile)) {
			if (!client.retrieveFile(remoteFileName, out)) {
				throw new FTPException(client.getReplyCode(), client.getReplyString());
			}
		}
	}

	/**
	 * @param sendQuitCommand when true the server is told with QUIT before the connection closes
	 */
	public void disconnect(boolean sendQuitCommand) throws IllegalStateException, IOException, FTPIllegalReplyException, FTPException {
		checkConnected();
		try {
			if (sendQuitCommand) {
				client.logout();
			}
		} finally {
			client.disconnect();
		}
	}

	private void checkConnected() {
		if (!client.isConnected()) {
			throw new IllegalStateException("Client not connected");
		}
	}
}
