/*
 * Talks to a device's firmware service over HTTP with Basic authentication. getFirmwareInfo
 * fetches an XML list of the installed modules. updateFirmware calls it first and skips the upload
 * when a module matches the file; otherwise it posts the file as multipart form data. Each step is
 * logged and passed to Observers as a message text. Failures to reach the device, a refused login,
 * a bad status and an unreadable list all become FirmwareDeviceException.
 */
package ricoh.rxop.firmware;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.log4j.Logger;
import org.apache.commons.codec.binary.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A device seen through its firmware service: lists the installed firmware modules and uploads
 * firmware files. Observers are told of each step with a message text.
 * The address is the one given to {@link #CreateDevice}, optionally with a port ("host:port").
 */
public class RicohFwDevice extends Observable {

	private static final String LIST_PATH = "/firmware/list";
	private static final String UPDATE_PATH = "/firmware/update";
	/**
	 * Used as both the connect and the socket timeout, so a request waits at most 10 seconds to
	 * connect and 10 seconds for data.
	 */
	private static final int TIMEOUT_MS = 10000;

	private final String address;
	private final String login;
	private final String password;
	private final List<String> messages = new ArrayList<>();
	private final DeviceLogger logger;
	private boolean logging = true;

	private RicohFwDevice(String address, String login, String password) {
		this.address = address;
		this.login = login;
		this.password = password;
		this.logger = new DeviceLogger(this, Logger.getLogger(RicohFwDevice.class));
	}

	/**
	 * Prepares the device; nothing is sent until an operation is called.
	 *
	 * @throws FirmwareDeviceException when no address is given
	 */
	public static RicohFwDevice CreateDevice(String address, String login, String password) throws FirmwareDeviceException {
		// A null, empty or whitespace-only address is refused; a valid one is trimmed, so "
		// printer:8080 " becomes "printer:8080" in every URL.
		if (address == null || address.trim().isEmpty()) {
			throw new FirmwareDeviceException("No device address");
		}
		return new RicohFwDevice(address.trim(), login, password);
	}

	/**
	 * Reads the firmware modules installed on the device.
	 */
	public RicohDeviceFirmware[] getFirmwareInfo() throws FirmwareDeviceException {
		HttpResponseInfo response = send(new HttpGet(url(LIST_PATH)));
		logger.debugTo(new LoggableResponse(response));
		// 401 is checked first so a refused login gets its own message; any other status that is
		// not OK is reported with its code.
		if (response.getStatusCode() == 401) {
			throw new FirmwareDeviceException("Authentication refused by " + address);
		}
		if (!response.isOk()) {
			throw new FirmwareDeviceException("Firmware list refused by " + address + " with status " + response.getStatusCode());
		}
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// External entities and external DTDs are switched off, so the parser reads only the
			// response body and loads nothing further.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			Document doc = factory.newDocumentBuilder()
					.parse(new ByteArrayInputStream(response.getBody().getBytes(StandardCharsets.UTF_8)));
			// Each element named firmware, at any depth, gives one entry in document order; an
			// attribute missing from an element reads as an empty text, as DOM getAttribute
			// returns.
			NodeList nodes = doc.getElementsByTagName("firmware");
			RicohDeviceFirmware[] result = new RicohDeviceFirmware[nodes.getLength()];
			for (int i = 0; i < result.length; i++) {
				Element e = (Element) nodes.item(i);
				result[i] = new RicohDeviceFirmware(e.getAttribute("module"), e.getAttribute("partNumber"), e.getAttribute("version"));
			}
			logger.info(result.length + " firmware modules on " + address);
			return result;
		} catch (Exception e) {
			throw new FirmwareDeviceException("Unreadable firmware list from " + address, e);
		}
	}

	/**
	 * Uploads a firmware file (multipart form) unless the device already holds the same firmware.
	 */
	public void updateFirmware(FirmwareFile file) throws FirmwareDeviceException {
		// Because the list is fetched first, a device that refuses the list also blocks the
		// upload.
		RicohDeviceFirmware[] installed = getFirmwareInfo();
		for (RicohDeviceFirmware fw : installed) {
			// This takes the FirmwareFile branch of RicohDeviceFirmware.equals: a match is the
			// same part number, or the same module name and version.
			if (fw.equals(file)) {
				notifyStep("Firmware " + file.getName() + " is already installed as " + fw.getModuleName() + " " + fw.getVersion());
				return;
			}
		}
		notifyStep("Uploading firmware " + file);
		HttpPost post = new HttpPost(url(UPDATE_PATH));
		post.setEntity(MultipartEntityBuilder.create()
				.addBinaryBody("firmware", file.getFile(), ContentType.APPLICATION_OCTET_STREAM, file.getName()).build());
		HttpResponseInfo response = send(post);
		logger.debugTo(new LoggableResponse(response));
		if (!response.isOk()) {
			throw new FirmwareDeviceException("Firmware " + file.getName() + " refused by " + address + " with status " + response.getStatusCode());
		}
		notifyStep("Firmware " + file.getName() + " installed");
	}

	private void notifyStep(String message) {
		logger.info(message);
		// setChanged must come before notifyObservers, otherwise Observable sends nothing.
		setChanged();
		notifyObservers(message);
	}

	private HttpResponseInfo send(HttpRequestBase request) throws FirmwareDeviceException {
		RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT_MS).setSocketTimeout(TIMEOUT_MS).build();
		CloseableHttpClient client = HttpClients.custom().setDefaultRequestConfig(config).build();
		// Login and password are joined as login:password and sent on every request, so a null
		// login or password is sent as the text null.
		request.setHeader("Authorization", "Basic "
				+ Base64.encodeBase64String((login + ":" + password).getBytes(StandardCharsets.UTF_8)));
		try {
			CloseableHttpResponse response = client.execute(request);
			return new HttpResponseInfo(client, response, request);
		} catch (IOException e) {
			throw new FirmwareDeviceException("Device " + address + " not reachable", e);
		}
	}

	private String url(String path) {
		// Plain HTTP with the address as given, so a host:port address works as is.
		return "http://" + address + path;
	}

	void addMessage(String message) {
		messages.add(message);
	}

	boolean isLogging() {
		return logging;
	}
}
