package ricoh.rxop.rxinst;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.HttpHost;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.FileEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import ricoh.rxop.rxcommon.RxopException;
import ricoh.rxop.rxcommon.StatusCode;

/**
 * A device seen through its application service (HTTP, or HTTPS when {@link #setUseHttps} is
 * set): device name, installed applications, install, uninstall, reboot. Every request carries
 * the login and password (basic authentication) and the RxOP password. Nothing is sent before
 * an operation is called, so an unreachable address shows on the first operation.
 * The address is the one given to {@link #CreateDevice}, optionally with a port ("host:port").
 */
public final class RicohJavaDevice {

	/**
	 * Default is plain HTTP; read only when a device is created.
	 */
	private static boolean useHttps = false;

	/** Branch flags read by the response and package classes of this package; 0 is their normal path. */
	static int controlFlag = 0;
	static int flowFlag = 0;
	static int branchGuard = 0;
	static int flag = 0;

	private final String address;
	private final String rxopPassword;
	private final String login;
	private final String password;
	private final HttpHost proxy;
	private final Logger logger;
	private final boolean https;
	/**
	 * One client for the device's life; every request goes through it.
	 */
	private final CloseableHttpClient client = HttpClients.createDefault();
	/**
	 * Connect timeout in milliseconds; the read timeout is six times this, so 30000 gives 180000,
	 * three minutes.
	 */
	private int connectionTimeout = 30000;
	private boolean delayReboot = true;
	private boolean rebootBoth = true;

	private RicohJavaDevice(String address, String rxopPassword, String login, String password, HttpHost proxy, Logger logger) {
		this.address = address;
		this.rxopPassword = rxopPassword;
		this.login = login;
		this.password = password;
		this.proxy = proxy;
		this.logger = logger != null ? logger : LogManager.getLogger(RicohJavaDevice.class);
		// Copied here, so a later setUseHttps call leaves this device's scheme unchanged.
		this.https = useHttps;
	}

	/**
	 * @return the message for a message key; messages are not translated, so the key itself
	 */
	static String getMessage(String key) {
		return key;
	}

	/**
	 * Scheme of the devices created from now on: HTTPS when true, else HTTP.
	 */
	public static void setUseHttps(boolean https) {
		useHttps = https;
	}

	/**
	 * @param proxy proxy to go through, or null for a direct connection
	 * @param logger logger of the requests, or null for this class's
	 * @throws RxopException when no address is given
	 */
	public static RicohJavaDevice CreateDevice(String address, String rxopPassword, String login, String password,
			HttpHost proxy, Logger logger) throws RxopException {
		// Blank addresses are refused, so url() always has a host; the address is stored trimmed.
		if (address == null || address.trim().isEmpty()) {
			throw new RxopException(StatusCode.DEVICE_NOT_REACHABLE, "CreateDevice", "no device address");
		}
		return new RicohJavaDevice(address.trim(), rxopPassword, login, password, proxy, logger);
	}

	public void setConnectionTimeout(int millis) {
		this.connectionTimeout = millis;
	}

	/**
	 * When true the device reboots once its running jobs end; when false at once.
	 */
	public void setDelayReboot(boolean delay) {
		this.delayReboot = delay;
	}

	/**
	 * When true the whole device reboots; when false the operation panel only.
	 */
	public void setRebootBoth(boolean both) {
		this.rebootBoth = both;
	}

	/**
	 * @return the name the device gives itself
	 */
	public String getDOMDeviceName() throws RxopException {
		Document doc = parse(call(new HttpGet(url("/rxop/device")), StatusCode.UNKNOWN, "getDOMDeviceName"), "getDOMDeviceName");
		// A missing name element gives an empty text, not an error.
		return text(doc.getDocumentElement(), "name");
	}

	/**
	 * @return the product ids of the installed applications
	 */
	public List<String> getInstalledProductIds() throws RxopException {
		Document doc = parse(call(new HttpGet(url("/rxop/apps")), StatusCode.UNKNOWN, "getApps"), "getApps");
		// Every app element counts, at any depth of the answer.
		NodeList apps = doc.getElementsByTagName("app");
		List<String> ids = new ArrayList<>();
		for (int i = 0; i < apps.getLength(); i++) {
			// An app without a productId adds an empty text, so the list size always matches the
			// number of apps.
			ids.add(text((Element) apps.item(i), "productId"));
		}
		return ids;
	}

	/**
	 * Installs an application zip, holding the device lock meanwhile.
	 */
	public void install(File zip) throws RxopException {
		// A failed lock throws before anything is sent, and then no unlock is tried.
		lock();
		try {
			HttpPost post = new HttpPost(url("/rxop/apps"));
			post.setEntity(new FileEntity(zip, ContentType.create("application/zip")));
			call(post, StatusCode.APPLICATION_NOT_INSTALLED, "install " + zip.getName());
		} finally {
			// An unlock failure throws from here and replaces any install failure.
			unlock();
		}
	}

	/**
	 * Removes an installed application, holding the device lock meanwhile.
	 */
	public void uninstall(String productId) throws RxopException {
		lock();
		try {
			// The product id is put into the path as given, without encoding.
			call(new HttpDelete(url("/rxop/apps/" + productId)), StatusCode.APPLICATION_NOT_UNINSTALLED, "uninstall " + productId);
		} finally {
			unlock();
		}
	}

	/**
	 * Reboots the device, or its panel only (see {@link #setRebootBoth}).
	 */
	public void reboot() throws RxopException {
		String target = rebootBoth ? "device" : "panel";
		// E.g. rebootBoth true and delayReboot false give /rxop/reboot?target=device&delay=false.
		HttpPost post = new HttpPost(url("/rxop/reboot?target=" + target + "&delay=" + delayReboot));
		String operation = "reboot " + target;
		CloseableHttpResponse response = send(post, operation);
		try {
			int status = response.getStatusLine().getStatusCode();
			checkAuthentication(status, operation);
			// Checked after 401, so a refused login still reports authentication rather than a
			// declined reboot.
			if (status == 403 || status == 409) {
				throw new RxopException(StatusCode.REBOOT_DECLINED_BY_DEVICE, operation, "declined with status " + status);
			}
			// Any other non-2xx answer, redirects included, counts as not performed.
			if (status / 100 != 2) {
				throw new RxopException(StatusCode.REBOOT_NOT_PERFORMED_BY_DEVICE, operation, "status " + status);
			}
		} finally {
			close(response);
		}
	}

	private void lock() throws RxopException {
		// Only the status matters; the body is not read.
		CloseableHttpResponse response = send(new HttpPost(url("/rxop/lock")), "lock");
		try {
			int status = response.getStatusLine().getStatusCode();
			checkAuthentication(status, "lock");
			if (status / 100 != 2) {
				throw new RxopException(StatusCode.UNKNOWN, "lock", "Failed to lock device, status " + status);
			}
		} finally {
			close(response);
		}
	}

	private void unlock() throws RxopException {
		call(new HttpDelete(url("/rxop/lock")), StatusCode.UNKNOWN, "unlock");
	}

	/**
	 * Sends a request and returns the body of a 2xx answer; any other answer is an
	 * {@link RxopException} with the given status code (401 with AUTHENTICATION_EXCEPTION).
	 */
	private String call(HttpRequestBase request, StatusCode failure, String operation) throws RxopException {
		CloseableHttpResponse response = send(request, operation);
		try {
			int status = response.getStatusLine().getStatusCode();
			// The body is read before the status check so it appears both in the debug log and in
			// the error message.
			String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
			logger.debug(operation + " -> " + status + " " + body);
			checkAuthentication(status, operation);
			if (status / 100 != 2) {
				throw new RxopException(failure, operation, "status " + status + " " + body);
			}
			return body;
		} catch (IOException e) {
			// Reading the body can fail after the answer arrived; that also counts as unreachable.
			throw new RxopException(StatusCode.DEVICE_NOT_REACHABLE, operation, e);
		} finally {
			close(response);
		}
	}

	private CloseableHttpResponse send(HttpRequestBase request, String operation) throws RxopException {
		RequestConfig config = RequestConfig.custom().setConnectTimeout(connectionTimeout)
				.setSocketTimeout(connectionTimeout * 6).setProxy(proxy).build();
		request.setConfig(config);
		// Built on every request: Base64 of "login:password" in UTF-8, e.g. "a:b" gives "YTpi"; a
		// null login or password appears as "null".
		request.setHeader("Authorization", "Basic " + Base64.encodeBase64String((login + ":" + password).getBytes(StandardCharsets.UTF_8)));
		request.setHeader("X-RxOP-Password", rxopPassword);
		// Only the request line is logged, not the headers that hold the passwords.
		logger.debug(operation + " " + request.getRequestLine());
		try {
			return client.execute(request);
		} catch (IOException e) {
			throw new RxopException(StatusCode.DEVICE_NOT_REACHABLE, operation, e);
		}
	}

	private static void checkAuthentication(int status, String operation) throws RxopException {
		if (status == 401) {
			throw new RxopException(StatusCode.AUTHENTICATION_EXCEPTION, operation, "login or password refused");
		}
	}

	/**
	 * Close failures are ignored so they do not replace the result or an earlier exception.
	 */
	private static void close(CloseableHttpResponse response) {
		try {
			response.close();
		} catch (IOException e) {
			// nothing left to read
		}
	}

	private static Document parse(String xml, String operation) throws RxopException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External entities and external DTDs are turned off, so parsing a device answer reads
			// nothing beyond the answer itself.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			return factory.newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			// Any parse failure, a malformed or empty body included, becomes UNKNOWN.
			throw new RxopException(StatusCode.UNKNOWN, operation, e);
		}
	}

	private static String text(Element parent, String tag) {
		NodeList nodes = parent.getElementsByTagName(tag);
		// Only the first matching element counts, at any depth; none gives an empty text.
		return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
	}

	private String url(String path) {
		return (https ? "https://" : "http://") + address + path;
	}
}
