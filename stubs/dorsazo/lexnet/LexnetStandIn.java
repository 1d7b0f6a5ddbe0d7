/*
 * Stand-in for the justice web service that the desktop client (004_dorsaZo) talks to. It is a
 * loopback HTTPS server (com.sun.net.httpserver) with its own certificate (server.p12 beside this
 * file, trusted by the client's resources/truststore.jks). It serves the start page with the
 * script functions and fields the client calls, takes signed containers in fragments
 * (upload.do), answers the send status, serves documents (download.do and /descargas/), answers
 * the update check with its version line, and keeps what it was sent.
 */
package dorsazo.lexnet;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

public class LexnetStandIn {

	/** Context root of the service's application paths. */
	public static final String CONTEXT = "/lexnetWeb";

	/** A signed container as it was received. */
	public static final class Filing {
		public final String jobId;
		public final String name;
		public final byte[] data;
		public final int fragments;
		public final String idLexnet;
		public final String state;
		/** What was wrong with a refused container. */
		public final String problem;

		Filing(String jobId, String name, byte[] data, int fragments, String idLexnet, String state, String problem) {
			this.jobId = jobId;
			this.name = name;
			this.data = data;
			this.fragments = fragments;
			this.idLexnet = idLexnet;
			this.state = state;
			this.problem = problem;
		}
	}

	private final HttpsServer server;

	private final String baseUrl;

	private final AtomicInteger jobs = new AtomicInteger();

	private final Map<String, String> sessions = new ConcurrentHashMap<>();

	private final Map<String, ByteArrayOutputStream> pending = new ConcurrentHashMap<>();

	private final Map<String, Integer> pendingFragments = new ConcurrentHashMap<>();

	private final List<Filing> filings = new CopyOnWriteArrayList<>();

	private final List<String> requests = new CopyOnWriteArrayList<>();

	private final Map<String, byte[]> documents = new ConcurrentHashMap<>();

	private volatile boolean refuseUploads = false;

	private volatile String latestVersion;

	private volatile String activeVersion = "1";

	public LexnetStandIn(int port, String keyStorePath, char[] keyStorePassword) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new java.io.FileInputStream(keyStorePath)) {
			ks.load(in, keyStorePassword);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, keyStorePassword);
		// Client certificates are asked for, not checked: the service checks them
		// against its own registry, which is not rebuilt here.
		TrustManager[] acceptClients = { new X509TrustManager() {
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType) {
			}

			@Override
			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		} };
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), acceptClients, null);
		server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
			@Override
			public void configure(HttpsParameters params) {
				SSLParameters p = getSSLContext().getDefaultSSLParameters();
				p.setWantClientAuth(true);
				params.setSSLParameters(p);
			}
		});
		server.setExecutor(Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "lexnet-standin");
			t.setDaemon(true);
			return t;
		}));
		server.createContext("/", this::handle);
		baseUrl = "https://localhost:" + server.getAddress().getPort();
		latestVersion = "DorsaZo_1.9.4.2_x86";
		documents.put("notificacion.pdf", samplePdf("Notificacion"));
		documents.put("documento.pdf", samplePdf("Documento"));
	}

	public LexnetStandIn start() {
		server.start();
		return this;
	}

	public void stop() {
		server.stop(0);
	}

	public String getBaseUrl() {
		return baseUrl;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public List<Filing> getFilings() {
		return Collections.unmodifiableList(filings);
	}

	public List<String> getRequests() {
		return Collections.unmodifiableList(requests);
	}

	/** Uploads are answered RECHAZADO while set. */
	public void setRefuseUploads(boolean refuse) {
		this.refuseUploads = refuse;
	}

	/** Version line of the update check: active flag ("0" obsolete) and latest version. */
	public void setVersions(String active, String latest) {
		this.activeVersion = active;
		this.latestVersion = latest;
	}

	public void putDocument(String name, byte[] data) {
		documents.put(name, data);
	}

	private void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
			if (path.equals(CONTEXT + "/webInicio/index.html") || path.equals(CONTEXT + "/MenuInicio.do")) {
				send(ex, 200, "text/html; charset=UTF-8", startPage().getBytes(StandardCharsets.UTF_8));
			} else if (path.equals(CONTEXT + "/upload.do")) {
				upload(ex);
			} else if (path.equals(CONTEXT + "/estadoEnvio.do")) {
				send(ex, 200, "text/html; charset=UTF-8", statusPage(ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
			} else if (path.equals(CONTEXT + "/download.do")) {
				Map<String, Part> parts = multipart(ex);
				Part f = parts.get("fichero");
				byte[] doc = f == null ? null : documents.get(f.text());
				if (doc == null) {
					send(ex, 404, "text/plain", "no existe".getBytes(StandardCharsets.UTF_8));
				} else {
					send(ex, 200, "application/octet-stream", doc);
				}
			} else if (path.startsWith("/descargas/")) {
				byte[] doc = documents.get(path.substring("/descargas/".length()));
				if (doc == null) {
					send(ex, 404, "text/plain", "no existe".getBytes(StandardCharsets.UTF_8));
				} else {
					send(ex, 200, "application/octet-stream", doc);
				}
			} else if (path.startsWith("/services/ws/getLastVersionLexNETClient/")) {
				String line = activeVersion + "~" + latestVersion + "~" + baseUrl + "/descargas/instalador.bin";
				send(ex, 200, "text/plain; charset=UTF-8", line.getBytes(StandardCharsets.UTF_8));
			} else {
				send(ex, 404, "text/plain", "no existe".getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	/**
	 * One fragment of a container: trozo (1-based) of totalTrozos in theFile; the closing request
	 * carries an empty noFile. The closing request is answered FINAL with the container's number
	 * and stamp date when the container reads well, RECHAZADO otherwise.
	 */
	private void upload(HttpExchange ex) throws IOException {
		Map<String, Part> parts = multipart(ex);
		// A send is known by the session cookie and the send id the client gives; its first
		// fragment (trozo 1) starts a new job.
		String key = ex.getRequestHeaders().getFirst("Cookie") + "|" + (parts.containsKey("idEnvio") ? parts.get("idEnvio").text() : "");
		String trozo = parts.containsKey("trozo") ? parts.get("trozo").text() : "";
		String jobId = sessions.get(key);
		if (jobId == null || ("1".equals(trozo) && parts.containsKey("theFile"))) {
			jobId = "JOB" + jobs.incrementAndGet();
			sessions.put(key, jobId);
			pending.put(jobId, new ByteArrayOutputStream());
			pendingFragments.put(jobId, 0);
		}
		if (refuseUploads) {
			body(ex, jobId, "RECHAZADO", "", "", "");
			return;
		}
		Part file = parts.get("theFile");
		if (file != null) {
			pending.get(jobId).write(file.data);
			pendingFragments.merge(jobId, 1, Integer::sum);
			body(ex, jobId, "SIGUIENTE", "", "", "");
			return;
		}
		sessions.remove(key);
		byte[] data = pending.remove(jobId).toByteArray();
		int fragments = pendingFragments.remove(jobId);
		String name = parts.containsKey("nameFichCBC") ? parts.get("nameFichCBC").text() : "";
		String problem = checkContainer(data);
		if (problem != null) {
			filings.add(new Filing(jobId, name, data, fragments, "", "RECHAZADO", problem));
			body(ex, jobId, "RECHAZADO", "", problem, "");
			return;
		}
		String idLexnet = "2026" + String.format("%08d", filings.size() + 1);
		String stamp = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date());
		filings.add(new Filing(jobId, name, data, fragments, idLexnet, "FINAL", null));
		body(ex, jobId, "FINAL", "noerror", idLexnet, stamp);
	}

	private void body(HttpExchange ex, String jobId, String state, String clientError, String idLexnet, String stamp) throws IOException {
		String html = "<HTML><BODY>" + jobId + ";" + state + ";0;;" + clientError + ";" + idLexnet + ";" + stamp + "</BODY></HTML>";
		send(ex, 200, "text/html; charset=ISO-8859-1", html.getBytes(StandardCharsets.ISO_8859_1));
	}

	/**
	 * Reads the container's main header and the header of each file; null when it is whole, else
	 * what is wrong. Layout: main header (length, version, count, date, unsigned length, signature
	 * length, signature), then per file a header (length, type, format, number, data length, name
	 * length, signature length, name, signature) and its data.
	 */
	static String checkContainer(byte[] data) {
		try {
			DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(data));
			int mainLength = in.readInt();
			short version = in.readShort();
			short count = in.readShort();
			in.readLong();
			in.readInt();
			int sigLength = in.readInt();
			if (mainLength != 24 + sigLength || sigLength <= 0) {
				return "contenedor sin firma";
			}
			in.skipNBytes(sigLength);
			if (version != 1 && version != 2 || count < 2) {
				return "version o numero de ficheros incorrectos";
			}
			for (int i = 1; i <= count; i++) {
				int headerLength = in.readInt();
				short type = in.readShort();
				in.readShort();
				short number = in.readShort();
				int fileLength = in.readInt();
				short nameLength = in.readShort();
				int fileSig = in.readInt();
				if (headerLength != 20 + nameLength * 2 + fileSig || number != i || fileLength <= 0) {
					return "cabecera de fichero " + i + " incorrecta";
				}
				if (i == 1 && type != 1) {
					return "el primer fichero no es el XML del envio";
				}
				in.skipNBytes((long) nameLength * 2 + fileSig + fileLength);
			}
			return in.available() == 0 ? null : "datos de mas";
		} catch (IOException e) {
			return "contenedor incompleto";
		}
	}

	private String statusPage(String query) {
		Map<String, String> q = new LinkedHashMap<>();
		if (query != null) {
			for (String kv : query.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0) {
					q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return "<html><head><title>Estado del envio</title></head><body>"
				+ "<div id=\"postStatus\">" + q.getOrDefault("postStatus", "") + "</div>"
				+ "<div id=\"idLexnet\">" + q.getOrDefault("idLexnet", "") + "</div>"
				+ "<div id=\"fechaSellado\">" + q.getOrDefault("fechaSellado", "") + "</div>"
				+ "</body></html>";
	}

	/**
	 * Start page: hands the session parameters to the desktop side (window.java) when it loads,
	 * and holds the fields and forms the desktop side fills and submits.
	 */
	private String startPage() {
		return "<html><head><title>Inicio</title><script>\n"
				+ "var estado = {borrador:0, lengua:0, acuse:0, onload:0, confirmacion:1, procesando:0};\n"
				+ "function cargaBorrador(){ estado.borrador++; }\n"
				+ "function cargarLengua(){ estado.lengua++; }\n"
				+ "function ejecutaSignerAcuse(){ estado.acuse++; }\n"
				+ "function conectar(){ location.reload(); }\n"
				+ "function quitarConfirmacionMac(){ estado.confirmacion = 0; }\n"
				+ "function procesandoOff(){ estado.procesando = 0; }\n"
				+ "function abrirDocumento(ruta){ if (window.java) { window.java.abrirDocumento(atob(ruta)); } }\n"
				+ "function onload(){ estado.onload++;\n"
				+ "  if (!window.java) { return; }\n"
				+ "  window.java.setHttpsURL(location.protocol + '//' + location.host);\n"
				+ "  window.java.setContextRoot('lexnetWeb');\n"
				+ "  window.java.setPostSize('4096');\n"
				+ "  window.java.setCsrfToken('csrf-standin');\n"
				+ "  window.java.setCookies('JSESSIONID=standin');\n"
				+ "}\n"
				+ "function firmarEnvio(){ window.java.firmarEnvio(); }\n"
				+ "function firmarRecibis(){ window.java.firmarRecibis(); }\n"
				+ "</script></head><body>\n"
				+ "<h1 id=\"titulo\">Servicio de justicia (sustituto local)</h1>\n"
				+ "<input type=\"hidden\" id=\"atributoError\" value=\"\"/>\n"
				+ "<input type=\"hidden\" id=\"docPrincipal\" value=\"\"/>\n"
				+ "<table class=\"tablaAdjuntos\"><tr><td class=\"col-Adjuntos-2\"><a href=\"#\">principal</a></td></tr></table>\n"
				+ "<table class=\"tablaAdjuntos\"><tr><td class=\"col-Adjuntos-2\"><a href=\"#\">anexo 1</a></td><td class=\"col-Adjuntos-2\"><a href=\"#\">anexo 2</a></td><td class=\"col-Adjuntos-2\"><a href=\"#\">anexo 3</a></td></tr></table>\n"
				+ "<button id=\"buttonFirmaRecibi\" onclick=\"firmarRecibis()\">Firmar recibis</button>\n"
				+ "<form id=\"fm1\" method=\"get\" action=\"" + CONTEXT + "/estadoEnvio.do\">"
				+ "<input type=\"hidden\" id=\"NCAPPLET\" name=\"NCAPPLET\" value=\"0\"/>"
				+ "<input type=\"hidden\" id=\"numEnviados\" name=\"numEnviados\" value=\"\"/>"
				+ "<input type=\"hidden\" id=\"fchNoEnviados\" name=\"fchNoEnviados\" value=\"\"/>"
				+ "<input type=\"hidden\" name=\"postStatus\" value=\"RECIBIS\"/></form>\n"
				+ "<form id=\"fm2\" method=\"get\" action=\"" + CONTEXT + "/estadoEnvio.do\"><input type=\"hidden\" name=\"postStatus\" value=\"ERROR\"/></form>\n"
				+ "<form id=\"cambioIdiomaGeneral\" method=\"get\" action=\"" + CONTEXT + "/webInicio/index.html\"><input type=\"hidden\" name=\"idioma\" value=\"\"/></form>\n"
				+ "</body></html>";
	}

	/** A one-page PDF with a line of text. */
	public static byte[] samplePdf(String text) {
		String content = "BT /F1 12 Tf 72 720 Td (" + text + ") Tj ET";
		List<String> objs = new ArrayList<>();
		objs.add("<< /Type /Catalog /Pages 2 0 R >>");
		objs.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
		objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>");
		objs.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
		objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
		StringBuilder sb = new StringBuilder("%PDF-1.4\n");
		List<Integer> offsets = new ArrayList<>();
		for (int i = 0; i < objs.size(); i++) {
			offsets.add(sb.length());
			sb.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
		}
		int xref = sb.length();
		sb.append("xref\n0 ").append(objs.size() + 1).append("\n0000000000 65535 f \n");
		for (int o : offsets) {
			sb.append(String.format("%010d 00000 n \n", o));
		}
		sb.append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
		return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	/** One part of a multipart/form-data request. */
	static final class Part {
		final byte[] data;

		Part(byte[] data) {
			this.data = data;
		}

		String text() {
			return new String(data, StandardCharsets.UTF_8);
		}
	}

	/**
	 * Parts of a multipart/form-data request by name.
	 */
	static Map<String, Part> multipart(HttpExchange ex) throws IOException {
		Map<String, Part> parts = new HashMap<>();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		byte[] body = ex.getRequestBody().readAllBytes();
		if (type == null || !type.contains("boundary=")) {
			return parts;
		}
		String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].trim().replace("\"", "");
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			start += 2; // CRLF after the boundary
			int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(body, delim, headersEnd);
			if (headersEnd < 0 || next < 0) {
				break;
			}
			String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
			int dataStart = headersEnd + 4;
			int dataEnd = next - 2; // CRLF before the next boundary
			String name = null;
			for (String h : headers.split("\r\n")) {
				if (h.toLowerCase().startsWith("content-disposition")) {
					int i = h.indexOf("name=\"");
					if (i >= 0) {
						name = h.substring(i + 6, h.indexOf('"', i + 6));
					}
				}
			}
			if (name != null) {
				byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
				System.arraycopy(body, dataStart, data, 0, data.length);
				parts.put(name, new Part(data));
			}
			pos = next;
		}
		return parts;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		if (from < 0) {
			return -1;
		}
		outer: for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	/**
	 * Starts the stand-in: port (default 8443) and key store (default
	 * stubs/dorsazo/lexnet/server.p12) may be given as arguments.
	 */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8443;
		String ks = args.length > 1 ? args[1] : "stubs/dorsazo/lexnet/server.p12";
		LexnetStandIn s = new LexnetStandIn(port, ks, "standin-pass".toCharArray()).start();
		System.out.println("Stand-in del servicio en " + s.getBaseUrl() + CONTEXT + "/webInicio/index.html");
	}
}
