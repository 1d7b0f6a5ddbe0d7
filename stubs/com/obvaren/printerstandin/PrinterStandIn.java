/*
 * Stand-in for the printer (the device can't be had): listens on 127.0.0.1 and answers what the
 * installer's device classes send, keeping its state in memory.
 * - HTTP (default port 80): device name, application list, install (zip body: needs an apk and a
 *   dalp with a product-id), uninstall, lock, reboot, function priority and home icon of an app,
 *   firmware list, service program values (/sp/get, /sp/set, with a non-empty ACL). Every HTTP
 *   request must carry the login and password it was started with (basic authentication).
 *   A firmware upload (/firmware/update) is searched for the firmware header; the module it
 *   names is recorded with its part number and version.
 * - FTP (default port 21): custom firmware upload. Login with the SHA-256 hex digest of the
 *   password; version.txt is listed for the administrator; after a .rfu file is stored the
 *   firmware is recorded, errlog.txt is written and the FTP service "restarts" (drops the session,
 *   refuses logins for a moment).
 * Start: java ... com.obvaren.printerstandin.PrinterStandIn <login> <password> [httpPort] [ftpPort]
 */
package com.obvaren.printerstandin;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.velralio.sdced.PasswordHash;

import ricoh.rxop.firmware.FirmwareFile;

public class PrinterStandIn {

	private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

	private final String login;
	private final String password;
	private ServerSocket httpSocket;
	private ServerSocket ftpSocket;

	// state of the printer
	private final Map<String, String[]> apps = new LinkedHashMap<>(); // id -> name, version, priority, icon
	private final Map<String, String[]> firmware = new LinkedHashMap<>(); // module -> part number, version
	private final Map<String, String[]> serviceValues = new LinkedHashMap<>(); // code -> type, hex value
	private boolean locked = false;
	private int reboots = 0;
	private byte[] errlog = null;
	private long errlogTime = 0;
	private volatile long restartingUntil = 0;

	public PrinterStandIn(String login, String password) {
		this.login = login;
		this.password = password;
		firmware.put("System", new String[] { "D0001000", "1.00" });
		firmware.put("Engine", new String[] { "D0002000", "1.02" });
		serviceValues.put("5-302-002", new String[] { "number", "00000000" });
		serviceValues.put("5-801-001", new String[] { "text", hex("ready".getBytes(StandardCharsets.UTF_8)) });
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 2) {
			System.err.println("usage: PrinterStandIn <login> <password> [httpPort] [ftpPort]");
			System.exit(2);
		}
		PrinterStandIn printer = new PrinterStandIn(args[0], args[1]);
		int http = printer.startHttp(args.length > 2 ? Integer.parseInt(args[2]) : 80);
		int ftp = printer.startFtp(args.length > 3 ? Integer.parseInt(args[3]) : 21);
		System.out.println("Printer stand-in on 127.0.0.1: HTTP port " + http + ", FTP port " + ftp);
	}

	/** @return the port bound (a free one when 0 is given) */
	public int startHttp(int port) throws IOException {
		httpSocket = new ServerSocket(port, 50, LOOPBACK);
		accept(httpSocket, this::serveHttp);
		return httpSocket.getLocalPort();
	}

	/** @return the port bound (a free one when 0 is given) */
	public int startFtp(int port) throws IOException {
		ftpSocket = new ServerSocket(port, 50, LOOPBACK);
		accept(ftpSocket, this::serveFtp);
		return ftpSocket.getLocalPort();
	}

	public void stop() {
		for (ServerSocket s : new ServerSocket[] { httpSocket, ftpSocket }) {
			try {
				if (s != null) {
					s.close();
				}
			} catch (IOException e) {
				// closing anyway
			}
		}
	}

	public synchronized List<String> getApps() {
		return new ArrayList<>(apps.keySet());
	}

	public synchronized String getFirmwareVersion(String module) {
		String[] fw = firmware.get(module);
		return fw == null ? null : fw[1];
	}

	public synchronized int getReboots() {
		return reboots;
	}

	private interface Handler {
		void serve(Socket socket) throws IOException;
	}

	private static void accept(ServerSocket server, Handler handler) {
		Thread t = new Thread(() -> {
			while (!server.isClosed()) {
				try {
					Socket socket = server.accept();
					Thread worker = new Thread(() -> {
						try (Socket s = socket) {
							handler.serve(s);
						} catch (IOException e) {
							// connection dropped by the client
						}
					});
					worker.setDaemon(true);
					worker.start();
				} catch (IOException e) {
					// server closed
				}
			}
		});
		t.setDaemon(false);
		t.start();
	}

	// ---------------------------------------------------------------- HTTP

	private void serveHttp(Socket socket) throws IOException {
		socket.setSoTimeout(10000);
		InputStream in = new java.io.BufferedInputStream(socket.getInputStream());
		OutputStream out = socket.getOutputStream();
		String requestLine = readLine(in);
		if (requestLine == null) {
			return;
		}
		String[] parts = requestLine.split(" ");
		String method = parts[0];
		String path = parts[1];
		String query = "";
		int q = path.indexOf('?');
		if (q >= 0) {
			query = path.substring(q + 1);
			path = path.substring(0, q);
		}
		Map<String, String> headers = new LinkedHashMap<>();
		for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
			int colon = line.indexOf(':');
			if (colon > 0) {
				headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
			}
		}
		// The body is read only by Content-Length. A chunked body (Transfer-Encoding) has no such
		// header, so it arrives here empty, although HTTP/1.1 servers must accept chunked bodies.
		int length = Integer.parseInt(headers.getOrDefault("content-length", "0"));
		byte[] body = in.readNBytes(length);
		String expected = "Basic " + Base64.getEncoder().encodeToString((login + ":" + password).getBytes(StandardCharsets.UTF_8));
		if (!expected.equals(headers.get("authorization"))) {
			// This 401 carries no WWW-Authenticate header, which HTTP requires on a 401; clients
			// that wait for that challenge before sending credentials never send them.
			respond(out, 401, "<error>login or password refused</error>");
			return;
		}
		String[] answer;
		synchronized (this) {
			answer = route(method, path, query, body);
		}
		respond(out, Integer.parseInt(answer[0]), answer[1]);
	}

	private String[] route(String method, String path, String query, byte[] body) throws IOException {
		Matcher app = Pattern.compile("/rxop/apps/([^/]+)(/priority|/icon)?").matcher(path);
		if ("GET".equals(method) && "/rxop/device".equals(path)) {
			return ok("<device><name>Printer stand-in</name><model>stand-in</model></device>");
		}
		if ("GET".equals(method) && "/rxop/apps".equals(path)) {
			StringBuilder sb = new StringBuilder("<apps>");
			for (Map.Entry<String, String[]> e : apps.entrySet()) {
				String[] a = e.getValue();
				sb.append("<app><productId>").append(xml(e.getKey())).append("</productId><name>").append(xml(a[0]))
						.append("</name><version>").append(xml(a[1])).append("</version><priority>").append(a[2])
						.append("</priority><icon>").append(a[3]).append("</icon></app>");
			}
			return ok(sb.append("</apps>").toString());
		}
		if ("POST".equals(method) && "/rxop/apps".equals(path)) {
			return installApp(body);
		}
		if (app.matches() && app.group(2) == null && "DELETE".equals(method)) {
			return apps.remove(app.group(1)) != null ? ok("<removed/>") : answer(404, "<error>not installed</error>");
		}
		if (app.matches() && app.group(2) != null && "POST".equals(method)) {
			if (!apps.containsKey(app.group(1))) {
				return answer(404, "<error>not installed</error>");
			}
			int field = "/priority".equals(app.group(2)) ? 2 : 3;
			if (field == 2) {
				for (String[] a : apps.values()) {
					a[2] = "false";
				}
			}
			apps.get(app.group(1))[field] = "true";
			return ok("<done/>");
		}
		if ("/rxop/lock".equals(path)) {
			if ("POST".equals(method)) {
				if (locked) {
					return answer(409, "<error>locked</error>");
				}
				locked = true;
				return ok("<locked/>");
			}
			locked = false;
			return ok("<unlocked/>");
		}
		if ("POST".equals(method) && "/rxop/reboot".equals(path)) {
			if (locked) {
				return answer(409, "<error>busy</error>");
			}
			reboots++;
			return answer(202, "<reboot target=\"" + xml(param(query, "target").get(0)) + "\"/>");
		}
		if ("GET".equals(method) && "/firmware/list".equals(path)) {
			StringBuilder sb = new StringBuilder("<firmwareList>");
			for (Map.Entry<String, String[]> e : firmware.entrySet()) {
				sb.append("<firmware module=\"").append(xml(e.getKey())).append("\" partNumber=\"").append(xml(e.getValue()[0]))
						.append("\" version=\"").append(xml(e.getValue()[1])).append("\"/>");
			}
			return ok(sb.append("</firmwareList>").toString());
		}
		if ("POST".equals(method) && "/firmware/update".equals(path)) {
			return recordFirmware(body) ? ok("<installed/>") : answer(400, "<error>no firmware header found</error>");
		}
		if ("POST".equals(method) && ("/sp/get".equals(path) || "/sp/set".equals(path))) {
			return serviceProgram("/sp/set".equals(path), new String(body, StandardCharsets.UTF_8));
		}
		return answer(404, "<error>no such service</error>");
	}

	private String[] installApp(byte[] zip) throws IOException {
		boolean apk = false;
		String dalp = null;
		try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
			for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
				String name = e.getName().toLowerCase(Locale.ROOT);
				if (name.endsWith(".apk")) {
					apk = true;
				} else if (name.endsWith(".dalp")) {
					dalp = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				}
			}
		}
		String id = dalp == null ? null : element(dalp, "product-id");
		if (!apk || id == null) {
			return answer(400, "<error>not an application package</error>");
		}
		String name = element(dalp, "title");
		String version = element(dalp, "version");
		apps.put(id, new String[] { name == null ? id : name, version == null ? "" : version, "false", "false" });
		return answer(201, "<installed productId=\"" + xml(id) + "\"/>");
	}

	private String[] serviceProgram(boolean set, String form) {
		String acl = param(form, "acl").isEmpty() ? "" : param(form, "acl").get(0);
		if (acl.isEmpty()) {
			return answer(403, "<error>ACL required</error>");
		}
		List<String> codes = param(form, "code");
		List<String> values = param(form, "value");
		StringBuilder sb = new StringBuilder("<spList>");
		for (int i = 0; i < codes.size(); i++) {
			String code = codes.get(i);
			String[] sp = serviceValues.get(code);
			if (sp == null) {
				sb.append("<sp code=\"").append(xml(code)).append("\" error=\"not available on this device\"/>");
				continue;
			}
			if (set && i < values.size()) {
				String value = values.get(i);
				if ("number".equals(sp[0]) && value.length() != 8) {
					sb.append("<sp code=\"").append(xml(code)).append("\" error=\"a number takes 4 bytes\"/>");
					continue;
				}
				sp[1] = value;
			}
			sb.append("<sp code=\"").append(xml(code)).append("\" type=\"").append(sp[0]).append("\" value=\"").append(sp[1]).append("\"/>");
		}
		return ok(sb.append("</spList>").toString());
	}

	/** @return true when the bytes hold a readable firmware header, now recorded */
	private boolean recordFirmware(byte[] data) {
		String text = new String(data, StandardCharsets.ISO_8859_1);
		int start = -1;
		for (String mark : new String[] { "RFUP", "RFW1" }) {
			int at = text.indexOf(mark);
			if (at >= 0 && (start < 0 || at < start)) {
				start = at;
			}
		}
		if (start < 0) {
			return false;
		}
		try {
			File tmp = File.createTempFile("standin-fw", ".bin");
			try {
				Files.write(tmp.toPath(), java.util.Arrays.copyOfRange(data, start, data.length));
				FirmwareFile[] files = FirmwareFile.Load(tmp);
				if (files.length == 0) {
					return false;
				}
				synchronized (this) {
					firmware.put(files[0].getModuleName(), new String[] { files[0].getPartNumber(), files[0].getVersion() });
				}
				return true;
			} finally {
				tmp.delete();
			}
		} catch (Exception e) {
			return false;
		}
	}

	// ---------------------------------------------------------------- FTP

	private void serveFtp(Socket socket) throws IOException {
		BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
		OutputStream out = socket.getOutputStream();
		if (System.currentTimeMillis() < restartingUntil) {
			reply(out, "421 Restarting, try later");
			return;
		}
		reply(out, "220 Printer stand-in FTP ready");
		String user = null;
		boolean loggedIn = false;
		ServerSocket passive = null;
		try {
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				String cmd = line.split(" ", 2)[0].toUpperCase(Locale.ROOT);
				String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
				if ("USER".equals(cmd)) {
					user = arg;
					reply(out, "331 Password required");
				} else if ("PASS".equals(cmd)) {
					loggedIn = login.equals(user) && PasswordHash.getMsgDigestFromManagerPassword(password).equals(arg);
					reply(out, loggedIn ? "230 Logged in" : "530 Login incorrect");
				} else if ("QUIT".equals(cmd)) {
					reply(out, "221 Bye");
					return;
				} else if (!loggedIn) {
					reply(out, "530 Not logged in");
				} else if ("SYST".equals(cmd)) {
					reply(out, "215 UNIX Type: L8");
				} else if ("TYPE".equals(cmd) || "NOOP".equals(cmd) || "MODE".equals(cmd) || "STRU".equals(cmd)) {
					// These are accepted without effect, and data is always passed byte for byte,
					// so an ASCII-type transfer gets none of the line-end conversion that RFC 959
					// describes.
					reply(out, "200 OK");
				} else if ("PWD".equals(cmd)) {
					reply(out, "257 \"/\"");
				} else if ("CWD".equals(cmd)) {
					// CWD always succeeds but changes nothing, and PWD always answers "/"; file
					// names only lose one leading slash and any leading dash options.
					reply(out, "250 OK");
				} else if ("PASV".equals(cmd)) {
					if (passive != null) {
						passive.close();
					}
					passive = new ServerSocket(0, 1, LOOPBACK);
					int p = passive.getLocalPort();
					reply(out, "227 Entering Passive Mode (127,0,0,1," + (p / 256) + "," + (p % 256) + ")");
				} else if ("LIST".equals(cmd) || "RETR".equals(cmd) || "STOR".equals(cmd)) {
					if (passive == null) {
						reply(out, "425 Use PASV first");
						continue;
					}
					String name = arg.replaceAll("^(-\\S+\\s*)+", "").replaceAll("^/", "");
					try (ServerSocket ps = passive; Socket data = ps.accept()) {
						passive = null;
						if ("LIST".equals(cmd)) {
							reply(out, "150 Listing");
							data.getOutputStream().write(listing(name).getBytes(StandardCharsets.ISO_8859_1));
						} else if ("RETR".equals(cmd)) {
							byte[] content = fileContent(name);
							if (content == null) {
								reply(out, "550 No such file");
								continue;
							}
							reply(out, "150 Sending");
							data.getOutputStream().write(content);
						} else {
							reply(out, "150 Receiving");
							byte[] content = data.getInputStream().readAllBytes();
							data.close();
							reply(out, "226 Transfer complete");
							if (name.toLowerCase(Locale.ROOT).endsWith(".rfu")) {
								boolean ok = recordFirmware(content);
								synchronized (this) {
									errlog = ("Module: " + name + "\nError Code: " + (ok ? "0" : "1") + "\n").getBytes(StandardCharsets.ISO_8859_1);
									errlogTime = System.currentTimeMillis();
									reboots++;
								}
								restartingUntil = System.currentTimeMillis() + 1500;
								return; // the printer restarts: the session drops
							}
							continue;
						}
					}
					reply(out, "226 Transfer complete");
				} else {
					// PORT (active mode) ends up here with 502, though RFC 959 lists it in the
					// minimum implementation, so clients have to use PASV.
					reply(out, "502 Not implemented");
				}
			}
		} finally {
			if (passive != null) {
				passive.close();
			}
		}
	}

	private synchronized String listing(String name) {
		SimpleDateFormat format = new SimpleDateFormat("MMM dd HH:mm", Locale.US);
		StringBuilder sb = new StringBuilder();
		if (name.isEmpty() || "version.txt".equals(name)) {
			sb.append(String.format("-rw-r--r-- 1 admin admin %d %s version.txt\r\n", versionText().length,
					format.format(new Date())));
		}
		if (errlog != null && (name.isEmpty() || "errlog.txt".equals(name))) {
			sb.append(String.format("-rw-r--r-- 1 admin admin %d %s errlog.txt\r\n", errlog.length, format.format(new Date(errlogTime))));
		}
		return sb.toString();
	}

	private synchronized byte[] fileContent(String name) {
		if ("version.txt".equals(name)) {
			return versionText();
		}
		return "errlog.txt".equals(name) ? errlog : null;
	}

	private byte[] versionText() {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String[]> e : firmware.entrySet()) {
			sb.append(e.getKey()).append(' ').append(e.getValue()[1]).append('\n');
		}
		return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	// ---------------------------------------------------------------- helpers

	private static void reply(OutputStream out, String line) throws IOException {
		out.write((line + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}

	private static void respond(OutputStream out, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		// The reason phrase is only "OK" or "Error", and every answer closes the connection, so
		// each connection serves one request.
		String head = "HTTP/1.1 " + status + " " + (status / 100 == 2 ? "OK" : "Error") + "\r\nContent-Type: application/xml\r\n"
				+ "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n";
		out.write(head.getBytes(StandardCharsets.ISO_8859_1));
		out.write(bytes);
		out.flush();
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;
		while ((b = in.read()) != -1 && b != '\n') {
			if (b != '\r') {
				line.write(b);
			}
		}
		if (b == -1 && line.size() == 0) {
			return null;
		}
		return line.toString(StandardCharsets.ISO_8859_1);
	}

	private static List<String> param(String form, String name) {
		List<String> values = new ArrayList<>();
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0 && name.equals(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8))) {
				values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return values;
	}

	private static String element(String xml, String tag) {
		Matcher m = Pattern.compile("<" + tag + "(\\s[^>]*)?>\\s*([^<]*?)\\s*</" + tag + ">").matcher(xml);
		return m.find() ? m.group(2) : null;
	}

	private static String xml(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02X", b & 0xFF));
		}
		return sb.toString();
	}

	private static String[] ok(String body) {
		return answer(200, body);
	}

	private static String[] answer(int status, String body) {
		return new String[] { Integer.toString(status), body };
	}
}
