/*
 * Uploads and downloads files against a remote HTTPS server and fetches arbitrary URLs, reusing
 * the session cookies, CSRF token, endpoint, base url and context root held by the inherited
 * service state. An upload splits a byte array into fragments of fragmentSize bytes and posts each
 * one as a multipart form to contextRoot plus UPLOAD_PATH. It then posts an empty closing
 * fragment, and the state word in the server's <BODY> reply decides whether to move on, step back,
 * finish or fail. Downloads post the file name to contextRoot plus /download.do and either return
 * the bytes or write them to a file that must resolve inside the destination folder. Every request
 * goes through one HttpClient, built on first use either directly or through a system or manually
 * configured proxy chosen from the user properties.
 */
package dorsaZo.src.connection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.ws.http.HTTPException;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.certificate.CertificateUtils;
import dorsaZo.src.certificate.ProxyDetector;

import model.beans.BeanParametros;
import model.beans.SendResult;

import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthSchemeProvider;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.config.AuthSchemes;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.TrustSelfSignedStrategy;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.auth.BasicSchemeFactory;
import org.apache.http.impl.auth.DigestSchemeFactory;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.ssl.SSLContextBuilder;
import org.apache.http.util.EntityUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import services.DownloadException;
import services.TransferService;

import view.SimpleSwingBrowser;

/**
 * Servicio de transferencia por HTTPS con sus operaciones genericas.
 *
 */
public class HttpTransferService extends AbstractHttpsService implements TransferService {

    /**
     * Logger
     */
    private static final Logger logger = LogManager.getLogger(HttpTransferService.class);
    /**
     * Número maximo de veces que se reintenta la descarga
     */
    private static final int RETRY_LIMIT = 3;

    /**
     * Milliseconds slept by pauseBeforeRetry between the failed attempts of getURL; with
     * RETRY_LIMIT at 3, a call that fails every attempt waits about 300 ms in total.
     */
    private static final long RETRY_DELAY_MS = 100;

    /**
     * Ruta de la llamada de upload.
     */
    public static final String UPLOAD_PATH = "/upload.do";

    /**
     * Ruta para upload.
     */
    public static final String CONVERT_UPLOAD_PATH = "/uploadFileToConvert.do";
    /**
     * Matches a reply whose <BODY> element holds seven ';'-separated fields. uploadSMIME reads
     * group 1 as the job id, 2 as the state, 3 as the fragment to repeat from, 5 as the client
     * error, 6 as idLexnet and 7 as the stamp date, and ignores group 4. Because each group is
     * greedy, any extra ';' ends up in the earlier groups. Because '.' does not cross line breaks,
     * the body has to sit on one line.
     */
    private final static String BODY_PATTERN = ".*<BODY>(.*);(.*);(.*);(.*);(.*);(.*);(.*)</BODY>.*";

    /**
     * Ruta del servicio estadoEnvio
     */
    public static final String STATUS_PATH = "/estadoEnvio.do";

    /**
     * Plantilla de query del servicio estadoEnvio
     */
    public static final String STATUS_QUERY_FORMAT = "jobId={0}&postStatus={1}&clientError={2}&idLexnet={3}&fechaSellado={4}";

    /**
     * Identificador del estado de envío ErrorProcesado
     */
    public static final String ERROR_PROCESSED = "errorProcesado";

    /**
     * Identificador del estado de envío ResProcesado
     */
    public static final String RES_PROCESSED = "resProcesado";

    /**
     * Identificador del estado de envío DestinoNoDecanato
     */
    public static final String DESTINO_NO_DECANATO = "destinoNoDecanato";

    /**
     * Caracter separador.
     */
    public static final String HASH = "#";

    /**
     * Relación de flags de configuración.
     */
    protected static final Map<String, Boolean> CONFIG_FLAGS = new HashMap<String, Boolean>();

    /**
     * Tamaño máximo de los fragmentos.
     */
    private int fragmentSize;

    static {
        // Filled once when the class loads; the map is static and shared by every instance, so a
        // put anywhere changes it for all of them.
        CONFIG_FLAGS.put("cookie.jsessionid", Boolean.TRUE);
        CONFIG_FLAGS.put("https.postSize", Boolean.FALSE);
        CONFIG_FLAGS.put("cert.subjectDN", Boolean.TRUE);
        CONFIG_FLAGS.put("cert.serialNumber", Boolean.TRUE);
        CONFIG_FLAGS.put("cert.issuerDN", Boolean.TRUE);
        CONFIG_FLAGS.put("https.url", Boolean.FALSE);
        CONFIG_FLAGS.put("https.url.contextroot", Boolean.FALSE);
    }

    /**
     * El objeto de cliente HTTP
     */
    private HttpClient httpClient;

    /**
     * Crea una instancia de objeto por defecto.
     *
     * @param configuracion El objeto de configuración de la conexión.
     * @throws ConnectionException Error al construir el servicio.
     */
    public HttpTransferService(Properties configuracion, Properties propiedades, BeanParametros parametros)
            throws ConnectionException {
        // The superclass receives all three arguments before fragmentSize is read, so parametros
        // must be non-null here.
        super(configuracion, propiedades, parametros);
        // postSize must be a decimal integer, or Integer.parseInt throws NumberFormatException and
        // the service is not built; it is the largest number of smime bytes sent in one upload
        // request.
        fragmentSize = Integer.parseInt(parametros.getPostSize());
    }

    /**
     * Envía la petición al servidor para subir un fichero. El fichero se
     * transfiere en fragmentos de tamaño fijo como peticiones multipart.
     *
     * @param smime Stream con los datos a enviar.
     * @return El resultado del envío.
     * @throws ConnectionException Error en la conexión.
     */
    @Override
    public SendResult uploadSMIME(byte[] smime, String idEnvio, String nameFich, boolean binary)
            throws ConnectionException, SocketException {
        logger.info("TransferService.uploadSMIME launched");
        // The single result object, filled and returned only on a FINAL or ERRORENSERVIDOR reply;
        // every other exit leaves through an exception.
        SendResult resultadoEnvioBean = new SendResult();
        try {

            // Calculamos el numero de chunks
            double len = smime.length;
            // The count is computed in double: a remainder rounds the quotient up, an exact
            // multiple keeps it, and any length up to fragmentSize, including zero, stays at one
            // fragment.
            double tmp1;
            double tmp2;
            int numFragments = 1;
            if (len > fragmentSize) {
                tmp1 = len / fragmentSize;
                tmp2 = len % fragmentSize;
                // Example with fragmentSize 1000: a 2500-byte smime has remainder 500, so (2500 -
                // 500) / 1000 + 1 = 3 fragments of 1000, 1000 and 500 bytes; a 2000-byte one has
                // remainder 0 and gives exactly 2.
                numFragments = tmp2 > 0 ? (int) ((len - tmp2) / fragmentSize + 1) : (int) tmp1;
            }

            // Construimos la url para realizar la peticion
            URL urlPost = new URL(url.getProtocol(), url.getHost() + url.getPath(), url.getPort(),
                    contextRoot + UPLOAD_PATH);
            // Set from the first parsed reply and kept for all later fragments and for the status
            // query.
            String jobId = null;

            logger.info("Peticion de uploadSMIME a :" + urlPost.toString());
            logger.info("Uploading smime[" + len + " bytes] in " + numFragments + " fragments to "
                    + urlPost.toURI().toString() + ".");
            int i = 0;
            // Makes numFragments + 1 passes: indexes 0 to numFragments - 1 carry data and index
            // numFragments is the empty closing request. Server replies can move i backwards, so
            // the number of requests is not bounded by this count.
            while (i < numFragments + 1) {
                // Each request disables the client's own cookie handling and sets the Cookie
                // header by hand, so only the inherited session cookies are sent; the CSRF token
                // goes both in the X-CSRF-TOKEN header and in the _csrf part.
                RequestConfig params = RequestConfig.custom().setCookieSpec("ignoreCookies").build();
                HttpPost filePost = new HttpPost(urlPost.toURI().toString());
                filePost.setConfig(params);
                filePost.setHeader("Cookie", cookies);
                filePost.setHeader("X-CSRF-TOKEN", token);
                List<NameValuePair> formFields = new ArrayList<NameValuePair>();
                formFields.add(new BasicNameValuePair("ACCESSCONTROL", endpoint));
                formFields.add(new BasicNameValuePair("_csrf", token));

                // Contenedores de parametros
                StringBody _accesControl = new StringBody(endpoint, ContentType.MULTIPART_FORM_DATA);
                // dnDestino is always sent empty. Both the idEnvio and jobId parts carry the
                // caller's idEnvio; the job id returned by the server is used only in the status
                // query.
                StringBody dnDestino = new StringBody("", ContentType.TEXT_PLAIN);
                StringBody envio = new StringBody(idEnvio, ContentType.TEXT_PLAIN);
                StringBody job = new StringBody(idEnvio, ContentType.TEXT_PLAIN);
                StringBody totalTrozos = new StringBody(Integer.toString(numFragments), ContentType.TEXT_PLAIN);
                StringBody nameFichCBC = new StringBody(nameFich, ContentType.TEXT_PLAIN);
                StringBody _csrf = new StringBody(token, ContentType.TEXT_PLAIN);

                ByteArrayBody theFile = null;
                StringBody pctgSP = null;
                StringBody trozoSP = null;
                byte[] theFileData = null;
                String file = new String();

                if (i < numFragments) {

                    // El fichero.
                    if (numFragments > i + 1) {
                        // Every fragment but the last copies a full fragmentSize slice starting at
                        // offset fragmentSize * i.
                        logger.info("Uploading " + fragmentSize + " bytes for  fragment #" + i + ".");
                        theFileData = new byte[fragmentSize];
                        System.arraycopy(smime, fragmentSize * i, theFileData, 0, fragmentSize);
                    } else {
                        logger.info("Uploading " + (len - fragmentSize * i) + " bytes for  fragment #" + i + ".");
                        // The last data fragment takes what remains: with 2500 bytes and
                        // fragmentSize 1000, i is 2 and 2500 - 2000 = 500 bytes are copied.
                        theFileData = new byte[(int) (len - fragmentSize * i)];
                        System.arraycopy(smime, fragmentSize * i, theFileData, 0, (int) (len - fragmentSize * i));
                    }
                    // Fragment numbers sent to the server are 1-based, so index i goes out as
                    // trozo i + 1.
                    trozoSP = new StringBody("" + (i + 1), ContentType.TEXT_PLAIN);

                    file = "theFile";

                    // Text content is labelled message/rfc822 with ISO-8859-1 and binary content
                    // as application/octet-stream; the part is named theFile either way.
                    if (!binary) {
                        theFile = new ByteArrayBody(theFileData,
                                ContentType.create("message/rfc822", "ISO-8859-1"), "theFile");

                    } else {
                        theFile = new ByteArrayBody(theFileData, ContentType.DEFAULT_BINARY, "theFile");
                    }

                    // Integer progress percentage: with 3 fragments the passes send 33, 66 and
                    // 100.
                    pctgSP = new StringBody("" + (i + 1) * 100 / numFragments, ContentType.TEXT_PLAIN);
                } else {
                    // Closing pass: the file part is named noFile and holds zero bytes, trozo
                    // repeats numFragments and pctg is fixed at 100.
                    theFileData = "".getBytes();
                    file = "noFile";
                    if (!binary) {
                        theFile = new ByteArrayBody(theFileData,
                                ContentType.create("message/rfc822", "ISO-8859-1"), "noFile");
                    } else {
                        theFile = new ByteArrayBody(theFileData, ContentType.DEFAULT_BINARY, "noFile");
                    }
                    new StringBody("" + (i), ContentType.TEXT_PLAIN);
                    trozoSP = new StringBody("" + (i), ContentType.TEXT_PLAIN);
                    pctgSP = new StringBody("100", ContentType.TEXT_PLAIN);
                }

                // Montamos el multipart
                HttpEntity reqEntity = MultipartEntityBuilder.create().setMode(HttpMultipartMode.BROWSER_COMPATIBLE)
                        .addPart("ACCESSCONTROL", _accesControl).addPart("_csrf", _csrf).addPart("dnDestino", dnDestino)
                        .addPart("idEnvio", envio).addPart("jobId", job).addPart("trozo", trozoSP)
                        .addPart("totalTrozos", totalTrozos).addPart("pctg", pctgSP).addPart("nameFichCBC", nameFichCBC)
                        .addPart(file, theFile).build();
                // The entity above is built in browser-compatible mode, where each part carries
                // only its Content-Disposition header, with all fragment metadata plus the file
                // part.
                filePost.setEntity(reqEntity);
                boolean continueLoop = false;
                // Executes through the shared client built on first use. The body is read into
                // stream at once so it can be matched after any redirect re-posts replace it.
                HttpResponse response = getHttpClient().execute(filePost);
                int status = response.getStatusLine().getStatusCode();
                String stream = CertificateUtils.readInputStreamText(response.getEntity().getContent());

                // Counts redirect re-posts for this fragment; at most four follow the first
                // request.
                int cont = 0;
                // url temporal redirect
                while ((status == 301 || status == 302) && cont < 4) {
                    // On 301 or 302 the same upload URL is posted again, not the Location target.
                    // The entity is rebuilt in default mode without the ACCESSCONTROL part, and
                    // the fragment is sent through addBinaryBody.
                    HttpPost filePost2 = new HttpPost(urlPost.toURI().toString());
                    RequestConfig params2 = RequestConfig.custom().setCookieSpec("ignoreCookies").build();
                    filePost2.setConfig(params2);
                    filePost2.setHeader("Cookie", cookies);
                    filePost2.setHeader("X-CSRF-TOKEN", token);

                    // Montamos el multipart
                    HttpEntity reqEntity2 = MultipartEntityBuilder.create()

                            .addPart("_csrf", _csrf).addPart("dnDestino", dnDestino).addPart("idEnvio", envio)
                            .addPart("jobId", job).addPart("trozo", trozoSP).addPart("totalTrozos", totalTrozos)
                            .addPart("pctg", pctgSP).addPart("nameFichCBC", nameFichCBC)
                            .addBinaryBody(file, theFileData).build();
                    filePost2.setEntity(reqEntity2);

                    response = getHttpClient().execute(filePost2);
                    status = response.getStatusLine().getStatusCode();
                    logger.info("Reintento Uploading to fragment #" + i + " to " + urlPost.toURI().toString()
                            + " :status[" + status + "] " + response.getLastHeader("Location"));

                    stream = CertificateUtils.readInputStreamText(response.getEntity().getContent());
                    // cont is incremented inside this log call, and that increment is what ends
                    // the redirect loop while the server keeps redirecting.
                    logger.info("####### Status " + status + " reintento " + cont++ + " "
                            + response.getLastHeader("Location"));
                }

                logger.debug("Uploading fragment #" + i + " to " + urlPost.toURI().toString() + ": status[" + status
                        + "] ");
                logger.debug("Uploading fragment #" + i + " to " + urlPost.toURI().toString() + ": Received HTTP status["
                        + status + "] and data[" + response + "].");

                // Only a 200 reply is parsed; any other status is logged below and the loop moves
                // to the next index.
                if (status == HttpURLConnection.HTTP_OK) {
                    Pattern pattern = Pattern.compile(BODY_PATTERN);
                    Matcher matcher = pattern.matcher(stream);
                    // A 200 reply without a matching <BODY> ends the whole upload with an error.
                    if (matcher.find() && matcher.groupCount() == 7) {
                        String jobidResponse = matcher.group(1);
                        String stateResponse = matcher.group(2);
                        String repeatFragmentResponse = matcher.group(3);
                        String clientErrorResponse = matcher.group(5);
                        String idLexnet = matcher.group(6);
                        String fechaSellado = matcher.group(7);

                        // Only the first reply sets jobId; job ids in later replies are ignored.
                        if (jobId == null) {
                            jobId = jobidResponse;
                        }
                        // State words are compared ignoring case. A state not listed in this chain
                        // leaves continueLoop false, so the loop advances as if the fragment had
                        // succeeded.
                        if ("FINAL".equalsIgnoreCase(stateResponse)) {
                            logger.info("TransferServiceImpl.uploadSMIME fragments successful");
                            // Each value is URL-encoded in UTF-8. jobId is non-null by now,
                            // because the first parsed reply always sets it.
                            String query = MessageFormat.format(STATUS_QUERY_FORMAT,
                                    URLEncoder.encode(jobId, "UTF-8"),
                                    URLEncoder.encode("FINAL", "UTF-8"),
                                    URLEncoder.encode(clientErrorResponse, "UTF-8"),
                                    URLEncoder.encode(idLexnet, "UTF-8"),
                                    URLEncoder.encode(fechaSellado, "UTF-8"));
                            // The stored response is a relative path plus query, such as
                            // contextRoot/estadoEnvio.do?jobId=...&postStatus=FINAL..., not a full
                            // URL; the local name hides the inherited url field inside this block.
                            String url = contextRoot + STATUS_PATH + '?' + query;
                            resultadoEnvioBean.setResponse(url);
                            resultadoEnvioBean.setIdLexnet(idLexnet);
                            resultadoEnvioBean.setStampDate(fechaSellado);
                            logger.info("uploadSMIME " + resultadoEnvioBean.toDetailedString());
                            return resultadoEnvioBean;
                        } else if ("SIGUIENTE".equalsIgnoreCase(stateResponse)) {
                            logger.info("TransferServiceImpl.uploadSMIME fragment #" + i + " successful");

                            // Tras el trozo vacio final se vuelve al ultimo
                            // trozo con datos.
                            if (numFragments == i) {
                                // A SIGUIENTE on the empty closing request sends the loop back to
                                // the last data fragment. That fragment is uploaded again and
                                // followed by another closing request until the server answers
                                // with a different state.
                                i = numFragments - 1;
                                continueLoop = true;
                            }
                        } else if ("RECHAZADO".equalsIgnoreCase(stateResponse)) {
                            // RECHAZADO, JOBIDINCORRECTO and TODEFINITIVO end the upload; the
                            // ConnectionException thrown here then passes through the catch blocks
                            // at the end of the method.
                            String msg = "Error while uploading fragment #" + i + ": rejected.";
                            logger.error(msg);
                            throw new ConnectionException(msg);
                        } else if ("JOBIDINCORRECTO".equalsIgnoreCase(stateResponse)) {
                            String msg = "Error while uploading fragment #" + i + ": jobid incorrect.";
                            logger.error(msg);
                            throw new ConnectionException(msg);
                        } else if ("TO".equalsIgnoreCase(stateResponse)) {
                            logger.info("Waiting for job\u00c3\u201a\u00c2\u00b4s end.");
                            // TO also sends the loop back to the last data fragment, so it is
                            // resent and followed by a fresh closing request.
                            i = numFragments - 1;
                            continueLoop = true;
                        } else if ("TODEFINITIVO".equalsIgnoreCase(stateResponse)) {
                            String msg = "Error while uploading fragment #" + i + ": timeout definitive.";
                            logger.error(msg);
                            throw new ConnectionException(msg);
                        } else if ("REPETIRANTERIOR".equalsIgnoreCase(stateResponse)) {
                            logger.error("Error while uploading fragment #" + i + ": repeat last.");
                            // REPETIRANTERIOR moves back one index and blocks the increment, so
                            // the fragment before the current one is sent next.
                            i--;
                            continueLoop = true;
                        } else if ("REPETIRPORID".equalsIgnoreCase(stateResponse)) {
                            // REPETIRPORID jumps to the 0-based index derived from the server's
                            // 1-based fragment number; for example, a field of 2 resends from
                            // index 1.
                            int id = parseFragmentIndex(repeatFragmentResponse, numFragments);
                            logger.error("Error while uploading fragment #" + i + ": repeat since " + id + ".");
                            i = id;
                            continueLoop = true;
                        } else if ("ERRORENSERVIDOR".equalsIgnoreCase(stateResponse)) {
                            // Only jobId, postStatus and clientError are supplied. The result is
                            // returned rather than thrown, so callers learn of this server error
                            // only through the response URL.
                            String query = MessageFormat.format(STATUS_QUERY_FORMAT,
                                    URLEncoder.encode(jobId, "UTF-8"),
                                    URLEncoder.encode("ERRORENSERVIDOR", "UTF-8"),
                                    URLEncoder.encode(clientErrorResponse, "UTF-8"));
                            String url = contextRoot + STATUS_PATH + '?' + query;
                            resultadoEnvioBean.setResponse(url);
                            logger.info("uploadSMIME " + resultadoEnvioBean.toDetailedString());
                            return resultadoEnvioBean;
                        }
                    } else {
                        String msg = "Error while uploading fragment #" + i + " SMIME: response incorrect.";
                        logger.error(msg);
                        throw new ConnectionException(msg);
                    }
                } else {
                    // A non-200 status does not stop the upload, and the same fragment is not
                    // retried; the loop simply moves on.
                    logger.error("Error while uploading fragment #" + i + ": received HTTP status[" + status + "]. ");
                }

                // Seguimos curso hasta el siguiente paso,
                // FINAL o ERROR finalizan el proceso, REPETIR vuelve al paso
                // anterior.
                if (!continueLoop) {
                    // Advances only when no state above has already set the next index.
                    i++;
                }
            }
            // Reached when the loop runs out without a FINAL or ERRORENSERVIDOR reply, for example
            // when the closing request got a non-200 status.
            String msg = "Error while uploading SMIME";
            logger.error(msg);
            throw new ConnectionException(msg);
        } catch (NoRouteToHostException ne) {
            // Connection losses are rethrown unchanged so callers can tell them apart from
            // protocol errors. NoRouteToHostException is a SocketException, so it needs its own
            // handler placed before the next one.
            String msg = "Error while uploading , se pierde conexion";
            logger.error(msg, ne);
            throw ne;
        } catch (SocketException se) {
            // Other socket errors are also rethrown as they are, matching the throws clause.
            String msg = "Error while uploading , error en el socket";
            logger.error(msg, se);
            throw se;
        } catch (Exception e) {
            // Remaining exceptions, such as URISyntaxException from toURI or encoding errors, are
            // logged and wrapped in a new ConnectionException with the cause kept.
            String msg = "Error while uploading SMIME";
            logger.error(msg, e);
            throw new ConnectionException(msg, e);
        }
    }

    /**
     * Calcula el indice al que el servidor pide que se retroceda.
     */
    private int parseFragmentIndex(String repeatFragmentResponse, int numFragments) {
        // Turns the server's 1-based fragment number into a 0-based loop index.
        int id = 0;
        try {
            id = Integer.parseInt(repeatFragmentResponse) - 1;
            // Out-of-range numbers fall back to the last data fragment: with 3 fragments, "0"
            // gives -1 and "9" gives 8, and both become 2, while "2" gives 1.
            if (id <= -1 || id >= numFragments) {
                id = numFragments - 1;
            }
        } catch (NumberFormatException e) {
            // A non-numeric field restarts the upload from the first fragment.
            id = 0;
        }
        return id;
    }

    /**
     * Descarga el contenido de una url de forma autenticada.
     *
     * @param url La url a descargar.
     * @return Un array de bytes con la información de la url.
     * @throws ConnectionException Error en la conexión.
     */
    @Override
    public byte[] getURL(String url) throws ConnectionException {
        logger.info("TransferService.getURL launched");

        // A malformed URL makes the method return null instead of throwing.
        byte[] valueToReturnIfFails = null;

        try {

            // Compruebo que la URL es valida
            URL sourceURL = parseUrl(url);
            if (sourceURL == null) {
                return valueToReturnIfFails;
            }
            int j = 0;
            // The same request object is reused for every attempt, so cookies and the CSRF token
            // are set only once.
            HttpPost urlPost = new HttpPost(sourceURL.toURI().toString());
            RequestConfig params = RequestConfig.custom().setCookieSpec("ignoreCookies").build();
            urlPost.setConfig(params);
            urlPost.setHeader("Cookie", cookies);
            urlPost.setHeader("X-CSRF-TOKEN", token);

            // Sends at most RETRY_LIMIT requests; the method returns on the first 200 and
            // otherwise fails after the third.
            for (j = 0; j < RETRY_LIMIT; j++) {

                // Descargo el fichero URL con una peticion HTTPS usando el post
                // de apache
                HttpResponse response = getHttpClient().execute(urlPost);
                int status = response.getStatusLine().getStatusCode();
                logger.info(
                        "Get url[" + url + "]: Received HTTP status[" + status + "]. " + response.getFirstHeader("Location"));
                // Si la respuesta es 200 proceso la respuesta
                if (status == HttpURLConnection.HTTP_OK) {

                    // The whole body is buffered in memory, so the returned array holds the
                    // complete content.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();

                    response.getEntity().writeTo(baos);

                    return baos.toByteArray();
                } else {
                    // en caso de error, esperar un poco para reintentar
                    EntityUtils.consume(response.getEntity());
                    // The body is consumed before pausing so the connection goes back to the
                    // client's pool before the next attempt.
                    pauseBeforeRetry();
                }
            }
            // This ConnectionException is caught by the handler below and wrapped once more with
            // the same message.
            String msg = "Error while getting URL";
            logger.error(msg);
            throw new ConnectionException(msg);

        } catch (Exception e) {
            // Any failure, whether I/O, a bad URI or exhausted retries, reaches the caller as a
            // ConnectionException carrying the cause.
            String msg = "Error while getting URL";
            logger.error(msg);
            throw new ConnectionException(msg, e);
        }
    }

    /**
     * Pause.
     */
    private void pauseBeforeRetry() {
        // Sleeps RETRY_DELAY_MS. If interrupted, it restores the interrupt flag so callers further
        // up can still see it, and the retry goes on without the full delay.
        try {
            Thread.sleep(RETRY_DELAY_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Parsea una URL; devuelve null si esta mal formada.
     */
    private URL parseUrl(String url) {
        // Returns null for a malformed string; the error is only logged, and no exception reaches
        // the caller.
        URL sourceURL = null;
        try {
            sourceURL = new URL(url);
        } catch (MalformedURLException e) {
            String msg = "Error getting URL: bad url.";
            logger.error(msg, e);
            try {
                throw new ConnectionException(msg);
            } catch (ConnectionException e1) {
                msg = "Error getting URL: bad url.";
                logger.error(msg, e1);
            }
        }
        return sourceURL;
    }

    /**
     * Descarga un fichero del servidor y lo almacena en la ruta indicada
     *
     * @param nameFile    El nombre del fichero.
     * @param pahtDestino La ruta donde se almacena el fichero.
     * @throws DownloadException   Error en la descargar
     * @throws URISyntaxException Error HTTP
     */
    @Override
    public boolean downloadFile(String nameFile, String pahtDestino, boolean esRecibi, boolean esCorrecion)
            throws DownloadException, URISyntaxException {
        // Saves the file under the server's name inside pahtDestino, with no explicit file name,
        // and always passes borrar as true.
        return downloadFileToPath(nameFile, pahtDestino, null, esRecibi, esCorrecion, true);

    }

    /**
     * Descarga un fichero del servidor y lo almacena en la ruta indicada
     *
     * @param nameFile    El nombre del fichero.
     * @param pahtDestino La ruta donde se almacena el fichero.
     * @throws DownloadException   Error en la descargar
     * @throws URISyntaxException Error HTTP
     */
    @Override
    public boolean downloadFileAndDelete(String nameFile, String pahtDestino, boolean esRecibi, boolean esCorrecion,
                                         boolean borrar) throws DownloadException, URISyntaxException {
        // Same as downloadFile, but the caller chooses borrar.
        return downloadFileToPath(nameFile, pahtDestino, null, esRecibi, esCorrecion, borrar);

    }

    /**
     * Descarga un fichero del servidor y lo devuelve
     *
     * @param nameFile El nombre del fichero.
     * @param borrar   borra el fichero o no
     * @throws DownloadException   Error en la descargar
     * @throws URISyntaxException Error HTTP
     */
    @Override
    public byte[] downloadFileBytes(String nameFile, String pahtDestino, String destFileName, boolean esRecibi,
                                    boolean esCorrecion, boolean borrar) throws DownloadException, URISyntaxException {
        // Returns the bytes and never writes to disk. destFileName, esRecibi and esCorrecion are
        // not used, and pahtDestino appears only in an error message.
        logger.debug("ENTRO EN downloadFichero()" + nameFile);
        int status = 0;
        File file = null;

        try {

            // Keeps the protocol, host and port of the inherited url and replaces its path with
            // contextRoot + /download.do.
            URL urlPost = new URL(url.getProtocol(), url.getHost(), url.getPort(), contextRoot + "/download.do");
            HttpPost filePost = new HttpPost(urlPost.toURI().toString());
            RequestConfig params = RequestConfig.custom().setCookieSpec("ignoreCookies").build();
            filePost.setConfig(params);
            filePost.setHeader("Cookie", cookies);
            filePost.setHeader("X-CSRF-TOKEN", token);
            StringBody _csrf = new StringBody(token, ContentType.TEXT_PLAIN);
            // The d part is present only when borrar is true, and its value is then the text
            // "false".
            StringBody delete = null;
            StringBody _accesControl = new StringBody(endpoint, ContentType.TEXT_PLAIN);
            StringBody fileParam = new StringBody(nameFile, ContentType.TEXT_PLAIN);

            if (borrar) {
                delete = new StringBody(Boolean.FALSE.toString(), ContentType.TEXT_PLAIN);
            }
            logger.debug("Peticion de downloadFichero a :" + urlPost.toString());
            HttpEntity reqEntity = null;
            try {
                // Both bodies carry the CSRF token, the endpoint as ACCESSCONTROL and the file
                // name as fichero; the d part is the only difference.
                if (delete == null) {
                    reqEntity = MultipartEntityBuilder.create().addPart("_csrf", _csrf)
                            .addPart("ACCESSCONTROL", _accesControl).addPart("fichero", fileParam).build();
                } else {
                    reqEntity = MultipartEntityBuilder.create().addPart("_csrf", _csrf).addPart("d", delete)
                            .addPart("ACCESSCONTROL", _accesControl).addPart("fichero", fileParam).build();
                }
                // Montamos el multipart
                filePost.setEntity(reqEntity);

                // Makes a single attempt; unlike downloadFileToPath, this method has no redirect
                // loop.
                HttpResponse response = getHttpClient().execute(filePost);
                status = response.getStatusLine().getStatusCode();
                if (status == HttpURLConnection.HTTP_OK) {
                    // Proceso la respuesta para obtener el fichero
                    return CertificateUtils.readInputStreamBytes(response.getEntity().getContent());
                } else {
                    // A non-200 status is logged and the method falls through to return null.
                    String msg = "ERROR AL CONEXTAR CON SERVIDOR. ERROR " + status;
                    logger.error(msg);
                }
            } catch (HTTPException e) {
                // HTTP and I/O errors are logged and also end in a null return, so null is the
                // failure signal for everything except a malformed URL.
                String msg = "ERROR OBTENIENDO CONEXION CON EL SERVIDOR";
                logger.error(msg, e);
            } catch (IOException e) {
                String msg = "ERROR ESCRIBIENDO EL FICHERO " + nameFile + "EN DISCO.En ruta: " + pahtDestino + " \n "
                        + e;
                logger.error(msg, e);
            } finally {
                // Runs on every exit from the inner try, including the early return of the bytes,
                // which have been read in full by then.
                filePost.releaseConnection();
            }
        } catch (MalformedURLException e) {
            // Only a malformed URL is turned into an exception.
            String msg = "ERROR OBTENIENDO EL FICHERO " + nameFile + "DEL SERVIDOR";
            logger.error(msg, e);
            throw new ConnectionException(msg, e);
        }
        // file is never assigned in this method, so this log always shows null.
        logger.debug("FIN EN downloadFichero(): " + file);
        return null;
    }

    /**
     * Descarga un fichero del servidor y lo almacena en la ruta indicada
     *
     * @param borrar   borra el fichero o no
     * @throws DownloadException   Error en la descargar
     * @throws URISyntaxException Error HTTP
     */
    @Override
    public boolean downloadFileToPath(String nameFile, String pahtDestino, String destFileName, boolean esRecibi,
                                      boolean esCorrecion, boolean borrar) throws DownloadException, URISyntaxException {
        // Builds the same download request as downloadFileBytes and hands it to fetchAndSave,
        // which handles redirects, the target path and the write.
        logger.info("ENTRO EN downloadFichero()" + nameFile);

        boolean ok = false;
        try {

            URL urlPost = new URL(url.getProtocol(), url.getHost(), url.getPort(), contextRoot + "/download.do");

            HttpPost filePost = new HttpPost(urlPost.toURI().toString());
            RequestConfig params = RequestConfig.custom().setCookieSpec("ignoreCookies").build();
            filePost.setConfig(params);
            filePost.setHeader("Cookie", cookies);
            filePost.setHeader("X-CSRF-TOKEN", token);
            StringBody _csrf = new StringBody(token, ContentType.TEXT_PLAIN);
            StringBody delete = null;
            StringBody _accesControl = new StringBody(endpoint, ContentType.TEXT_PLAIN);
            StringBody fileParam = new StringBody(nameFile, ContentType.TEXT_PLAIN);
            // As in downloadFileBytes, borrar only adds a d part holding "false".
            if (borrar) {
                delete = new StringBody(Boolean.FALSE.toString(), ContentType.TEXT_PLAIN);
            }

            logger.debug("Peticion de downloadFichero a :" + urlPost.toString());
            HttpEntity reqEntity = null;

            if (delete == null) {
                reqEntity = MultipartEntityBuilder.create().addPart("_csrf", _csrf)
                        .addPart("ACCESSCONTROL", _accesControl).addPart("fichero", fileParam).build();
            } else {
                reqEntity = MultipartEntityBuilder.create().addPart("_csrf", _csrf).addPart("d", delete)
                        .addPart("ACCESSCONTROL", _accesControl).addPart("fichero", fileParam).build();
            }
            // Montamos el multipart
            filePost.setEntity(reqEntity);
            logger.info("Peticion de downloadFichero a :" + urlPost.toString());
            logger.info("Peticion de downloadFichero a :" + urlPost.toString());
            // Returns false when the server does not send the file or the destination would fall
            // outside pahtDestino; otherwise returns true.
            ok = fetchAndSave(filePost, urlPost.toURI().toString(), nameFile, pahtDestino, destFileName, esCorrecion,
                    esRecibi);
            return ok;

        } catch (Exception e) {
            // Any failure, including the IllegalStateException from writeFile and a
            // URISyntaxException, is rethrown as a ConnectionException with the cause attached.
            String msg = "ERROR OBTENIENDO EL FICHERO " + nameFile + "DEL SERVIDOR";
            logger.error(msg, e);
            throw new ConnectionException(msg, e);
        }
    }

    /**
     * Descarga un fichero con la peticion dada y lo guarda en disco.
     */
    private boolean fetchAndSave(HttpPost filePost, String string, String nameFile, String pahtDestino,
                                 String destFileName, boolean esCorrecion, boolean esRecibi) {
        // status is passed by value, so postWithRetry works on its own copy and this variable
        // stays 0.
        int status = 0;
        File file = null;
        boolean ok = false;
        byte[] res = null;
        res = postWithRetry(status, string, filePost);

        // A null here covers a failed request, a final status other than 200 and an unreadable
        // body.
        if (res == null) {
            logger.error("Respuesta nula del servidor.");
            res = null;
            filePost.releaseConnection();
            return false;
        }
        // The target path is checked before anything is written, so a name that would land outside
        // pahtDestino leaves the disk untouched.
        file = resolveDestinationFile(destFileName, pahtDestino, nameFile, esCorrecion, esRecibi);
        if (file == null) {
            logger.error("El fichero " + nameFile + " queda fuera de la ruta " + pahtDestino);
            filePost.releaseConnection();
            return false;
        }
        // A write failure throws IllegalStateException from writeFile, which propagates to
        // downloadFileToPath.
        writeFile(file, res, nameFile, pahtDestino);
        // ok becomes true once the file has been written. Write errors inside writeFile are
        // logged and thrown.
        ok = true;

        // Releases the connection after a successful write; the two early returns above release it
        // themselves.
        filePost.releaseConnection();
        logger.info("FIN EN downloadFichero(): " + file);

        return ok;
    }

    /**
     * Calcula el nombre del fichero en el sistema a partir de los parametros de
     * descarga.
     */
    private File resolveDestinationFile(String destFileName, String pahtDestino, String nameFile, boolean esCorrecion,
                                        boolean esRecibi) {
        // Handles three naming cases: an explicit destFileName, a fixed Recibi file for receipts,
        // or the server's file name; every case is checked against pahtDestino.
        File file = null;
        // An empty destFileName counts as absent and falls back to the name-based branches.
        if (destFileName != null && !"".equalsIgnoreCase(destFileName)) {
            file = new File(pahtDestino, destFileName);
            // Example: destFileName "../x.pdf" resolves to a canonical path outside pahtDestino,
            // so null is returned and nothing is written.
            if (!isInsideFolder(file, new File(pahtDestino, ""))) {
                return null;
            }
        } else {
            logger.info("El nombre del fichero a descargar es " + nameFile);
            if (esRecibi) {
                // Receipts ignore nameFile. A getFichRecibiPdf() value of "true", in any letter
                // case, picks Recibi.pdf; any other value, including null, picks Recibi.rtf.
                file = new File(pahtDestino + File.separator
                        + (Boolean.valueOf(parameters.getFichRecibiPdf()) ? "Recibi.pdf" : "Recibi.rtf"));
            } else if (esCorrecion) {
                // Corrections and plain downloads both keep the server's file name.
                file = new File(pahtDestino + File.separator + nameFile);
            } else {
                file = new File(pahtDestino + File.separator + nameFile);
            }
            // An empty nameFile resolves to the folder itself and fails this check, because the
            // folder's canonical path lacks the trailing separator the check requires.
            if (!isInsideFolder(file, new File(pahtDestino + File.separator))) {
                return null;
            }
        }
        return file;
    }

    /**
     * Comprueba que un fichero queda dentro de la carpeta indicada.
     */
    private boolean isInsideFolder(File file, File folder) {
        try {
            // Canonical paths resolve "..", "." and symbolic links, so the comparison reflects
            // where the file would actually be written.
            String basePath = folder.getCanonicalPath();
            // The trailing separator keeps sibling folders out: with base /data/out,
            // /data/outer/a.txt would pass a plain prefix test but fails against /data/out/.
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            return file.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            // When a canonical path cannot be computed, the file is treated as outside the folder.
            logger.error("IOException", e);
            return false;
        }
    }

    /**
     * Realiza una descarga con reintento.
     */
    private byte[] postWithRetry(int status, String urlPost, HttpPost filePost) {
        // The status parameter only supplies the value reported when the first attempt gets no
        // response at all.
        int cont = 0;
        byte[] res = null;
        // Sends the request at least once and repeats it while the status is 301 or 302, up to
        // four requests in total. The same URL is posted each time, and the Location header is not
        // followed.
        do {
            HttpResponse response = null;
            try {
                // Protocol and I/O errors are printed and leave response null, so status keeps its
                // previous value.
                response = getHttpClient().execute(filePost);
            } catch (ClientProtocolException e1) {
                e1.printStackTrace();
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            if (response != null) {
                status = response.getStatusLine().getStatusCode();
            }

            logger.info("Reintento " + cont + " downloadFichero to " + urlPost + " : status[" + status + "] "
                    + filePost.getFirstHeader("Location"));

            // The body is read on every attempt, so after the loop res holds the body of the last
            // response.
            try {
                res = CertificateUtils.readInputStreamBytes(response.getEntity().getContent());
            } catch (IOException e) {
                logger.error("IOException", e);
            }

            // cont is increased inside this log call, and that increase is what bounds the loop.
            logger.info("####### Status " + status + " reintento " + cont++);
        } while ((status == 301 || status == 302) && cont < 4);

        // Only a final 200 yields data; the body of a last redirect or error page is discarded.
        if (status != HttpURLConnection.HTTP_OK) {
            return null;
        }
        return res;
    }

    /**
     * Escribe un array de bytes en un fichero.
     */
    private void writeFile(File file, byte[] res, String nameFile, String pahtDestino) {

        // try-with-resources closes the stream on both paths; an existing file is overwritten, not
        // appended to.
        try (FileOutputStream fos = new FileOutputStream(file);) {
            fos.write(res);
        } catch (IOException e) {
            String msg = "ERROR ESCRIBIENDO EL FICHERO " + nameFile + "EN DISCO.En ruta: " + pahtDestino + " \n " + e;
            logger.error(msg, e);
            // Rethrown as an unchecked exception so write errors reach callers through
            // fetchAndSave without a throws clause.
            throw new IllegalStateException(msg, e);
        }

    }

    /**
     * Obtiene el cliente por defecto.
     */
    private HttpClient getHttpClient() {
        // Used only in the log line below, to report whether a proxy was configured.
        boolean proxyOK = false;

        SSLContextBuilder builder = new SSLContextBuilder();
        try {
            builder.loadTrustMaterial(null, new TrustSelfSignedStrategy());
        } catch (NoSuchAlgorithmException e) {
            logger.error("NoSuchAlgorithmException getClient ", e);
        } catch (KeyStoreException e) {
            logger.error("KeyStoreException getClient ", e);
        }

        // The client is built on the first call and cached in httpClient, so the proxy and SSL
        // settings read here apply to every later request made through this instance.
        if (httpClient == null) {
            // Retries a request up to 3 times on recoverable I/O errors, including requests whose
            // body was already sent.
            HttpRequestRetryHandler rh = new DefaultHttpRequestRetryHandler(3, true);
            logger.info("Comprobamos si usamos proxy para la URL " + url.toString() + url.getFile());

            // The proxy is used only when "proxy" is exactly "true" (case-sensitive); an absent or
            // different value gives a direct client.
            String hayProxy = AppConfig.getUserProperties().getProperty("proxy");

            // TLS uses the SSL context held by the browser controller together with the library's
            // default host name verifier.
            SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(
                    SimpleSwingBrowser.getController().getSSLContext(),
                    SSLConnectionSocketFactory.getDefaultHostnameVerifier());

            if (hayProxy != null && hayProxy.equals("true")) {
                String autoProxy = AppConfig.getUserProperties().getProperty("proxySystem");
                if (autoProxy != null && autoProxy.equals("true")) {
                    // A "proxySystem" value of "true" takes the proxy from the operating system
                    // settings; otherwise the host, port and credentials come from the user
                    // properties.
                    proxyOK = configureSystemProxy(sslsf, rh);
                } else {
                    proxyOK = configureManualProxy(sslsf, rh);
                }
            } else {
                // No procesamos proxy, usamos configuracion normal
                httpClient = HttpClients.custom().setRetryHandler(rh).setSSLSocketFactory(sslsf).build();
            }

            // proxyOK stays false for direct connections and for a system lookup that found no
            // proxy.
            logger.info("Se usa proxy para la URL " + url.toString() + url.getFile() + " " + proxyOK);
        }
        // Later calls return the cached client without re-reading the proxy properties.
        return httpClient;
    }

    /**
     * Compone el usuario de autenticacion del proxy a partir de sus
     * componentes.
     */
    private String buildAuthUser(Properties properties) {
        String authUser;
        if (properties.getProperty("authDom") != null
                && !properties.getProperty("authDom").isEmpty()) {
            authUser = properties.getProperty("authDom") + "\\"
                    + properties.getProperty("authUser");
        } else {
            authUser = properties.getProperty("authUser");
        }
        return authUser;
    }

    /**
     * Configura el proxy del Sistema.
     */
    private boolean configureSystemProxy(SSLConnectionSocketFactory sslsf, HttpRequestRetryHandler rh) {
        // Returns true only when a system proxy was found and the client was built to use it.
        logger.info("Usuario define que sse utilice proxy del sistema");

        boolean proxyOK = false;

        // If no system proxy is found for the url, the client is built without a proxy.
        InetSocketAddress proxy = ProxyDetector.getSystemProxyAddress(url);

        // The detected address becomes the client's default proxy for every request it sends.
        if (proxy != null) {
            httpClient = HttpClients.custom().setRetryHandler(rh).setSSLSocketFactory(sslsf)
                    .setProxy(new HttpHost(proxy.getHostName(), proxy.getPort())).build();

            if (httpClient != null) {
                return true;
            } else {
                return false;
            }
        } else {
            // When no proxy is found, the client is built for direct connections and false is
            // returned.
            httpClient = HttpClients.custom().setRetryHandler(rh).setSSLSocketFactory(sslsf).build();
        }
        return proxyOK;
    }

    /**
     * Builds the client through the proxy given by the proxyHost and proxyPort user properties,
     * adding credentials when authUser is not empty, and returns true once the client is built.
     * proxyPort must parse as an integer, or NumberFormatException ends the call.
     */
    private boolean configureManualProxy(SSLConnectionSocketFactory sslsf, HttpRequestRetryHandler rh) {

        // The credential branch depends on authUser being non-empty; authPassword and authDom are
        // read only inside it.
        Properties properties = AppConfig.getUserProperties();
        // autenticacion basica o digest
        if (!properties.getProperty("authUser").isEmpty()) {
            // Credentials are bound to the proxy host and port only, so they are offered to the
            // proxy and not to the target server.
            CredentialsProvider credentialsProvider = new BasicCredentialsProvider();

            // Both Basic and Digest are registered, so the client can answer either kind of
            // challenge from the proxy.
            Registry<AuthSchemeProvider> authSchemeRegistry = RegistryBuilder.<AuthSchemeProvider>create()
                    .register(AuthSchemes.BASIC, new BasicSchemeFactory())
                    .register(AuthSchemes.DIGEST, new DigestSchemeFactory()).build();
            credentialsProvider.setCredentials(
                    new AuthScope(AppConfig.getUserProperties().getProperty("proxyHost"),
                            Integer.parseInt(AppConfig.getUserProperties().getProperty("proxyPort"))),
                    new UsernamePasswordCredentials(buildAuthUser(properties),
                            properties.getProperty("authPassword")));

            httpClient = HttpClients.custom().setRetryHandler(rh).setSSLSocketFactory(sslsf)
                    .setProxy(new HttpHost(AppConfig.getUserProperties().getProperty("proxyHost"),
                            Integer.parseInt(AppConfig.getUserProperties().getProperty("proxyPort"))))
                    .setDefaultCredentialsProvider(credentialsProvider).setDefaultAuthSchemeRegistry(authSchemeRegistry)
                    .setDefaultCredentialsProvider(credentialsProvider).build();
        } else {
            // Proxy without authentication: only the host and port are set.
            httpClient = HttpClients.custom().setRetryHandler(rh).setSSLSocketFactory(sslsf).setProxy(
                    new HttpHost(AppConfig.getUserProperties().getProperty("proxyHost"),
                            Integer.parseInt(AppConfig.getUserProperties().getProperty("proxyPort"))))
                    .build();
        }

        if (httpClient != null) {
            return true;
        } else {
            return false;
        }
    }

}
