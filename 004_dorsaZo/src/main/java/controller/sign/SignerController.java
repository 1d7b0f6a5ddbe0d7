package controller.sign;

import com.aowagie.text.pdf.AcroFields;
import com.aowagie.text.pdf.PdfReader;

import contenedor.ficherocades.AttachedFile;
import contenedor.ficherocades.FicheroCAdES;

import controller.Controller;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.FileNameMap;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.URISyntaxException;
import java.net.URLConnection;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import javafx.scene.web.WebEngine;

import dorsaZo.src.certificate.AppConfig;
import dorsaZo.src.certificate.CertificateUtils;
import dorsaZo.src.certificate.LexnetConstants;
import dorsaZo.src.certificates.SslContextException;
import dorsaZo.src.connection.ConnectionException;
import dorsaZo.src.connection.HttpTransferService;
import dorsaZo.src.credentials.CredentialStore;
import dorsaZo.src.exception.LexNetRuntimeException;
import dorsaZo.src.exception.LexNetUncheckedException;
import dorsaZo.src.header.FileHeader;
import dorsaZo.src.header.MainHeader;
import dorsaZo.src.ioexceptions.LexnetIOException;

import model.beans.AnnexedDocument;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.x509.qualified.QCStatement;

import services.DownloadException;
import services.TransferService;

import view.SimpleSwingBrowser;

public class SignerController {

    /**
     * @return the lastSignerCertificates
     */
    public static SignerUnity getLastSignerCertificate() {
        return lastSignerCertificate;
    }

    /**
     * @param aLastSignerCertificate the lastSignerCertificates to set
     */
    public static void setLastSignerCertificate(SignerUnity aLastSignerCertificate) {
        lastSignerCertificate = aLastSignerCertificate;
    }

    /**
     * @return the lastSignerCertificateTIF
     */
    public static String getCertificateTif() {
        return certificateTif;
    }

    /**
     * @param lastSignerCertificateTIF the lastSignerCertificateTIF to set
     */
    public static void setCertificateTif(String lastSignerCertificateTIF) {
        SignerController.certificateTif = lastSignerCertificateTIF;
    }

    private static String certificateTif = null;
    private static final int MAX_PROGRESS = 100;
    private static final int TYPE_NONE = 0;
    private static final int TYPE_ONE = 1;
    private static final int TYPE_FOUR = 4;

    private static SignerUnity lastSignerCertificate = null;

    private static boolean qualifiedCheckDisabled = false;

    private Controller controller;
    private byte[] pdfSignature = null;
    private TransferService transferService;
    private byte[] documentBytes;

    private static final Logger LOG = LogManager.getLogger(SignerController.class);
    private static final int TYPE_THREE = 3;
    private static final int TYPE_ZERO = 0;
    private static final int TYPE_ONE_ALT = 1;

    /**
     * Constructor.
     *
     * @param c res.
     */
    public SignerController(Controller c) {
        LOG.debug("Entramos en SignerController)");
        this.controller = c;
        LOG.info("SignerController creado.");
        LOG.debug("Salimos de SignerController)");
    }

    /**
     * Determina el tipo de firma necesaria para firmar el envio (PADES o
     * CADES) y realiza el proceso completo de firma del mensaje. Devuelve null
     * si ha sido imposible crear el MIME.
     *
     * @return .
     */
    public FicheroCAdES signMessage() {
        LOG.debug("Inicio firmarEnvio.");
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        List<AttachedFile> anexos = buildAttachments(fileNameMap);
        String pathDocPrincipal = (controller.getParametros().getPathDocPrincipal() != null)
                ? controller.getParametros().getPathDocPrincipal() : "";
        String docPrincipal = (controller.getParametros().getNombreDocPrincipal() != null)
                ? controller.getParametros().getNombreDocPrincipal() : "";
        String acusEx = (controller.getParametros().getHayExcesoCabida() != null)
                ? controller.getParametros().getHayExcesoCabida() : "";
        String[] acusesExceso = acusEx.split("[;]"); 
        // A leading "1" in acusesExceso marks the main document as an excess-capacity receipt. In
        // that case the main document is downloaded into the temp directory, and the path and name
        // parameters are rewritten to point at the local copy. Download errors are only logged, so
        // the rest of the flow continues with a path that may not exist.
        if ((acusesExceso.length > 0) && (acusesExceso[0].equals("1")) )     {
            LOG.info("El documento principal tiene execo de cabida.");
            StringBuilder sb = new StringBuilder(System.getProperty("java.io.tmpdir"));
            // The stored path is copied into the name parameter before downloading, because
            // downloadFile is given the name and the path is rebuilt afterwards from tmpdir plus
            // that name.
            controller.getParametros().setNombreDocPrincipal(pathDocPrincipal);
            docPrincipal = (controller.getParametros().getNombreDocPrincipal() != null)
                    ? controller.getParametros().getNombreDocPrincipal() : "";
            try {
                getTransferService().downloadFileAndDelete(docPrincipal, sb.toString(), false, false, true);
                LOG.info("Se ha descargado el fichero: " + docPrincipal);
            } catch (SslContextException ssle) {
                LOG.error("Error creando SSL para la descarga del fichero: " + docPrincipal, ssle);
            } catch (Exception e) {
                LOG.error("Error en la descarga del fichero: ." + docPrincipal, e);
            }
            // java.io.tmpdir may or may not end with a separator depending on the platform, so one
            // is appended before the file name is joined on.
            if (!sb.toString().endsWith(File.separator)) {
                sb.append(File.separator);
            }
            pathDocPrincipal = sb.toString() + docPrincipal;
            controller.getParametros().setPathDocPrincipal(pathDocPrincipal);
        }
        String contentType = fileNameMap.getContentTypeFor(pathDocPrincipal);
         // Only on Windows is the keystore listed and the user asked to pick a certificate here.
         // On other systems lastSignerCertificate must already have been set, otherwise the
         // dereference below throws NullPointerException. This also happens on Windows if the list
         // is empty.
         if (System.getProperty("os.name").toLowerCase().contains("windows")) {
            KeyStore ks = controller.createKeyStore2SignProcess(controller,
                    controller.detectUserSOJVM());
            Enumeration<String> en = SignatureHelper.getAliases(ks);
            if (en == null) {
                return null;
            }
            LOG.debug("SO: " + System.getProperty("os.name") + " [function Signer.aliasDeCertificados()] - Obtenidos alias de certificados para la firma");
            List<SignerUnity> certificatesToSign = listSignableCertificates(controller, ks, true);
            if ((certificatesToSign) != null && (!certificatesToSign.isEmpty())) {
                LOG.debug("SO: " + System.getProperty("os.name") + "[function Signer.ObtenerCertificadosKeyStore()] - Extra\u00eddos alias de certificados v\u00e1lidos para la firma del fichero");
                lastSignerCertificate = (SignerUnity) controller.showComboCertificates(certificatesToSign.toArray());
                if (lastSignerCertificate == null) {
                    return null;
                }
            }
         }
        // Pseudonym certificates always go down the PAdES path, whatever the entity's sign mode.
        if (CertificateUtils.isPseudonimo((X509Certificate) lastSignerCertificate.getCertificate())) {
            LOG.info("El certificado seleccionado para la firma es de pseudonimo(Firma PADES/CADES)");
            return signPadesMessage(pathDocPrincipal, contentType, fileNameMap, anexos);
        } else {
            try {
                // Sign mode 1 (isPdfSignMode) sends non-pseudonym signers to signRolCnp. Any other
                // mode uses PAdES on the main document plus a CAdES signature over the whole
                // container.
                return isPdfSignMode()
                        ? signRolCnp(pathDocPrincipal, contentType, fileNameMap,acusesExceso) : signPadesMessage(pathDocPrincipal, contentType, fileNameMap, anexos);
            } catch (LexNetRuntimeException e) {
                throw e;
            }
        }
    }

    /**
     * Comprueba el modo de firma de la entidad que se esta utilizando.
     *
     * @return true si se firma en pdf.
     */
    public boolean isPdfSignMode() {
        // Integer.valueOf throws NumberFormatException on a null or non-numeric firmaEntidad.
        // Comparing the boxed result with == 1 unboxes it, so this is a value comparison.
        return Integer.valueOf(controller.getParametros().getFirmaEntidad())
                == 1;
    }

    /**
     * Firma cades un rol cnp. (Aplicado si la entidad es de tipo firma previa
     * cades y el documento principal esta firmado)
     *
     * @param docPrincipal ruta documento principal.
     * @param contentType tipo mime.
     * @param fileNameMap tipo contenido.
     * @param acusesExceso acuses exceso.
     * @return documento mime firmado.
     */
    private FicheroCAdES signRolCnp(String docPrincipal, String contentType,
            FileNameMap fileNameMap, String[] acusesExceso) {
        LOG.info("Firma de un rol CNP");
        File fichero = new File(docPrincipal);

        // Si el fichero no existe o hay exceso de cabida, se utiliza el algoritmo de firma
        // por defecto(Firma en cades)
        if (((acusesExceso.length > 0) && (acusesExceso[0].equals("1"))) || !fileExists(fichero)) {
            LOG.info("El exceso de cabida o la subsanaci\u00f3n se firmaran en cades.");

            FicheroCAdES ficheroCAdES = null;
            try {
                ficheroCAdES = buildCadesMessage(docPrincipal, contentType, buildAttachments(fileNameMap));
            } catch (Exception e) {
                LOG.error("Error en la firma CAdES del fichero principal.", e);
                return null;
            }
            return ficheroCAdES;
        } else {
            // Comprobamos que el fichero principal esta firmado
            if (!isMainDocumentSigned(docPrincipal)) {
                LOG.error("El fichero principal no se ha firmado previo envio.");
                throw new LexNetRuntimeException(AppConfig.getText(
                        "javaFX.error.FCySE.NoDocSigned",
                        "El archivo adjuntado no se encuentra firmado. Por favor firme "
                        + "el documento principal y adjunte de nuevo el documento."));
            }
            LOG.info("El fichero principal se ha firmado previo envio.");
            // The presigned PDF is embedded as is (the PAdES flag is true), so no detached
            // signature is added to its file header. Only the container itself is then
            // CAdES-signed.
            FicheroCAdES ficheroCAdES = buildPadesMime(contentType, true, readFileBytes(docPrincipal),
                    buildAttachments(fileNameMap));
            try {
                ficheroCAdES = signCadesFile(ficheroCAdES);
            } catch (Exception e) {
                LOG.error("Error en la firma CAdES del fichero.", e);
                return null;
            }
            return ficheroCAdES;
        }
    }

    /**
     * Comprobación de existencia de fichero.
     *
     * @param fichero fichero.
     * @return true si existe.
     */
    private boolean fileExists(File fichero) {
        return fichero.exists();
    }

    /**
     * Metodo para firmar en CAdES los anexos.
     *
     * @param docPrincipal ruta documento principal.
     * @param anexos anexos.
     * @param contentType tipo MINE.
     * @return FicheroCades.
     */
    private FicheroCAdES buildCadesMessage(String docPrincipal, String contentType,
            List<AttachedFile> anexos) {
        // Both documentBytes and pdfSignature are instance state read later by addMainDocument.
        // They must be set before the main document is added.
        documentBytes = readFileBytes(docPrincipal);
        try {
            pdfSignature = signCadesBytes(
                    computeHash(documentBytes, controller.getParametros().getSignMessageDigest()), controller);
            LOG.info("Firma CADES del documento principal realizada.");
        } catch (LexnetIOException e1) {
            LOG.error("Fallo al crear el hash del fichero.", e1);
        }
        
        CertificateUtils.resetTifSigner(true);
        LOG.info("Genera documento MIME.");
        FicheroCAdES ficheroCAdES = new FicheroCAdES();
        // Container layout: file 1 is the LexNET XML, file 2 is the main document, and annexes
        // follow from 3 onward. The main header fileCount is set to the total afterwards.
        ficheroCAdES.setFicherosAdjuntos(new ArrayList<>());
        MainHeader cabeceraPrincipal = new MainHeader();
        ficheroCAdES.setCabeceraPrincipal(cabeceraPrincipal);
        cabeceraPrincipal.setVersion((short) 1);
        cabeceraPrincipal.setModificationDate(new Date().getTime());
        short numAdjuntos = 1;
        ficheroCAdES = addXmlAttachment(ficheroCAdES, numAdjuntos);
        LOG.info("Insertado el xml de Lexnet.");

        numAdjuntos++;
        ficheroCAdES = addMainDocument(contentType, ficheroCAdES, Integer.valueOf(numAdjuntos),
                false, pdfSignature);
        LOG.info("Insertado el documento principal.");

        ficheroCAdES = addAnnexes(anexos, numAdjuntos, ficheroCAdES);
        LOG.info("insertados los documentos anexos.");

        // addAnnexes already sets fileCount. This overwrites it with the real list size, which is
        // the same value when numbering is contiguous.
        cabeceraPrincipal.setFileCount((short) ficheroCAdES.getFicherosAdjuntos().size());

        // Firma final del Mime
        byte[] firmaFicheroCAdES = null;
        try {
            // The container hash used for the final signature is always SHA-256, independent of
            // the configured algoritmoHash used for the main document.
            firmaFicheroCAdES = signCadesBytes(
                    ficheroCAdES.computeHashWithOptions(false, "SHA-256"), controller);
            LOG.info("Firma CADES del mensaje realizada.");
            CertificateUtils.resetTifSigner(true);
        } catch (LexnetIOException e) {
            CertificateUtils.resetTifSigner(true);
            LOG.error("Error al obtener el hash del mensaje", e);
        }
        // If the final signature is null, the getCadesSignature().length call below throws
        // NullPointerException.
        ficheroCAdES.getCabeceraPrincipal().setCadesSignature(firmaFicheroCAdES);
        ficheroCAdES.getCabeceraPrincipal().setSignatureLengthValue(
                ficheroCAdES.getCabeceraPrincipal().getCadesSignature().length);
        LOG.debug("Fin de firmaFicheroCades.");
        return ficheroCAdES;
    }

    /**
     * Metodo encargado de cargar el documento principal con iText.
     *
     * @param docPrincipal ruta documento.
     * @return Verdadero si tiene firmas.
     */
    private boolean isMainDocumentSigned(String docPrincipal) {
        PdfReader reader = null;
        try {
            // An unreadable or non-PDF file is logged and treated as unsigned rather than thrown.
            reader = new PdfReader(docPrincipal);
        } catch (IOException e) {
            LOG.info("Error en la lectura del documento principal.", e);

        }
        // Comprobamos que contiene una firma
        if (reader != null) {
            AcroFields acroFields = reader.getAcroFields();
            List<String> signatureNames = null;
            if (acroFields != null) {
                signatureNames = acroFields.getSignatureNames();
            }
            // A document counts as signed if it has at least one signature field name. The
            // signatures are not validated here.
            if (signatureNames != null && signatureNames.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Firma del envío y documentos adjuntos con PADES-CADES.
     *
     * @param docPrincipal path documento principal.
     * @param contentType tipo MIME.
     * @param fileNameMap mapa contenido.
     * @param anexos anexos.
     * @return FicheroPades.
     */
    private FicheroCAdES signPadesMessage(String docPrincipal, String contentType, FileNameMap fileNameMap, List<AttachedFile> anexos) {
        // signPadesDocument may return null. buildPadesMime then sets it as the main document
        // data, and reading its length there throws NullPointerException.
        byte[] pdfSigned = signPadesDocument(docPrincipal);
        LOG.info("Se ha firmado el documento principal en PADES.");
        FicheroCAdES ficheroPades = buildPadesMime(contentType, true, pdfSigned, anexos);
        try {
            
            ficheroPades = signCadesFile(ficheroPades);
            LOG.info("Se ha firmado el mensaje principal en CADES.");
        } catch (Exception e) {
            LOG.error("Error en la firma CAdES del fichero.", e);
            return null;
        }
        return ficheroPades;
    }

    /**
     * Metodo que crea los elementos anexos del MIME.
     *
     * @param fileNameMap mapa de contenido.
     * @return lista.
     */
    private List<AttachedFile> buildAttachments(FileNameMap fileNameMap) {
        LOG.debug("Insertamos los anexos.");
        List<AttachedFile> adjuntos = new ArrayList<>();
        List<AnnexedDocument> annexedDocumentList = getAnnexedDocuments();

        if (!annexedDocumentList.isEmpty()) {

            for (AnnexedDocument documento : annexedDocumentList) {
                // Annexes flagged "1" are receipts held on the server. They are downloaded into
                // tmpdir by base file name, and the annex name is then replaced by the local path
                // so readFileBytes finds it.
                if (documento.getJustificante().equals("1")) {
                    String rutaDestino = System.getProperty("java.io.tmpdir");
                    File file = new File(documento.getName());
                    String nameFile = file.getName();

                    try {
                        getTransferService().downloadFileAndDelete(nameFile, rutaDestino, false, false, true);
                    } catch (SslContextException ssle) {
                        String msg = "Error creando SSL";
                        LOG.error(msg, ssle);
                    } catch (Exception e) {
                        LOG.error("Error.", e);
                    }
                    if (!rutaDestino.endsWith(File.separator)) {
                        rutaDestino = rutaDestino + File.separator;
                    }
                    documento.setName(rutaDestino + nameFile);
                }
                AttachedFile ficheroAdjunto = new AttachedFile();
                FileHeader cabeceraFichero = new FileHeader();

                String contentType = fileNameMap.getContentTypeFor(documento.getName());
                boolean binary = true;
                // Content types listed in AppConfig.TEXT_MIME_TYPES are stored as format 2 and
                // Base64-encoded. Everything else, including an unknown (null) type, is format 1
                // with raw bytes.
                for (String docContentType : AppConfig.TEXT_MIME_TYPES) {
                    if ((contentType != null) && (contentType.equalsIgnoreCase(docContentType))) {
                        binary = false;
                        break;
                    }
                }

                short formato = 1;

                // Si el tipo MIME no se encuentra en la lista. Format = 1
                if (!binary) {
                    // Ha encontrado un tipo en la lista de soportados -> Format
                    // = 2
                    formato = 2;
                }

                cabeceraFichero.setFormat(formato);
                cabeceraFichero.setFileType((short) 5);

                File documentFile = new File(documento.getName());

                cabeceraFichero.setName(documentFile.getName());

                // The name length is a char count cast to short, so names longer than 32767
                // characters would overflow.
                cabeceraFichero.setNameLength((short) cabeceraFichero.getName().length());

                byte[] data = readFileBytes(documento.getName());
                if (!binary) {
                    // La codificación base64 se debe hacer contra los bytes del
                    // contenido.
                    data = Base64.encodeBase64(data);
                }
                // Añadimos el fichero al objeto de anexos
                ficheroAdjunto.setData(data);
                // The file length is taken after encoding, so it describes the stored Base64 bytes
                // rather than the original file size.
                cabeceraFichero.setFileLength(ficheroAdjunto.getData().length);
                // Añadimos la cabecera al objeto de anexos para guardarlo en el cades
                ficheroAdjunto.setHeader(cabeceraFichero);
                adjuntos.add(ficheroAdjunto);
            }
        }
        return adjuntos;
    }

    /**
     * Firma el documento principal de un envío y controla si requiere firma
     * previa para realizar esta. Puede devolver null si no se ha podido
     * firmar.
     *
     * @param docPrincipal ruta documento principal.
     * @return documento firmado.
     */
    private byte[] signPadesDocument(String docPrincipal) {
        // pdfSignature is cleared first so that a non-PDF or non-signable document returns its
        // unsigned bytes instead of a signature left over from an earlier call.
        pdfSignature = null;
        LOG.info("Se procede a firmar el documento principal: " + docPrincipal);
        byte[] fichero = null;
        fichero = readFileBytes(docPrincipal);
        // Comprobamos que es un PDF y que no necesita firma previa.
        if (isPdfFile(docPrincipal)) {
            LOG.info("Iniciamos las firma en PAdES del doc. principal  del mensaje con idTipoMensaje "
                    + CertificateUtils.parseIntegerOrNull(controller.getParametros().getIdTipoMensaje()) + " con firma Entidad "
                    + controller.getParametros().getFirmaEntidad());
            LOG.debug("El fichero:" + fichero);
            controller.progressNext();
            try {
                pdfSignature = signPades(fichero, controller);

            } catch (LexNetUncheckedException e) {
                // The unchecked exception for "no driver installed" is rethrown so the caller can
                // react. All other failures show an error, close the progress screen and return
                // null.
                throw e;
            } catch (Exception e) {
                LOG.error("Se produce un error.", e);
                SimpleSwingBrowser.showError("Se ha producido un error en la firma del PDF.");
                controller.disablePantallaProgreso();
                return null;
            }
            if (pdfSignature == null) {
                LOG.error("El resultado de la firma del principal es null.");
                return null;
            }
            LOG.info("Firmado el doc. principal del mensaje con idTipoMensaje "
                    + CertificateUtils.parseIntegerOrNull(controller.getParametros().getIdTipoMensaje()) + " en PaDES");
        }
        // Both the flag and the progress step are advanced even when the document was not signed.
        CertificateUtils.resetTifSigner(Boolean.TRUE);
        controller.progressNext();
        return (pdfSignature != null) ? pdfSignature : fichero;
    }

    /**
     * Firma y envía todos los recibis seleccionados indicando uno a uno los
     * porcentajes de progreso.
     *
     * @param c controller.
     */
    public void sendReceipts(Controller c) {

        this.controller = c;

        // The progress screen gets three steps per message, matching buildProgressSteps.
        controller.mostrarPantallaProgreso(buildProgressSteps(controller.getParametros().getNMensajes().size()));
        LOG.debug("Inicio enviarRecibis.");
        // Obtenemos el engine necesario para la actualización de la pagina
        WebEngine webEngine = SimpleSwingBrowser.getPrincipalWindow().getEngine();
        try {
            LOG.info("VAMOS A TRATAR " + controller.getParametros().getNMensajes().size() + " MENSAJES");
            // Nombre con el que se guarda el fichero en el servidor
            String nameFicheroRecibi = "";
            // Obtenemos el nombre del fichero para guardarlo en temporal.
            nameFicheroRecibi = getReceiptFileName();
            // Soporte del certificado
            String tipoCertificado = null;
            tipoCertificado = "HARD";
            LOG.info("El soporte de certificado para firmar es 1:" + tipoCertificado);

            if (System.getProperty("os.name").toLowerCase().contains("windows")) {
                KeyStore ks = controller.createKeyStore2SignProcess(controller, controller.detectUserSOJVM());
                Enumeration<String> en = SignatureHelper.getAliases(ks);
                if (en != null) {
                    LOG.debug("SO: " + System.getProperty("os.name")
                            + " [function Signer.aliasDeCertificados()] - "
                            + "Obtenidos alias de certificados para la firma");
                    List<SignerUnity> certificatesToSign = listSignableCertificates(controller, ks, true);

                    if ((certificatesToSign) != null) {
                        LOG.debug("SO: " + System.getProperty("os.name")
                                + "[function Signer.ObtenerCertificadosKeyStore()] - "
                                + "Extra\u00eddos alias de certificados v\u00e1lidos para la firma del fichero");
                        lastSignerCertificate = (SignerUnity) controller
                                .showComboCertificates(certificatesToSign.toArray());

                    }
                }
            }
            // A null lastSignerCertificate here throws NullPointerException, which is handled by
            // the general catch: the user sees the card error and the button is re-enabled.
            if (lastSignerCertificate.getCertificate() != null) {

                int typeOfSign = -1;
                if (CertificateUtils.isPseudonimo((X509Certificate) lastSignerCertificate.getCertificate())) {
                    typeOfSign = 0;
                } else {
                    // In this flow 0 means PAdES receipt and 1 means CAdES receipt, the opposite
                    // of the inline hint. Pseudonym signers always get 0.
                    typeOfSign = isPdfSignMode()
                            ? 1 : 0; // 0 pades, 1 cades
                }
                LOG.info("Obtenemos mensajes a firmar.");

                int cont = 0;

                // Because typeOfSign is always 0 or 1 at this point, the else branch and the
                // default case cannot be reached as the code stands.
                if (typeOfSign != -1) {
                    for (int i = 0; i < controller.getParametros().getNMensajes().size(); i++) {
                        switch (typeOfSign) {
                            case 0:
                                signReceiptPades(i, nameFicheroRecibi);
                                cont++;
                                break;
                            case 1:
                                this.signReceiptCades(i, nameFicheroRecibi);
                                cont++;
                                break;
                            default:

                                LOG.error("TypeOfSign no VALIDO");
                                // Setting i to the size stops the loop after an invalid type.
                                i = controller.getParametros().getNMensajes().size();

                                break;
                        }

                    }

                    // Cierre del keyStore.
                    if (!c.getOS().contains("mac os")) {
                        SignatureHelper.closeToken(controller);
                    }

                    // These scripts fill the hidden fields of the embedded page and submit form
                    // fm1, reporting how many receipts were processed. cont counts attempts, and
                    // upload errors inside sendMimeToServer do not reduce it.
                    webEngine.executeScript("document.getElementById("
                            + "\"NCAPPLET\").value=1");

                    // Se inserta el numero de mensajes enviados
                    webEngine.executeScript("document.getElementById(\"numEnviados\").value=\"" + cont + "\"");

                    webEngine.executeScript(
                            "document.getElementById(\"fchNoEnviados\").value=\"\"");
                    // Se realiza el envio de los valores
                    webEngine.executeScript("document.getElementById(\"fm1\").submit()");

                } else {
                    LOG.error("NO se ha podido clasificar el certifiado firmante con alias "
                            + lastSignerCertificate.getAlias());
                    webEngine.executeScript(
                            "document.getElementById(\"NCAPPLET\").value=1");
                    webEngine.executeScript("document.getElementById(\"fm2\").submit()");
                }

            }
        } catch (Exception e) {
            LOG.error("Error en la firma del recibi: ", e);
            // Cerrado de KeyStore por si quedo abierto.
            if (!c.getOS().contains("mac os")) {
                SignatureHelper.closeToken(controller);
            }
            controller.getModel().showError(
                    AppConfig.getText(
                    "javaFX.error.FirmarEnviar",
                    "No se ha podido realizar el env\u00edo. Revise la configuraci\u00f3n de la tarjeta"
                    + " criptogr\u00e1fica y vuelva a intentarlo."));
            // The receipt button is re-enabled so the user can retry after a failure.
            webEngine.executeScript("$(\"#buttonFirmaRecibi\").attr('disabled', false);");
            return;
        } finally {
            // The progress screen is closed on every exit, including the early return in the
            // catch.
            controller.disablePantallaProgreso();
        }
    }

    /**
     * Metodo que firma y envia recibis no PAdES.
     *
     * @param i indice del recibi
     * @param nameFicheroRecibi nombre de recibi
     */
    public void signReceiptCades(int i, String nameFicheroRecibi) {

        String nombreDoc = controller.getParametros().getNMensajes().get(i).getPathDocPrincipal();
        downloadMainDocument(nombreDoc);
        // The receipt is read from tempDir under a fixed name (Recibi.pdf or Recibi.rtf), not
        // under the downloaded document's own name. downloadMainDocument has already made sure
        // tempDir ends with a separator.
        documentBytes = readFileBytes(tempDir + nameFicheroRecibi);
        try {
            pdfSignature = signCadesBytes(computeHash(documentBytes,
                    controller.getParametros().getSignMessageDigest()), controller);
            LOG.info("Se ha firmado el documento principal en CADES.");
            CertificateUtils.resetTifSigner(true);
        } catch (LexnetIOException e1) {
            LOG.error("Fallo al crear el hash del fichero.");
            CertificateUtils.resetTifSigner(true);
        }
        FicheroCAdES ficheroCAdES = new FicheroCAdES();
        ficheroCAdES.setFicherosAdjuntos(new ArrayList<>());
        MainHeader cabeceraPrincipal = new MainHeader();
        ficheroCAdES.setCabeceraPrincipal(cabeceraPrincipal);
        cabeceraPrincipal.setVersion((short) 1);
        cabeceraPrincipal.setModificationDate(new Date().getTime());
        // addReceiptXml and addReceiptDocument fix file numbers 1 and 2, so a receipt container
        // always holds exactly these two files.
        ficheroCAdES = addReceiptXml(controller.getParametros().getNMensajes().get(i).getStrXML(), ficheroCAdES);
        LOG.info("Insertado XML de Lexnet.");
        // TRUE puts the detached CAdES signature into the document's file header.
        ficheroCAdES = addReceiptDocument(nameFicheroRecibi, ficheroCAdES, Boolean.TRUE);
        LOG.info("Insertado documento principal.");

        cabeceraPrincipal.setFileCount((short) ficheroCAdES.getFicherosAdjuntos().size());

        // Firma final del mime
        byte[] firmaFicheroCAdES = null;
        controller.getModel().progressNext();
        try {
            firmaFicheroCAdES = signCadesBytes(
                    ficheroCAdES.computeHashWithOptions(false, "SHA-256"), controller);
            LOG.info("Firmado mensaje CADES.");
            CertificateUtils.resetTifSigner(true);
        } catch (LexnetIOException e) {
            LOG.error("Ha habido un problema al crear el Hash del fichero CADES.", e);
            CertificateUtils.resetTifSigner(true);
        }

        ficheroCAdES.getCabeceraPrincipal().setCadesSignature(firmaFicheroCAdES);
        ficheroCAdES.getCabeceraPrincipal().setSignatureLengthValue(
                ficheroCAdES.getCabeceraPrincipal().getCadesSignature().length);
        sendMimeToServer(ficheroCAdES);
        LOG.info("Enviado mensaje al servidor.");
        LOG.debug("Fin de firmaFicheroCades.");
    }

    /**
     * Calcula el hash de un fichero según el algoritmo especificado.
     *
     * @param data Fichero en bytes.
     * @param algoritmo nombre algoritmo(sha256, md5..).
     * @return el hash del fichero o null en caso de error
     * @throws LexnetIOException .
     */
    private byte[] computeHash(byte[] data, String algoritmo) throws LexnetIOException {
        MessageDigest messageDigest;
        try {
            LOG.info("creating signature algorithm with " + algoritmo);
            // The algorithm name comes from configuration. An unknown name returns null rather
            // than throwing, and the CAdES signing step then receives a null hash.
            messageDigest = MessageDigest.getInstance(algoritmo);
            messageDigest.reset();
            messageDigest.update(data);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            LOG.error("Error en la generaci\u00f3n del hash.", e);
            return null;
        }
    }

    /**
     * Metodo que firma y envia recibis PAdES.
     *
     * @param i contador del recibi
     * @param nameFicheroRecibi nombre del recibi
     */
    public void signReceiptPades(int i, String nameFicheroRecibi) {

        String nombreDoc = controller.getParametros().getNMensajes().get(i).getPathDocPrincipal();
        downloadMainDocument(nombreDoc);

        LOG.info("Firma documento principal");
        // For a PAdES receipt the signed PDF bytes become the document data.
        // addReceiptDocument(FALSE) copies pdfSignature into documentBytes for this reason.
        pdfSignature = signPades(readFileBytes(tempDir + nameFicheroRecibi), controller);
        CertificateUtils.resetTifSigner(Boolean.TRUE);

        // No main header is set here, so signCadesFile creates one with fileCount 2.
        FicheroCAdES ficheroCAdES = new FicheroCAdES();
        ficheroCAdES.setFicherosAdjuntos(new ArrayList<>());
        ficheroCAdES = addReceiptXml(controller.getParametros().getNMensajes().get(i).getStrXML(), ficheroCAdES);

        ficheroCAdES = addReceiptDocument(nameFicheroRecibi, ficheroCAdES, Boolean.FALSE);

        LOG.info("Firma del mensaje.");
        controller.getModel().progressNext();
        ficheroCAdES = signCadesFile(ficheroCAdES);
        CertificateUtils.resetTifSigner(Boolean.TRUE);

        sendMimeToServer(ficheroCAdES);
    }

    /**
     * Metodo para generar el vector con los porcentajes.
     *
     * @param numeroMensajes .
     * @return lista.
     */
    private int[] buildProgressSteps(int numeroMensajes) {

        // Three progress steps are reserved per message, plus one final slot holding 100. With 2
        // messages: tamanio = 6, paso ≈ 16.67, and the array is [0, 16, 33, 50, 66, 83, 100]. With
        // 0 messages tamanio is 0, so paso becomes infinite and the index tamanio - 3 is negative,
        // which throws ArrayIndexOutOfBoundsException.
        int tamanio = numeroMensajes * 3;
        int[] array = new int[tamanio + 1];
        float paso = (float) MAX_PROGRESS / tamanio;
        for (int i = 0; i < (tamanio - 3); i++) {
            array[i] = (int) (i * paso);
        }

        // The last three steps are computed back from MAX_PROGRESS rather than from i * paso. This
        // keeps the tail of the bar anchored to 100 whatever rounding happens in the loop above.
        array[tamanio - 3] = (int) (MAX_PROGRESS - 3 * paso);
        array[tamanio - 2] = (int) (MAX_PROGRESS - 2 * paso);
        array[tamanio - 1] = (int) (MAX_PROGRESS - paso);
        array[tamanio] = MAX_PROGRESS;
        return array;

    }

    /**
     * Se obtiene el nombre del archivo del recibi.
     *
     * @return Nombre del archivo del recibi.
     */
    public String getReceiptFileName() {
        String nameFicheroRecibi;
        if (Boolean.valueOf(controller.getParametros().getFichRecibiPdf())) {
            nameFicheroRecibi = "Recibi.pdf";
        } else {
            nameFicheroRecibi = "Recibi.rtf";
        }
        return nameFicheroRecibi;

    }

    /**
     * Realiza la firma en formato pades.
     *
     * @param fichero documento.
     * @param controller .
     * @return firma.
     */
    public static byte[] signPades(byte[] fichero, Controller controller) {
        LOG.debug("Entramos en firmarPades.");
        // TYPE_NONE (0) selects PAdES in SignatureHelper.signDocument. signCadesBytes passes
        // TYPE_ONE (1) for CAdES.
        return signWithSelectedCertificate(fichero, controller, TYPE_NONE);
    }

    /**
     * Realiza la firma de un documento con el certificado seleccionado.
     *
     * @param fichero documento.
     * @param controller .
     * @param typeSign tipo.
     * @return firma.
     */
    private static byte[] signWithSelectedCertificate(byte[] fichero, Controller controller,
            int typeSign) {
        LOG.info("Inicio signerController.firmar()");
        // With no certificate chosen yet, the user is asked to pick one from the PKCS#11 driver
        // keystore. Once chosen, it is reused for every later signature while the static field
        // stays set.
        if (lastSignerCertificate == null) {
            LOG.info("SO: " + System.getProperty("os.name")
                    + " [function signerController.firmar()] - "
                    + "LastSignerCertificates NULO");
            return signWithDriverKeyStore(controller, typeSign, fichero);
        } else {
            LOG.info("SO: " + System.getProperty("os.name")
                    + " [function signerController.firmar()] "
                    + "- LastSignerCertificates no NULO");
            return SignatureHelper.signDocument(fichero,
                    lastSignerCertificate, typeSign, controller.getParametros());
        }
    }

    /**
     * Realiza la firma del documento con el keyStore del driver especificado.
     *
     * @param controller .
     * @param typeSign .
     * @param fichero .
     * @return firma.
     */
    private static byte[] signWithDriverKeyStore(Controller controller, int typeSign,
            byte[] fichero) {
        byte[] signer = null;
        List<String> configFileSunPKCS11 = controller.detectUserSOJVM();
        // Having no PKCS#11 driver configuration is fatal and throws. A keystore that fails to
        // open returns null instead.
        if ((configFileSunPKCS11 != null) && !(configFileSunPKCS11.isEmpty())) {
            KeyStore ks = controller.createKeyStore2SignProcess(controller, configFileSunPKCS11);
            if (ks == null) {
                LOG.info("SO: " + System.getProperty("os.name")
                        + " [function controller.createKeyStore2SignProcess] - El keyStore para"
                        + " la firma no se ha creado.");
                return signer;
            } else {
                LOG.info("SO: " + System.getProperty("os.name")
                        + " [function controller.createKeyStore2SignProcess] - El keyStore para la "
                        + "firma se ha creado.");
            }
            signer = signWithStoreCertificates(controller, typeSign, ks, fichero);

        } else {
            LOG.error("El usuario no tiene ning\u00fan driver instalado en su maquina.");
            throw new LexNetUncheckedException();
        }
        return signer;
    }

    /**
     * Realiza la firma de un documento con el certificado elegido entre los
     * disponibles para firmar del keyStore especificado.
     *
     * @param c controller.
     * @param typeSign tipo.
     * @param ks keyStore.
     * @param fichero documento.
     * @return firma.
     */
    private static byte[] signWithStoreCertificates(Controller c, int typeSign, KeyStore ks,
            byte[] fichero) {
        byte[] signer = null;
        Enumeration<String> en = SignatureHelper.getAliases(ks);
        if (en != null) {
            LOG.debug("SO: " + System.getProperty("os.name")
                    + " [function Signer.aliasDeCertificados()] - "
                    + "Obtenidos alias de certificados para la firma");
            List<SignerUnity> certificatesToSign = listSignableCertificates(c, ks, true);

            if ((certificatesToSign) != null) {
                LOG.debug("SO: " + System.getProperty("os.name")
                        + "[function Signer.ObtenerCertificadosKeyStore()] - "
                        + "Extra\u00eddos alias de certificados v\u00e1lidos para la firma del fichero");
                // The selection is stored in static state, so later signatures in the same process
                // reuse it without asking again.
                lastSignerCertificate =
                        (SignerUnity) c.showComboCertificates(certificatesToSign.toArray());
                if (lastSignerCertificate != null) {
                    c.procesando(true);
                    LOG.debug("SO: " + System.getProperty("os.name")
                            + " [function controller.showComboCertificates()] - Elegido certificado "
                            + lastSignerCertificate.getAlias()
                            + ", que es v\u00e1lido para la firma del fichero");

                    signer = SignatureHelper.signDocument(fichero, lastSignerCertificate,
                            typeSign, c.getParametros());

                }
            }
        }
        return signer;
    }

    /**
     * Recupera los certificados validos para realizar una operacion de firma.
     *
     * @param controller .
     * @param ks .
     * @param hardwareCertificates si se comprueba que la firma sea cualificada.
     * @return lista.
     */
    public static List<SignerUnity> listSignableCertificates(Controller controller, KeyStore ks,
            boolean hardwareCertificates) {
        List<SignerUnity> certificatesToSign = null;
        if (ks != null) {
            LOG.info("Se ha generado un KeyStore con el provider.");
            Enumeration<String> en = SignatureHelper.getAliases(ks);
            if (en != null) {
                // Operation type 1 applies the sign key-usage mask and requires the alias to
                // contain the logged-in ID or the certificate to be a pseudonym.
                int tipoOperacion = TYPE_ONE;

                certificatesToSign =
                        filterCertificates(controller, ks, en, false, tipoOperacion,
                                hardwareCertificates);
            }
        }
        return certificatesToSign;
    }

    /**
     * Comprueba si el certificado puede ser usado en una firma.
     *
     * @param dniLogado numero de certificado.
     * @param aliasKey alias del cert.
     * @param usage uso del cert.
     * @param esLogin es logado.
     * @return booleano que indica la validez.
     */
    public static boolean isValidForSigning(String dniLogado, String aliasKey, boolean[] usage,
            boolean esLogin) {
        // usage[0] is digitalSignature and usage[1] is nonRepudiation in the X.509 KeyUsage bit
        // order. Either one is enough. Outside login the alias must contain the logged-in ID.
        return (usage[1] || usage[0]) && (esLogin || aliasKey.contains(dniLogado));
    }

    /**
     * Obtiene los certificados válidos para una operación, ya sea de Login o de
     * Firma, del keyStore generado por el Driver SunPKCS11.
     *
     * @param controller .
     * @param ks keyStore con todos los certificados del usuario.
     * @param en Enumeracion con los alias de los certificados disponibles
     * @param esLogin indica si esta registrando o logando.
     * @param tipo tipo de operacion.
     * @param hardwareCertificates si se comprueba que la firma sea cualificada.
     * @return lista de certificados validos
     */
    public static List<SignerUnity> filterCertificates(Controller controller, KeyStore ks,
            Enumeration<String> en, boolean esLogin, int tipo, boolean hardwareCertificates) {

        List<SignerUnity> array = new ArrayList<>();

        // Entries whose certificate is not X.509, or that fail any check, are skipped silently. An
        // empty result list is returned rather than null.
        while (en.hasMoreElements()) {
            SignerUnity signUnities = new SignerUnity();
            String aliasKey = en.nextElement();
            LOG.info("Alias: " + aliasKey);
            X509Certificate c = null;
            boolean[] usage = null;

            try {
                if (ks.getCertificate(aliasKey) instanceof X509Certificate) {
                    c = (X509Certificate) ks.getCertificate(aliasKey);
                    usage = c.getKeyUsage();
                    boolean firmaCualificada = true;
                    // The QC statements check (extension OID 1.3.6.1.5.5.7.1.3) is applied only
                    // when requested and not globally disabled. The certificate must declare both
                    // QcCompliance and QcSSCD.
                    if (hardwareCertificates && !qualifiedCheckDisabled) {
                        LOG.info("Comprobamos que sea un certificado adecuado para firma de documentos.");
                        if (!isQualifiedCertificate(getCertificateExtension(c, "1.3.6.1.5.5.7.1.3"))) {
                            LOG.info("No es una firma cualificada.");
                            firmaCualificada = false;
                        }
                    }

                    // The key usage is checked for null before checkCertificateForOperation, which
                    // also validates the date range.
                    if (firmaCualificada && (usage != null)
                            && checkCertificateForOperation(usage, tipo, controller.getParametros()
                                    .getDniLogado(), esLogin, c.toString(), aliasKey, c)) {

                        // Se obtiene la clave privada.
                        signUnities = loadPrivateKey(ks, aliasKey);

                        // Se obtienen la cadena de certificación y el certificado en cuestión.
                        loadCertificateData(ks, aliasKey, signUnities, c);

                        // Only add fully initialized certificates.
                        if (signUnities.isComplete()) {
                            array.add(signUnities);
                            LOG.info("A\u00f1adimos certificado valido " + signUnities.toString());
                        } else {
                            LOG.info("NO A\u00f1adimos certificado valido " + signUnities.toString());
                        }

                    }
                }
            } catch (KeyStoreException e) {
                LOG.error("Se ha producido un error al extraer los datos del certificado.", e);
            }
        }
        return array;
    }

    /**
     * Comprueba si la extension qcStatements declara un certificado
     * cualificado en dispositivo seguro de creacion de firma.
     *
     * @param qcStatements extensión de firma calificada.
     * @return true si contiene QcCompliance y QcSSCD.
     */
    public static boolean isQualifiedCertificate(String qcStatements) {
        // This is a substring match on the decoded sequence's toString, so the OIDs only need to
        // appear somewhere in that text.
        return (qcStatements != null) && (qcStatements.contains(QCStatement.id_etsi_qcs_QcCompliance.toString()) && (qcStatements
                .contains(QCStatement.id_etsi_qcs_QcSSCD.toString())));

    }

    /**
     * Obtiene la extensión de un certificado X509 extraído de la keyStore.
     *
     * @param x509cert certificado.
     * @param oidNoncriticalExtension extension a buscar.
     * @return valor de la extensión.
     */
    public static String getCertificateExtension(X509Certificate x509cert,
            String oidNoncriticalExtension) {
        String out = null;
        ASN1OctetString octs = null;

        ASN1InputStream aIn = null;

        try {

            // getNonCriticalExtensionOIDs returns null when there are none. The resulting
            // NullPointerException falls into the catch, which logs it, and the method returns
            // null.
            for (String noncriticalExtensionOID : x509cert.getNonCriticalExtensionOIDs()) {
                if (noncriticalExtensionOID.equals(oidNoncriticalExtension)) {
                    byte[] bytes = x509cert.getExtensionValue(noncriticalExtensionOID);
                    aIn = new ASN1InputStream(new ByteArrayInputStream(bytes));

                    // getExtensionValue returns an OCTET STRING wrapping the DER value, so it is
                    // unwrapped once and the inner sequence is decoded.
                    octs = (ASN1OctetString) aIn.readObject();

                    /* generate the second structure. */
                    aIn = new ASN1InputStream(new ByteArrayInputStream(octs.getOctets()));

                    ASN1Sequence distributionPoints = (ASN1Sequence) aIn.readObject();
                    /* Use the decoded sequence object */

                    out = distributionPoints.toString();
                    break;
                }
            }

            LOG.info("getNonCriticalExtensionOIDs OID " + oidNoncriticalExtension + " : " + out);
        } catch (Exception e) {
            LOG.error("Error getQcStatementFirmaCualificada ", e);
        } finally {
            try {
                if (aIn != null) {
                    aIn.close();
                }
            } catch (IOException e) {
                LOG.error("Error cerrando el recurso.", e);
            }
        }

        return out;

    }

    /**
     * Comprueba la validez del certificado con el usage oided.
     *
     * @param keyUsage certificado.
     * @param tipo tipo de operacion.
     * @param dniLogado numero de certificado.
     * @param esLogin es login.
     * @param aliasKey clave de certificado.
     * @param aliasKeyShort clave corta de certificado.
     * @param c certificado.
     * @return valor que indica la validez.
     */
    private static boolean checkCertificateForOperation(boolean[] keyUsage, int tipo,
            String dniLogado, boolean esLogin, String aliasKey, String aliasKeyShort,
            X509Certificate c) {
        boolean returnValue = false;
        String tipoOperacion;
        if (isCertificateDateValid(c, aliasKeyShort)) {

            // Type 0 checks key usage and ID match. Type 1 applies the SECOND_FLAG_SET mask. Type
            // 2 is login and applies FIRST_FLAG_SET. The signing types always reject when esLogin
            // is true.
            switch (tipo) {
                // Firma
                case 0:
                    tipoOperacion = "FIRMA";
                    LOG.info("Tipo Operacion: " + tipoOperacion);
                    LOG.info("Criterio utilizado para firma: " + TYPE_ZERO);
                    if (!esLogin) {
                        returnValue = isValidForSigning(dniLogado, aliasKey, keyUsage, esLogin);
                    }
                    logCertificateValidity(aliasKeyShort, returnValue, tipoOperacion);
                    break;

                case 1:

                    tipoOperacion = "FIRMA";
                    LOG.info("Tipo Operacion: " + tipoOperacion);
                    LOG.info("Criterio utilizado para firma: " + TYPE_ONE_ALT);
                    if (!esLogin) {
                        returnValue =
                                matchesSignUsage(keyUsage, LexnetConstants.SECOND_FLAG_SET,
                                        dniLogado, aliasKey, c);

                    }
                    logCertificateValidity(aliasKeyShort, returnValue, tipoOperacion);
                    break;

                case 2:

                    tipoOperacion = "LOGIN";
                    LOG.info("Tipo Operacion: " + tipoOperacion);
                    returnValue = matchesLoginUsage(keyUsage, LexnetConstants.FIRST_FLAG_SET);
                    logCertificateValidity(aliasKeyShort, returnValue, tipoOperacion);
                    break;

                default:
                    LOG.info("Tipo Operacion: " + "NO valida");
                    break;
            }

        }
        return returnValue;
    }

    /**
     * Comprueba si un certificado tiene el rango de fecha adeacuado.
     *
     * @param c certificado.
     * @param aliasKeyShort alias del certificado.
     * @return valor que indica si tiene el rango de fecha adecuado.
     */
    private static boolean isCertificateDateValid(X509Certificate c, String aliasKeyShort) {
        // A certificate without a KeyUsage extension is rejected before the date is checked.
        if (c.getKeyUsage() == null) {
            return false;
        }
        try {
            c.checkValidity(new Date());
            return true;
        } catch (CertificateExpiredException | CertificateNotYetValidException e) {
            LOG.error("Exception CertificateExpiredException | CertificateNotYetValidException "
                    + "-> Certificate " + aliasKeyShort + " se encuentra caducado.", e);
            return false;
        }
    }

    /**
     * Valida un certificado usado para hacer el loguin.
     *
     * @param keyUsage usage del certificado.
     * @param mask mascara.
     * @return valor que indica la validez.
     */
    private static boolean matchesLoginUsage(boolean[] keyUsage, Boolean[] mask) {
        // A null entry in the mask means "don't care". The loop runs over keyUsage.length, so the
        // mask must be at least that long.
        for (int i = 0; i < keyUsage.length; i++) {
            if ((mask[i] != null) && (mask[i].booleanValue() != keyUsage[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Valida un certificado para el uso de la firma.
     *
     * @param keyUsage uso.
     * @param mask mascara.
     * @param dniLogado numero login.
     * @param aliasKey clave.
     * @param c certificado.
     * @return booleano que indica la validez.
     */
    private static boolean matchesSignUsage(boolean[] keyUsage, Boolean[] mask, String dniLogado,
            String aliasKey, X509Certificate c) {

        // A pseudonym certificate is accepted here, and by the else branch, even when its alias
        // does not contain the logged-in ID. It still has to pass the mask.
        if (aliasKey.contains(dniLogado) || CertificateUtils.isPseudonimo(c)) {
            for (int i = 0; i < keyUsage.length; i++) {
                if ((mask[i] != null) && (mask[i].booleanValue() != keyUsage[i])) {
                    return false;
                }
            }
            return true;
        } else {
            return CertificateUtils.isPseudonimo(c);
        }
    }

    /**
     * Saca el mensaje en el log de si el certificado es válido o no para la
     * firma.
     *
     * @param aliasKeyShort alias breve del certificado.
     * @param returnValue valor que indica si es válido.
     * @param tipoOperacion operacion.
     */
    private static void logCertificateValidity(String aliasKeyShort, boolean returnValue,
            String tipoOperacion) {
        if (returnValue) {
            LOG.info("Certificado con alias: " + aliasKeyShort + " es v\u00e1lido para hacer "
                    + tipoOperacion + " en la aplicaci\u00f3n");
        } else {
            LOG.info("Certificado con alias: " + aliasKeyShort + " NO es v\u00e1lido para hacer "
                    + tipoOperacion + " en la aplicaci\u00f3n");
        }
    }

    /**
     * Extrae los datos del certificado y se lo asocia al SignUnities.
     *
     * @param ks KeyStore.
     * @param aliasKey clave.
     * @param signUnities signUnities.
     * @param c certificado.
     */
    private static void loadCertificateData(KeyStore ks, String aliasKey, SignerUnity signUnities,
            X509Certificate c) {
        try {
            signUnities.setCertificateChain(ks.getCertificateChain(aliasKey));
        } catch (KeyStoreException e) {
            LOG.error("Error al recuperar la cadena de certificacion del keyStore.", e);
        }
        signUnities.setAlias(aliasKey);
        signUnities.setCertificate(c);
    }

    /**
     * Carga la privatekey para crear el signer unity.
     *
     * @param ks keyStore.
     * @param aliasKey alias del certificado.
     * @return signer unity con la clave privada.
     */
    private static SignerUnity loadPrivateKey(KeyStore ks, String aliasKey) {
        SignerUnity signUnitiesTemp = new SignerUnity();
        try {
            // The password is null, which suits PKCS#11 keystores where the token has already been
            // unlocked.
            signUnitiesTemp.setPrivateKey((PrivateKey) ks.getKey(aliasKey, null));

        } catch (UnrecoverableKeyException e) {
            LOG.error("No se pudo recuperar la clave privada del keyStore.", e);
        } catch (KeyStoreException e) {
            LOG.error("Error al recuperar la clave privada del keyStore.", e);
        } catch (NoSuchAlgorithmException e) {
            LOG.error("El algoritmo para recuperar la clave privada no esta soportado.", e);
        }
        return signUnitiesTemp;
    }

    /**
     * Metodo para firmar en CAdES el fichero.
     *
     * @param ficheroCAdES .
     * @return ficheroCAdES.
     */
    private FicheroCAdES signCadesFile(FicheroCAdES ficheroCAdES) {
        LOG.debug("Entramos en firmaFicheroCades.");
        if (ficheroCAdES.getCabeceraPrincipal() != null) {
            // Version 2 marks a container whose main document is embedded and signed in the PDF.
            // The unsigned length is recorded before the signature is added.
            ficheroCAdES.getCabeceraPrincipal().setVersion((short) 2);
            ficheroCAdES.getCabeceraPrincipal().setUnsignedLength(ficheroCAdES.getLength());
        } else {
            ficheroCAdES.setCabeceraPrincipal(new MainHeader());
            // Containers built without a main header (PAdES receipts) always have exactly the XML
            // plus one document.
            ficheroCAdES.getCabeceraPrincipal().setFileCount((short) 2);
            ficheroCAdES.getCabeceraPrincipal().setVersion((short) 2);
            ficheroCAdES.getCabeceraPrincipal().setUnsignedLength(ficheroCAdES.getLength());
        }
        // Firma final del Mime
        byte[] firmaFicheroCAdES = null;
        try {
            LOG.info("Se procede a la firma CAdES del fichero.");
            firmaFicheroCAdES = signCadesBytes(
                    ficheroCAdES.computeHashWithOptions(false, "SHA-256"), controller);
        } catch (LexnetIOException e) {
            LOG.error("Error obteniendo el hash del fichero.", e);
            SimpleSwingBrowser.showError("Error en la firma CAdES del fichero.");
            controller.disablePantallaProgreso();
        }
        // Se introduce la firma en la cabecera principal

        ficheroCAdES.getCabeceraPrincipal().setCadesSignature(firmaFicheroCAdES);
        ficheroCAdES.getCabeceraPrincipal().setSignatureLengthValue(
                ficheroCAdES.getCabeceraPrincipal().getCadesSignature().length);
        LOG.debug("Fin de firmaFicheroCades.");
        return ficheroCAdES;
    }

    /**
     * Realiza la firma en formato cades.
     *
     * @param fichero .
     * @param controller .
     * @return firma.
     */
    public static byte[] signCadesBytes(byte[] fichero, Controller controller) {
        LOG.debug("Entramos en firmarCades.");
        return signWithSelectedCertificate(fichero, controller, TYPE_ONE);
    }

    /**
     * Crea un documento Mime.
     *
     * @param contentType tipo MIME.
     * @param docPrincipalPADES documento principal.
     * @param pdfPAdES pdf.
     * @param anexos anexos.
     * @return MIME.
     */
    private FicheroCAdES buildPadesMime(String contentType, boolean docPrincipalPADES,
            byte[] pdfPAdES, List<AttachedFile> anexos) {
        LOG.info("Genera documento MIME.");
        FicheroCAdES ficheroCAdES = new FicheroCAdES();
        ficheroCAdES.setFicherosAdjuntos(new ArrayList<>());
        MainHeader cabeceraPrincipal = new MainHeader();
        ficheroCAdES.setCabeceraPrincipal(cabeceraPrincipal);
        cabeceraPrincipal.setVersion((short) 1);
        if (docPrincipalPADES) {
            LOG.info("Actualizamos Versi\u00f3n de Fichero CADES de la CabeceraPrinciapal a la version: 2");
            cabeceraPrincipal.setVersion((short) 2);
        }
        cabeceraPrincipal.setModificationDate(new Date().getTime());
        short numAdjuntos = 1;
        ficheroCAdES = addXmlAttachment(ficheroCAdES, numAdjuntos);

        numAdjuntos++;
        ficheroCAdES = addMainDocument(contentType, ficheroCAdES, numAdjuntos, true, pdfPAdES);

        ficheroCAdES = addAnnexes(anexos, numAdjuntos, ficheroCAdES);

        return ficheroCAdES;
    }

    /**
     * Lee los ficheros anexos y sus acuses de excesos.
     *
     * @return Lista con documentos anexos y acuses de excesos.
     */
    private List<AnnexedDocument> getAnnexedDocuments() {
        List<AnnexedDocument> annexedDocumentList = new LinkedList<>();
        // Se recupera el string con los ficheros anexados
        String strAnexedDocuments = (controller.getParametros().getPathDocAnexos() != null)
                ? controller.getParametros().getPathDocAnexos() : "";
        String strExcesoCabida = (controller.getParametros().getHayExcesoCabida() != null)
                ? controller.getParametros().getHayExcesoCabida() : "";
        // Annexes are only read when both the annex list and the acuses list are non-empty. With
        // no acuses string, every annex is ignored.
        if (!strAnexedDocuments.equals("") && !strExcesoCabida.equals("")) {
            String[] splits = strAnexedDocuments.split("[;]");
            String[] splits2 = strExcesoCabida.split("[;]");

            // Annex i takes its receipt flag from the acuses entry i + 1, because entry 0 of
            // acusesExceso belongs to the main document (see signMessage). With annexes "a;b" and
            // acuses "0;1;0", a gets "1" and b gets "0". An annex at the last acuses index gets
            // "0". Annexes at or beyond splits2.length are dropped from the list entirely.
            for (int i = 0; i < splits.length; i++) {
                AnnexedDocument adjunto = new AnnexedDocument();
                adjunto.setName(splits[i]);
                if (i < splits2.length) {
                    if ((i + 1) < splits2.length) {
                        adjunto.setJustificante(splits2[i + 1]);
                        annexedDocumentList.add(adjunto);
                    } else {
                        adjunto.setJustificante("0");
                        annexedDocumentList.add(adjunto);
                    }
                }
            }
        }
        return annexedDocumentList;
    }

    /**
     * Añadimos los anexos al FicheroCAdES.
     *
     * @param anexos anexos.
     * @param numAdjuntos numero del ultimo fichero insertado.
     * @param ficheroCAdES fichero.
     * @return fichero con los anexos.
     */
    private FicheroCAdES addAnnexes(List<AttachedFile> anexos, short numAdjuntos,
            FicheroCAdES ficheroCAdES) {
        // numAdjuntos is the number of the last file already inserted (2 = main document), so
        // annexes are numbered from 3 onward.
        short numDoc = numAdjuntos;
        if (!anexos.isEmpty()) {
            for (AttachedFile documento : anexos) {
                numDoc++;
                documento.getHeader().setFileNumber(numDoc);
                ficheroCAdES.getFicherosAdjuntos().add(documento);
            }
        }

        ficheroCAdES.getCabeceraPrincipal().setFileCount(numDoc);
        return ficheroCAdES;
    }

    /**
     * Añadimos el docPrincipal al FicheroCAdES.
     *
     * @param contentType tipo MIME.
     * @param ficheroCAdES fichero.
     * @param numeroAdjuntos numero del documento principal en el fichero.
     * @param docPrincipalPADES si el documento principal va firmado en PAdES.
     * @param pdfPAdES pdf firmado.
     * @return fichero con el documento principal.
     */
    private FicheroCAdES addMainDocument(String contentType, FicheroCAdES ficheroCAdES,
            int numeroAdjuntos, boolean docPrincipalPADES, byte[] pdfPAdES) {
        // Documento principal
        LOG.debug("Insertamos el documento principal.");
        AttachedFile ficheroAdjunto = new AttachedFile();
        FileHeader cabeceraFichero = new FileHeader();
        boolean binary = true;
        for (String docContentType : AppConfig.TEXT_MIME_TYPES) {
            if ((contentType != null) && (contentType.equalsIgnoreCase(docContentType))) {
                binary = false;
                break;
            }
        }

        short formato = 1;

        if (!binary) {
            formato = 2;
        }

        cabeceraFichero.setFormat(formato);

        cabeceraFichero.setFileNumber((short) numeroAdjuntos);
        cabeceraFichero.setFileType((short) 3);

        File mainDocumentFile = new File(controller.getParametros().getPathDocPrincipal());
        cabeceraFichero.setName(mainDocumentFile.getName());

        cabeceraFichero.setNameLength((short) cabeceraFichero.getName().length());

        // Si el documento principal no va firmado en PAdES, se incluye su
        // firma en la cabecera del fichero
        if (!docPrincipalPADES) {
            // In the detached case pdfSignature must be non-null, otherwise reading its length
            // throws. documentBytes must already hold the raw document.
            cabeceraFichero.setFileSignature(pdfSignature);
            cabeceraFichero.setSignatureLength(cabeceraFichero.getFileSignature().length);
        } else {
            // In the embedded case the signed PDF replaces documentBytes and is stored as the
            // data.
            documentBytes = pdfPAdES;
        }

        byte[] data = documentBytes;
        if (!binary) {
            data = Base64.encodeBase64(documentBytes);
        }
        // Añadimos el fichero al objeto de anexos
        ficheroAdjunto.setData(data);
        cabeceraFichero.setFileLength(ficheroAdjunto.getData().length);
        // Añadimos la cabecera al objeto de anexos para guardarlo en el cades
        ficheroAdjunto.setHeader(cabeceraFichero);
        ficheroCAdES.getFicherosAdjuntos().add(ficheroAdjunto);
        return ficheroCAdES;
    }

    /**
     * Añadimos el XML del envío al objeto FicheroCAdES.
     *
     * @param ficheroCAdES fichero.
     * @param numAdjuntos numero del XML en el fichero.
     * @return fichero con el XML.
     */
    private FicheroCAdES addXmlAttachment(FicheroCAdES ficheroCAdES, short numAdjuntos) {
        LOG.debug("Insertamos el XML.");
        FileHeader cabeceraFichero = new FileHeader();
        cabeceraFichero.setFormat((short) 2);
        cabeceraFichero.setFileNumber(numAdjuntos);
        cabeceraFichero.setFileType((short) 1);
        cabeceraFichero.setName("XML_LEXNET");
        cabeceraFichero.setNameLength((short) cabeceraFichero.getName().length());
        String xml = controller.getParametros().getStrXML();

        // Añadimos el xml al objeto de anexos
        byte[] data = xml.getBytes();
        AttachedFile ficheroAdjunto = new AttachedFile();
        ficheroAdjunto.setData(data);
        cabeceraFichero.setFileLength(ficheroAdjunto.getData().length);

        // Añadimos la cabecera al objeto de anexos para guardarlo en el cades
        ficheroAdjunto.setHeader(cabeceraFichero);
        ficheroCAdES.getFicherosAdjuntos().add(ficheroAdjunto);
        return ficheroCAdES;
    }

    /**
     * Lee un fichero y lo pasa a Bytes para añadirlo al anexo. Si no existe en
     * local se recupera del servidor.
     *
     * @param ruta .
     * @return bytes.
     */
    private byte[] readFileBytes(String ruta) {
        LOG.debug("Inicio file2Array.");
        byte[] contenido = null;
        File fichero = new File(ruta);

        if (fileExists(fichero)) {
            try (FileInputStream fin = new FileInputStream(fichero)) {
                // A single read call is assumed to fill the whole file. Files over 2 GB overflow
                // the int cast.
                contenido = new byte[(int) fichero.length()];
                return fin.read(contenido) >= 0 ? contenido : null;
            } catch (IOException ioe) {
                String msg = "No se ha podido tratar el fichero";
                LOG.error(msg, ioe);
                return contenido;
            }
        } else {
            try {
                // A missing local file is fetched from the server using the path as the remote
                // name. Failures show an error and return null.
                byte[] subsanacion = getTransferService().downloadFileBytes(ruta, "", ruta, false, true, false);
                return subsanacion;
            } catch (ConnectionException e) {
                LOG.error("Se ha producido un error HTTPSException al recuperar el documento "
                        + ruta + " del servidor.", e);
                controller.getModel().showError(
                        AppConfig.getText("javaFX.subsanacion.getDocError"));
            } catch (DownloadException e) {
                LOG.error("Se ha producido un error ServiceException al recuperar el documento "
                        + ruta + " del servidor.", e);
                controller.getModel().showError(
                        AppConfig.getText("javaFX.subsanacion.getDocError"));
            } catch (URISyntaxException e) {
                LOG.error("Se ha producido un error URISyntaxException al recuperar el documento "
                        + ruta + " del servidor.", e);
                controller.getModel().showError(
                        AppConfig.getText("javaFX.subsanacion.getDocError"));
            }
        }
        return null;
    }

    /**
     * Comprobamos que el fichero es de tipo pdf y que se debe firmar.
     *
     * @return .
     */
    private boolean isPdfFile(String doc) {
        // A path shorter than 4 characters throws StringIndexOutOfBoundsException here.
        String extension = doc.substring(doc.length() - 4, doc.length()).toUpperCase();
        if (extension.equals(".PDF")) {
            return isDocumentSignable(doc);
        } else {
            LOG.error("Extension de archivo incorrecta: " + extension);
            return false;
        }
    }

    private boolean isDocumentSignable(String doc) {
        try {
            if (CertificateUtils.isPdfDocument(doc)) {
                if (Boolean.parseBoolean(controller.getParametros().getFirmaPades())) {
                    if (CertificateUtils.isSignedInPades(CertificateUtils
                            .parseIntegerOrNull(controller.getParametros().getIdTipoMensaje()),
                            controller.getParametros())) {
                        return true;
                    } else {
                        LOG.error("Este tipo de documento no se firma.");
                        return false;
                    }
                } else {
                    LOG.error("Se detecta que no se debe firmar el documento principal.");
                    return false;
                }
            } else {
                LOG.error("No es un documento PDF bien formado.");
                return false;
            }
        } catch (Exception e) {
            LOG.error("No se pudo determinar la extension de archivo correctamente.", e);
            return false;
        }
    }

    /**
     * Envía el mime firmado al servidor.
     *
     * @param fichero fichero firmado.
     */
    private void sendMimeToServer(FicheroCAdES fichero) {
        LOG.info("Envio de documento a servidor");
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            fichero.writeTo(byteArrayOutputStream);
            String response =
                    getTransferService()
                    .uploadSMIME(byteArrayOutputStream.toByteArray(), "1", "", true)
                    .getResponse();
            // Any reply that does not contain "noerror" is treated as a server error and only
            // logged. The send still counts as done for the caller.
            if (!response.contains("noerror")) {
                logServerError(response);
            }
        } catch (SslContextException ssle) {
            // Each transport failure writes its own key into the page's hidden atributoError field
            // so the page can show the matching message.
            SimpleSwingBrowser.getPrincipalWindow().getEngine();
            String msg = "Error creando SSL";
            SimpleSwingBrowser.getPrincipalWindow().getEngine()
                    .executeScript("document.getElementById(\"atributoError\")."
                    + "value=\"error.verify.certificate.ssl\"");
            LOG.error(msg, ssle);
        } catch (NoRouteToHostException ne) {
            String msg = "Error enviando el documento MIME. Error perdida de conexion";
            SimpleSwingBrowser.getPrincipalWindow().getEngine().executeScript(
                    "document.getElementById(\"atributoError\").value=\"error.envio.noroutetohostexception\"");
            LOG.error(msg, ne);
        } catch (SocketException se) {
            String msg = "Error enviando el documento MIME,Error en sochet";
            SimpleSwingBrowser.getPrincipalWindow().getEngine().executeScript(
                    "document.getElementById(\"atributoError\").value=\"error.envio.socketexception\"");
            LOG.error(msg, se);
        } catch (ConnectionException e) {
            SimpleSwingBrowser.getPrincipalWindow().getEngine().executeScript(
                    "document.getElementById(\"atributoError\").value=\"error.envio.httpsexception\"");
        } catch (Exception e) {
            SimpleSwingBrowser.getPrincipalWindow().getEngine().executeScript(
                    "document.getElementById(\"atributoError\").value=\"error.envio.smime\"");
        }
    }

    private void logServerError(String response) {
        LOG.error("Error en servidor: " + response);
        try {
            String[] respuesta = response.split("&");
            for (String cand : respuesta) {
                if (cand.contains("clientError")) {

                }
            }
        } catch (Exception e) {
            LOG.error("Error obteniendo el tipo de error producido en el servidor", e);
        }

    }

    /**
     * Obtiene el servicio de transferencia para enviar el MIME al servidor.
     *
     * @return TransferService
     * @throws ConnectionException
     */
    protected final TransferService getTransferService() throws ConnectionException {
        LOG.debug("Inicio getTransferService.");
        // The service is created lazily once per controller and caches the certificate, URL and
        // cookie values from the first call. Later parameter changes do not reach it.
        if (transferService == null) {
            Properties transferServiceProps =
                    (Properties) AppConfig.getUserProperties().clone();
            LOG.debug("INICIALIZO LAS PROPIEDADES DE TRANFERSERVICESPORTS");
            transferServiceProps.setProperty("cert.subjectDN", controller.getParametros().getCertSubjectDN());
            transferServiceProps.setProperty("cert.serialNumber",
                    controller.getParametros().getCertSerialNumber());
            transferServiceProps.setProperty("cert.issuerDN", controller.getParametros()
                    .getIssuerDN());
            transferServiceProps.setProperty("https.url", controller.getParametros().getHttpsURL());
            transferServiceProps.setProperty("https.url.contextroot", controller.getParametros()
                    .getContextRoot());
            transferServiceProps.setProperty("https.postSize", controller.getParametros().getPostSize());
            transferServiceProps.setProperty("cookie.jsessionid", getCookies());

            transferService = new HttpTransferService(AppConfig.getUserProperties(),
                    transferServiceProps, controller.getParametros());
        }
        return transferService;
    }

    public final String getCookies() {
        try {
            // Only the value after the first '=' is kept, for example "JSESSIONID=abc" gives
            // "abc". With no '=' the index access throws, and the raw string is returned instead.
            return controller.getParametros().getCookies().split("=")[1];
        } catch (Exception e) {
            LOG.error("Error tratando cookie." + e);
            return controller.getParametros().getCookies();
        }
    }

    private void downloadMainDocument(String nombreDoc) {
        try {
            LOG.info("Se descarga el fichero doc. princiapl del recibi " + nombreDoc);
            // A false result is only logged, and the caller goes on to read the file from tempDir
            // whether or not the download succeeded.
            if (!getTransferService().downloadFile(nombreDoc, tempDir, true, false)) {
                LOG.error("Error obteniendo el fichero principal del recibi, "
                        + "resultado de la peticion false");
            }
            if (!tempDir.endsWith(File.separator)) {
                tempDir = tempDir + File.separator;
            }
        } catch (SslContextException ssle) {
            LOG.error("Error creando SSL", ssle);
        } catch (ConnectionException e) {
            LOG.error("Error obteniendo el fichero principal del recibi, HTTPSException", e);
        } catch (Exception e) {
            LOG.error("Error obteniendo el fichero  principal del recibi", e);
        }
    }

    /**
     * Añadimos el documento Principal.
     *
     * @param nameFicheroRecibi nombre del recibi.
     * @param ficheroCAdES fichero.
     * @param control si se incluye la firma del documento en su cabecera.
     * @return fichero con el documento principal.
     */
    private FicheroCAdES addReceiptDocument(String nameFicheroRecibi, FicheroCAdES ficheroCAdES,
            boolean control) {
        // Documento principal
        LOG.info("Insertamos el documento principal.");
        AttachedFile ficheroAdjunto = new AttachedFile();
        FileHeader cabeceraFichero = new FileHeader();
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentType = fileNameMap.getContentTypeFor(tempDir + nameFicheroRecibi);
        boolean binary = true;
        for (String docContentType : AppConfig.TEXT_MIME_TYPES) {
            if (contentType != null && contentType.equalsIgnoreCase(docContentType)) {
                binary = false;
                break;
            }
        }

        short formato = 1;

        // Si el tipo MIME no se encuentra en la lista. Format = 1
        if (!binary) {
            // Ha encontrado un tipo en la lista de soportados -> Format = 2
            formato = 2;
        }

        cabeceraFichero.setFormat(formato);

        cabeceraFichero.setFileNumber((short) 2);
        cabeceraFichero.setFileType((short) 3);
        cabeceraFichero.setName(nameFicheroRecibi);
        cabeceraFichero.setNameLength((short) cabeceraFichero.getName().length());

        // When control is false or there is no signature, pdfSignature is used as the document
        // content. This is the PAdES receipt path, where it holds the signed PDF.
        if (control && (pdfSignature != null)) {
            cabeceraFichero.setFileSignature(pdfSignature);
            cabeceraFichero.setSignatureLength(cabeceraFichero.getFileSignature().length);
        } else {
            documentBytes = pdfSignature;
        }

        byte[] data = documentBytes;
        if (!binary) {
            // La codificación base64 se debe hacer contra los bytes del contenido.
            data = Base64.encodeBase64(documentBytes);
        }
        // Añadimos el fichero al objeto de anexos
        ficheroAdjunto.setData(data);
        cabeceraFichero.setFileLength(ficheroAdjunto.getData().length);

        // Añadimos la cabecera al objeto de anexos para guardarlo en el cades
        ficheroAdjunto.setHeader(cabeceraFichero);
        ficheroCAdES.getFicherosAdjuntos().add(ficheroAdjunto);

        return ficheroCAdES;
    }

    /**
     * Añadimos el XML del envío al objeto FicheroCAdES.
     *
     * @param xml xml del mensaje.
     * @param ficheroCAdES fichero.
     * @return fichero con el XML.
     */
    private FicheroCAdES addReceiptXml(String xml, FicheroCAdES ficheroCAdES) {
        // XML
        LOG.info("Insertamos el XML.");
        AttachedFile ficheroAdjunto = new AttachedFile();
        FileHeader cabeceraFichero = new FileHeader();
        cabeceraFichero.setFormat((short) 2);
        cabeceraFichero.setFileNumber((short) 1);
        cabeceraFichero.setFileType((short) 1);
        cabeceraFichero.setName("XML_LEXNET");
        cabeceraFichero.setNameLength((short) cabeceraFichero.getName().length());

        byte[] data = xml.getBytes();

        // Añadimos el xml al objeto de anexos
        ficheroAdjunto.setData(data);
        cabeceraFichero.setFileLength(ficheroAdjunto.getData().length);

        // Añadimos la cabecera al objeto de anexos para guardarlo en el cades
        ficheroAdjunto.setHeader(cabeceraFichero);
        ficheroCAdES.getFicherosAdjuntos().add(ficheroAdjunto);

        return ficheroCAdES;
    }
    private String tempDir = System.getProperty("java.io.tmpdir");

    public List<SignerUnity> getCertificates() {
            // TYPE_NONE with the qualified check off lists every certificate valid for type-0
            // signing, using the stored password to open the keystore.
            KeyStore ks = controller.log2lexNETWeb(CredentialStore.getPassword());
            List<SignerUnity> certificatesToSign = null;
            if (ks != null) {
                Enumeration<String> en = SignatureHelper.getAliases(ks);
                if (en != null) {
                    int tipoOperacion = TYPE_NONE;
                    certificatesToSign =
                            filterCertificates(controller, ks, en, false, tipoOperacion, false);
                    return certificatesToSign;
                }
            }
            return certificatesToSign;
        }

    /**
     * Disabling this turns off the QC statements requirement for every later certificate listing
     * in the process.
     */
    public static void setQualifiedCheckDisabled(boolean b) {
        SignerController.qualifiedCheckDisabled = b;
    }

    public static boolean isQualifiedCheckDisabled() {
        return qualifiedCheckDisabled;
    }
}
