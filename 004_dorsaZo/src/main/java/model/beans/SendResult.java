/*
 * Serializable result of one send: an identifier, a stamp date kept as text, and the response.
 * toString prints the raw values. toDetailedString formats the stamp date when it holds a whole
 * number.
 */
package model.beans;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import dorsaZo.src.certificate.CertificateUtils;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SendResult implements Serializable {
	
	private static final Logger LOG = LogManager.getLogger(SendResult.class);
	private static final long serialVersionUID = 1256540013305698L;
	
	private String idLexnet;
	private String stampDate; //Fecha de sellado.
	private String response; // Respuesta
	
	@Override
	public final String toString(){
		return "ResultadoEnvioBean [idLexnet="+idLexnet+", fechaSellado="+stampDate+", response="+response+"]"; 
	}
	
	public final String toDetailedString(){
		String res="ResultadoEnvioBean [idLexnet="+idLexnet;
		
		try{
		// When the helper accepts the text as a long, the value is read as milliseconds since the
		// epoch. It is then formatted as day/month/year hour:minute:second in the JVM's default
		// time zone. Otherwise the raw text is printed.
		if(stampDate != null && CertificateUtils.isLong(stampDate)){
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(Long.parseLong(stampDate));		
			res+=", fechaSellado="+dateFormat.format(calendar.getTime());
		}else{
			res+=", fechaSellado="+stampDate;
		}
		
		res+=", response="+response+"]";
		}catch(Exception e){
			res =toString();
			LOG.error("toString2 ", e);
		}
		return res;
	}


	public final String getIdLexnet() {
		return idLexnet;
	}


	public final void setIdLexnet(String id) {
		this.idLexnet = id;
	}


	public final String getStampDate() {
		return stampDate;
	}


	public final void setStampDate(String fSellado) {
		this.stampDate = fSellado;
	}


	public final String getResponse() {
		return response;
	}


	public final void setResponse(String resp) {
		this.response = resp;
	}
}
