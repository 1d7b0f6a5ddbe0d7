/*
 * Sends service program reads and writes to the device as form-encoded HTTP POSTs and turns the
 * XML answer into SPValue results. getSPData and setSPData build the form, starting with acl and
 * then one code per program (followed by its hex value when writing), and both hand it to send.
 * send adds Basic authentication from the stored login and password, checks the HTTP status, then
 * parses each sp element of the body.
 */
package ricoh.rxop.rxsp;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.commons.codec.binary.Base64;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import ricoh.rxop.rxcommon.RxopException;
import ricoh.rxop.rxcommon.StatusCode;

/**
 * Reads and writes service program values on the device. Each request carries the ACL (the
 * access token for service programs) and the login and password; the device answers per
 * service program with its type and value, or with the error it met.
 * The address is the one given to {@link #create}, optionally with a port ("host:port").
 */
public final class SPManager {

	private final String address;
	private final String login;
	private final String password;

	private SPManager(String address, String login, String password) {
		this.address = address;
		this.login = login;
		this.password = password;
	}

	/**
	 * @throws IOException when no address is given
	 */
	public static SPManager create(String address, String login, String password) throws IOException {
		// A null, empty or all-whitespace address is refused here, so send never builds a URL
		// without a host; otherwise surrounding spaces are cut off.
		if (address == null || address.trim().isEmpty()) {
			throw new IOException("No device address");
		}
		return new SPManager(address.trim(), login, password);
	}

	/**
	 * @return one value per service program, in the order given
	 */
	public List<SPValue> getSPData(String acl, List<ServiceProgram> programs) throws IOException, RxopException {
		List<NameValuePair> form = new ArrayList<>();
		form.add(new BasicNameValuePair("acl", acl));
		for (ServiceProgram sp : programs) {
			form.add(new BasicNameValuePair("code", sp.getName()));
		}
		return send("/sp/get", form, programs);
	}

	/**
	 * Writes the values.
	 *
	 * @return one value per service program as the device holds it after writing, or its error
	 */
	public List<SPValue> setSPData(String acl, Hashtable<ServiceProgram, ByteArray> values) throws IOException, RxopException {
		List<NameValuePair> form = new ArrayList<>();
		form.add(new BasicNameValuePair("acl", acl));
		List<ServiceProgram> programs = new ArrayList<>();
		for (Map.Entry<ServiceProgram, ByteArray> e : values.entrySet()) {
			form.add(new BasicNameValuePair("code", e.getKey().getName()));
			// The value goes out as upper-case hex from ByteArray.toString, so bytes 0x01 0x2C are
			// sent as 012C.
			form.add(new BasicNameValuePair("value", e.getValue().toString()));
			// The programs list follows the Hashtable's iteration order, which is also the order
			// of the per-program failures send builds.
			programs.add(e.getKey());
		}
		return send("/sp/set", form, programs);
	}

	private List<SPValue> send(String path, List<NameValuePair> form, List<ServiceProgram> programs) throws IOException, RxopException {
		HttpPost post = new HttpPost("http://" + address + path);
		// Credentials are joined as login:password, encoded as UTF-8 and then Base64, so login a
		// with password b gives Basic YTpi.
		post.setHeader("Authorization", "Basic " + Base64.encodeBase64String((login + ":" + password).getBytes(StandardCharsets.UTF_8)));
		post.setEntity(new UrlEncodedFormEntity(form, StandardCharsets.UTF_8));
		String body;
		try (CloseableHttpClient client = HttpClients.createDefault();
				CloseableHttpResponse response = client.execute(post)) {
			int status = response.getStatusLine().getStatusCode();
			// The body is read before the status checks so a refusal message can include it; a
			// response without an entity counts as an empty body.
			body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
			if (status == 401) {
				throw new RxopException(StatusCode.AUTHENTICATION_EXCEPTION, "SPManager", "login or password refused by " + address);
			}
			// Integer division keeps only the status class: 200 and 204 give 2 and go on to
			// parsing, while 404 gives 4 and yields one failed SPValue per program instead of an
			// exception.
			if (status / 100 != 2) {
				List<SPValue> failed = new ArrayList<>();
				for (ServiceProgram sp : programs) {
					failed.add(new SPValue(sp, new IOException("Refused by " + address + " with status " + status + " " + body)));
				}
				return failed;
			}
		}
		List<SPValue> result = new ArrayList<>();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			factory.setExpandEntityReferences(false);
			// Only sp elements are read, wherever they sit in the document, and the results follow
			// their document order.
			NodeList nodes = factory.newDocumentBuilder()
					.parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8))).getElementsByTagName("sp");
			for (int i = 0; i < nodes.getLength(); i++) {
				Element e = (Element) nodes.item(i);
				// A code attribute that is not in service program form gives a null program in the
				// SPValue.
				ServiceProgram sp = ServiceProgram.getServiceProgram(e.getAttribute("code"));
				if (e.hasAttribute("error")) {
					result.add(new SPValue(sp, new IOException(e.getAttribute("error"))));
				} else {
					result.add(new SPValue(sp, e.getAttribute("type"), ByteArray.fromHex(e.getAttribute("value"))));
				}
			}
		} catch (Exception e) {
			// Any failure here (parser setup, malformed XML or a non-hex value) drops the results
			// gathered so far and surfaces as an IOException with the cause attached.
			throw new IOException("Unreadable answer from " + address, e);
		}
		return result;
	}
}
