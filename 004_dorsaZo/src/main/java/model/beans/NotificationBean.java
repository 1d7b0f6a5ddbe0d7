package model.beans;

import java.util.List;

/**
 * Message data exchanged with the page; each constant below is the key name of one field, and the
 * _NN group is used only for NN messages.
 */
public class NotificationBean {
	 
	/*
	* xmlName_NN         	-> String, only for NN
	* strXML_NN          	-> String, only for NN
	* bodyXML_NN         	-> String, only for NN
	* emailTo_NN  		 	-> String, only for NN
	* emailFrom_NN 			-> String, only for NN
	* pathDocPrincipal_NN 	-> String, only for NN
	* pathDocAnexos_NN    	-> String, only for NN
	* numDecanato_NN 		-> String, only for NN
	* asunto_NN 			-> String, only for NN
	* 
	* idLexnet_			-> String
	* errorEnServidor_ 	-> String
	* tipoMensaje_		-> String
	* dirDestino_		-> String
	* xmlCbcName_		-> String
	* xmlCbcStr_			-> String
	* firmas_			-> String
	* traslados_			-> String
	* docPrincipal_		-> String
	* numAdjunto_		-> int
	* docAdjunto_		-> String
	* esrecibi_			-> String
	* tipoAcuse_		-> String
	* versionXsd_		-> String
	* idDestinoAcuse_	-> String
	* 
	 */
	private String xmlName;
	private String strXML;
	private String bodyXML;
	private String emailTo;
	private String emailFrom;
	private String pathDocPrincipal;
	private String pathDocAnexos;
	private String numDecanato;
	private String asunto;
	private String idLexnet;
	private String errorEnServidor;
	private String tipoMensaje;
	private String dirDestino;
	private String xmlCbcName;
	private String xmlCbcStr;
	private String firmas;
	private String traslados;
	private String docPrincipal;
	private List<String> docAdjuntos;
	private String esrecibi;
	private String tipoAcuse;
	private String versionXsd;
	private String idDestinoAcuse;
	
	
	public static final String XML_NAME_NN = "xmlName_NN";
	public static final String STR_XML_NN = "strXML_NN";
    public static final String BODY_XML_NN = "bodyXML_NN";
    public static final String EMAIL_TO_NN = "emailTo_NN";
    public static final String EMAIL_FROM_NN = "emailFrom_NN";
    public static final String PATH_DOC_PRINCIPAL_NN = "pathDocPrincipal_NN";
    public static final String PATH_DOC_ANEXOS_NN = "pathDocAnexos_NN";
    public static final String NUM_DECANATO_NN = "numDecanato_NN";
    public static final String ASUNTO_NN = "asunto_NN";
	
    public static final String ID_LEXNET = "idLexnet_";
    public static final String ERROR_EN_SERVIDOR = "errorEnServidor_";
    public static final String TIPO_MENSAJE = "tipoMensaje_";
    public static final String DIR_DESTINO = "dirDestino_";
    public static final String XML_CBC_NAME = "xmlCbcName_";
    public static final String XML_CBC_STR = "xmlCbcStr_";
    public static final String FIRMAS = "firmas_";
    public static final String TRASLADOS = "traslados_";
    public static final String DOC_PRINCIPAL = "docPrincipal_";
    /**
     * No field matches NUM_ADJUNTO; the attachment count comes from docAdjuntos, whose entries
     * match DOC_ADJUNTO.
     */
    public static final String NUM_ADJUNTO = "numAdjunto_";
    public static final String DOC_ADJUNTO = "docAdjunto_";
    public static final String ESRECIBI = "esrecibi_";
    public static final String TIPO_ACUSE = "tipoAcuse_";
    public static final String VERSION_XSD = "versionXsd_";
    public static final String ID_DESTINO_ACUSE = "idDestinoAcuse_";
    
    
	/**
	 * @return the idDestinoAcuse
	 */
	public final String getIdDestinoAcuse() {
		return idDestinoAcuse;
	}
	/**
	 * @param idDestinoAcuseP the idDestinoAcuse to set
	 */
	public final void setIdDestinoAcuse(String idDestinoAcuseP) {
		this.idDestinoAcuse = idDestinoAcuseP;
	}
	/**
	 * @return the versionXsd
	 */
	public final String getVersionXsd() {
		return versionXsd;
	}
	/**
	 * @param versionXsdP the versionXsd to set
	 */
	public final void setVersionXsd(String versionXsdP) {
		this.versionXsd = versionXsdP;
	}
	/**
	 * @return the tipoAcuse
	 */
	public final String getTipoAcuse() {
		return tipoAcuse;
	}
	/**
	 * @param tipoAcuseP the tipoAcuse to set
	 */
	public final void setTipoAcuse(String tipoAcuseP) {
		this.tipoAcuse = tipoAcuseP;
	}
	/**
	 * @return the xmlName
	 */
	public final String getXmlName() {
		return xmlName;
	}
	/**
	 * @param xmlNameP the xmlName to set
	 */
	public final void setXmlName(String xmlNameP) {
		this.xmlName = xmlNameP;
	}
	/**
	 * @return the strXML
	 */
	public final String getStrXML() {
		return strXML;
	}
	/**
	 * @param strXMLP the strXML to set
	 */
	public final void setStrXML(String strXMLP) {
		this.strXML = strXMLP;
	}
	/**
	 * @return the bodyXML
	 */
	public final String getBodyXML() {
		return bodyXML;
	}
	/**
	 * @param bodyXMLP the bodyXML to set
	 */
	public final void setBodyXML(String bodyXMLP) {
		this.bodyXML = bodyXMLP;
	}
	/**
	 * @return the emailTo
	 */
	public final String getEmailTo() {
		return emailTo;
	}
	/**
	 * @param emailToP the emailTo to set
	 */
	public final void setEmailTo(String emailToP) {
		this.emailTo = emailToP;
	}
	/**
	 * @return the emailFrom
	 */
	public final String getEmailFrom() {
		return emailFrom;
	}
	/**
	 * @param emailFromP the emailFrom to set
	 */
	public final void setEmailFrom(String emailFromP) {
		this.emailFrom = emailFromP;
	}
	/**
	 * @return the pathDocPrincipal
	 */
	public final String getPathDocPrincipal() {
		return pathDocPrincipal;
	}
	/**
	 * @param pathDocPrincipalP the pathDocPrincipal to set
	 */
	public final void setPathDocPrincipal(String pathDocPrincipalP) {
		this.pathDocPrincipal = pathDocPrincipalP;
	}
	/**
	 * @return the pathDocAnexos
	 */
	public final String getPathDocAnexos() {
		return pathDocAnexos;
	}
	/**
	 * @param pathDocAnexosP the pathDocAnexos to set
	 */
	public final void setPathDocAnexos(String pathDocAnexosP) {
		this.pathDocAnexos = pathDocAnexosP;
	}
	/**
	 * @return the numDecanato
	 */
	public final String getNumDecanato() {
		return numDecanato;
	}
	/**
	 * @param numDecanatoP the numDecanato to set
	 */
	public final void setNumDecanato(String numDecanatoP) {
		this.numDecanato = numDecanatoP;
	}
	/**
	 * @return the asunto
	 */
	public final String getAsunto() {
		return asunto;
	}
	/**
	 * @param asuntoP the asunto to set
	 */
	public final void setAsunto(String asuntoP) {
		this.asunto = asuntoP;
	}
	/**
	 * @return the dirDestino
	 */
	public final String getDirDestino() {
		return dirDestino;
	}
	/**
	 * @param dirDestinoP the dirDestino to set
	 */
	public final void setDirDestino(String dirDestinoP) {
		this.dirDestino = dirDestinoP;
	}
	/**
	 * @return the tipoMensaje
	 */
	public final String getTipoMensaje() {
		return tipoMensaje;
	}
	/**
	 * @param tipoMensajeP the tipoMensaje to set
	 */
	public final void setTipoMensaje(String tipoMensajeP) {
		this.tipoMensaje = tipoMensajeP;
	}
	/**
	 * @return the idLexnet
	 */
	public final String getIdLexnet() {
		return idLexnet;
	}
	/**
	 * @param idLexnetP the idLexnet to set
	 */
	public final void setIdLexnet(String idLexnetP) {
		this.idLexnet = idLexnetP;
	}
	/**
	 * @return the xmlCbcName
	 */
	public final String getXmlCbcName() {
		return xmlCbcName;
	}
	/**
	 * @param xmlCbcNameP the xmlCbcName to set
	 */
	public final void setXmlCbcName(String xmlCbcNameP) {
		this.xmlCbcName = xmlCbcNameP;
	}
	/**
	 * @return the xmlCbcStr
	 */
	public final String getXmlCbcStr() {
		return xmlCbcStr;
	}
	/**
	 * @param xmlCbcStrP the xmlCbcStr to set
	 */
	public final void setXmlCbcStr(String xmlCbcStrP) {
		this.xmlCbcStr = xmlCbcStrP;
	}
	/**
	 * @return the firmas
	 */
	public final String getFirmas() {
		return firmas;
	}
	/**
	 * @param firmasP the firmas to set
	 */
	public final void setFirmas(String firmasP) {
		this.firmas = firmasP;
	}
	/**
	 * @return the traslados
	 */
	public final String getTraslados() {
		return traslados;
	}
	/**
	 * @param trasladosP the traslados to set
	 */
	public final void setTraslados(String trasladosP) {
		this.traslados = trasladosP;
	}
	/**
	 * @return the docPrincipal
	 */
	public final String getDocPrincipal() {
		return docPrincipal;
	}
	/**
	 * @param docPrincipalP the docPrincipal to set
	 */
	public final void setDocPrincipal(String docPrincipalP) {
		this.docPrincipal = docPrincipalP;
	}

	/**
	 * @return the docAdjuntos
	 */
	public final List<String> getDocAdjuntos() {
		// Returns the stored list itself, so changes made by the caller show up in this bean.
		return docAdjuntos;
	}
	
	/**
	 * @param listAdjuntoP the docAdjuntos to set
	 */
	public final void setDocAdjuntos(List<String> listAdjuntoP) {
		this.docAdjuntos = listAdjuntoP;
	}
	/**
	 * @return the esrecibi
	 */
	public final String getEsrecibi() {
		return esrecibi;
	}
	/**
	 * @param esrecibiP the esrecibi to set
	 */
	public final void setEsrecibi(String esrecibiP) {
		this.esrecibi = esrecibiP;
	}
	/**
	 * @return the errorEnServidor
	 */
	public final String getErrorEnServidor() {
		return errorEnServidor;
	}
	/**
	 * @param errorEnServidorP the errorEnServidor to set
	 */
	public final void setErrorEnServidor(String errorEnServidorP) {
		this.errorEnServidor = errorEnServidorP;
	}
	
	/**
	 * True only when every field across header, content and receipt groups is null or blank; one
	 * non-blank field makes it false.
	 */
	public final boolean isEmpty() {
		
		return isEmptyHeaderFields() 
				&& isEmptyContentFields()
				&& isEmptyReceiptFields();		
	}
	
	

	/**
	 * docAdjuntos counts as empty when null or with no elements; its entries are not checked, so a
	 * list holding only blank strings is still not empty.
	 */
	private boolean isEmptyReceiptFields() {
		return    (traslados == null || traslados.trim().length() == 0)
				&& (docPrincipal == null || docPrincipal.trim().length() == 0)
				&& (docAdjuntos == null || docAdjuntos.isEmpty())
		    	&& (esrecibi == null || esrecibi.trim().length() == 0) 
		        && (tipoAcuse == null || tipoAcuse.trim().length() == 0)
				&& (versionXsd == null || versionXsd.trim().length() == 0) 
				&& (idDestinoAcuse == null || idDestinoAcuse.trim().length() == 0) 				
				&& (tipoMensaje == null || tipoMensaje.length() == 0) ;
	}
	private boolean isEmptyContentFields() {
		return    (numDecanato == null || numDecanato.trim().length() == 0)
				&& (asunto == null || asunto.trim().length() == 0)
				&& (idLexnet == null || idLexnet.trim().length() == 0) 
				&& (errorEnServidor == null || errorEnServidor.trim().length() == 0)
				&& (dirDestino == null || dirDestino.trim().length() == 0) 
				&& (xmlCbcName == null || xmlCbcName.trim().length() == 0)
				&& (xmlCbcStr == null || xmlCbcStr.trim().length() == 0)
				&& (firmas == null || firmas.trim().length() == 0) ;
	}
	private boolean isEmptyHeaderFields() {
		return    (xmlName == null || xmlName.trim().length() == 0)
				&& (strXML == null || strXML.trim().length() == 0)
				&& (bodyXML == null || bodyXML.trim().length() == 0)
				&& (emailTo == null || emailTo.trim().length() == 0)
				&& (emailFrom == null || emailFrom.trim().length() == 0)
				&& (pathDocPrincipal == null || pathDocPrincipal.trim().length() == 0)
				&& (pathDocAnexos == null || pathDocAnexos.trim().length() == 0);
	}
	
	
	
	/**
	 * Fields are appended with no separator between them, so the output runs together, e.g.
	 * "xmlName = astrXML = b".
	 */
	@Override
	public final String toString() {
		final StringBuilder salida = new StringBuilder();
		salida.append("xmlName = " + xmlName);
		salida.append("strXML = " + strXML);
		salida.append("bodyXML = " + bodyXML);
		salida.append("emailTo = " + emailTo);
		salida.append("emailFrom = " + emailFrom);
		salida.append("pathDocPrincipal = " + pathDocPrincipal);
		salida.append("pathDocAnexos = " + pathDocAnexos);
		salida.append("numDecanato = "+ numDecanato);
		salida.append("asunto = "+ asunto);
		salida.append("idLexnet = " + idLexnet);
		salida.append("errorEnServidor = " + errorEnServidor);
		salida.append("tipoMensaje = " + tipoMensaje);
		salida.append("dirDestino = " + dirDestino);
		salida.append("xmlCbcName = " + xmlCbcName);
		salida.append("xmlCbcStr = " + xmlCbcStr);
		salida.append("firmas = " + firmas);
		salida.append("traslados = " + traslados);
		salida.append("docPrincipal = " + docPrincipal);
		
		if (docAdjuntos != null)
			for (int i=0; i<docAdjuntos.size(); i++) 
				salida.append("docAdjunto"+i+" = " + docAdjuntos.get(i));

		
		salida.append("esrecibi = " + esrecibi);
		salida.append("tipoAcuse = " + tipoAcuse);
		salida.append("versionXsd = " + versionXsd);
		salida.append("idDestinoAcuse = " + idDestinoAcuse);
		return salida.toString();
	}
	/**
	 * Short form with only the identifying fields, for logs where the full body would be too long.
	 */
	public final String toSummaryString() {
		final StringBuilder salida = new StringBuilder();
		
		salida.append(" versionXsd = " + versionXsd);
		salida.append(" tipoAcuse = " + tipoAcuse);
		salida.append(" tipoMensaje = " + tipoMensaje);
		salida.append(" esrecibi = " + esrecibi);
		salida.append(" idLexnet = " + idLexnet);
		salida.append(" idDestinoAcuse = " + idDestinoAcuse);
		salida.append(" xmlName = " + xmlName);
		salida.append(" strXML = " + strXML);
		
		
		return salida.toString();
	}
	
	
}
