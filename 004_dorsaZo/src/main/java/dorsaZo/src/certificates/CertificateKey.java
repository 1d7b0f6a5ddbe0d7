/*
 * Identifies a certificate by subject DN, serial number and issuer DN. The constructor strips the
 * space after commas in both DNs, then computeType matches the subject against per-issuer
 * expressions in AppConfig.configProperties to set a type bitmask. getSignSubjectDN and
 * getAuthSubjectDN use that bitmask: a set bit returns the subject, and a clear bit rebuilds it
 * from the other expression's capture groups. Equality rests on the serial number alone.
 */
package dorsaZo.src.certificates;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dorsaZo.src.certificate.AppConfig;

import org.apache.commons.codec.binary.Base64;

public class CertificateKey {


	private String subjectDN;
	private String serialNumber;
	private String issuerDN;
	/**
	 * Bitmask of TYPE_SIGN_RAW (1) and TYPE_AUTHENTICATE_RAW (2); 3 means the subject serves both
	 * roles and 0 means neither.
	 */
	private int type;

	public static final int TYPE_SIGN_RAW = 0x01;
	public static final int TYPE_AUTHENTICATE_RAW = 0x02;

	public CertificateKey(final String subjectDN, final String serialNumber, final String issuerDN){
		// Normalising separators lets DNs from different sources compare as plain strings, so
		// "CN=A, O=B" becomes "CN=A,O=B".
		this.subjectDN = subjectDN != null? subjectDN.replaceAll(", ", ","): null ;
		this.serialNumber = serialNumber;
		this.issuerDN = issuerDN != null? issuerDN.replaceAll(", ", ","): null;

		// Must follow the field assignments, since computeType reads issuerDN and subjectDN; the
		// DN setters do not rerun it.
		this.type = computeType();
	}

	@Override
	public boolean equals(final Object obj){
		if(!(obj instanceof CertificateKey)){
			return false;
		}

		CertificateKey certificateKey = (CertificateKey)obj;
		if(this.serialNumber == null && certificateKey.serialNumber != null){
			return false;
		}
		else if (this.serialNumber != null){
			if(certificateKey.serialNumber == null){
				return false;
			}
			else if(!this.serialNumber.equalsIgnoreCase(certificateKey.serialNumber)){
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode(){
		int hasCode = super.hashCode();
		if(serialNumber != null){
			hasCode += serialNumber.hashCode();
		}
		if(issuerDN != null){
			hasCode += issuerDN.hashCode();
		}

		return hasCode;
	}

	public String getSubjectDN() {
		return this.subjectDN;
	}

	public void setCertSubjectDN(final String certSubjectDN) {
		// Unlike the constructor, a null argument here throws NullPointerException, and type is
		// left unchanged.
		this.subjectDN = certSubjectDN.replaceAll(", ", ",");
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public void setCertSerialNumber(final String certSerialNumber) {
		this.serialNumber = certSerialNumber;
	}

	public String getIssuerDN() {
		return issuerDN;
	}

	public void setIssuerDN(final String issuerDN) {
		this.issuerDN = issuerDN.replaceAll(", ", ",");
	}

	@Override
	public String toString(){
		return MessageFormat.format("SUBJECT_DN[{0}]-SERIAL_NUMBER[{1}]-ISSUER_DN[{2}-TYPE{3}]", subjectDN, serialNumber, issuerDN, Integer.valueOf(this.type));
	}

	/**
	 * Gives 0 when the issuer or subject is null, otherwise 1 for a sign match plus 2 for an
	 * authenticate match. Any exception, such as a missing property reaching matches, gives 3.
	 */
	private int computeType() {
		int result = 0;
		try{
			if(this.issuerDN == null){
				return result;
			}

			// Property keys embed the issuer DN's Base64 form, built from its default-charset
			// bytes, with the '=' padding removed and the result upper-cased.
			String singREGEXP = AppConfig.configProperties.getProperty("security.certificates." + new String(Base64.encodeBase64(issuerDN.getBytes())).replaceAll("=", "").toUpperCase() + ".sign.regexp");
			String autenticateREGEXP = AppConfig.configProperties.getProperty("security.certificates." + new String(Base64.encodeBase64(issuerDN.getBytes())).replaceAll("=", "").toUpperCase() + ".autenticate.regexp");
			if(subjectDN == null){
				return result;
			}

			if(subjectDN.matches(singREGEXP)){
				result++;
			}
			if(subjectDN.matches(autenticateREGEXP)){
				result+=2;
			}
		}
		catch(Exception e){
			result = 3;
		}

		return result;
	}

	/**
	 * With the sign bit clear, matches the subject against the authenticate expression and passes
	 * its groups as {0}, {1}... to the sign.replaceText template; groups "X","Y" with
	 * "CN={1},SERIALNUMBER={0}" give "CN=Y,SERIALNUMBER=X". Returns null on no full match or on
	 * any exception.
	 */
	public String getSignSubjectDN() {
		if((this.type & TYPE_SIGN_RAW) == TYPE_SIGN_RAW){
			return this.subjectDN;
		}
		else{
			try{
				String autenticateREGEXP = AppConfig.configProperties.getProperty("security.certificates." + new String(Base64.encodeBase64(issuerDN.getBytes())).replaceAll("=", "").toUpperCase() + ".autenticate.regexp");
				String singREPLACETEXT = AppConfig.configProperties.getProperty("security.certificates." + new String(Base64.encodeBase64(issuerDN.getBytes())).replaceAll("=", "").toUpperCase() + ".sign.replaceText");

				Pattern p = Pattern.compile(autenticateREGEXP);
				Matcher m = p.matcher(subjectDN);

				if(!m.matches()){
					return null;
				}

				List<String> list = new ArrayList<String>();
				for(int i = 1; i <= m.groupCount(); i++){
					list.add(m.group(i));
				}

				return MessageFormat.format(singREPLACETEXT, list.toArray(new String[list.size()]));
			}
			catch(Exception e){
				return null;
			}
		}
	}

	/**
	 * Mirror of getSignSubjectDN: a clear authenticate bit rebuilds the DN from the sign
	 * expression's groups and the autenticate.replaceText template, and returns null on failure.
	 */
	public String getAuthSubjectDN() {
		if((this.type & TYPE_AUTHENTICATE_RAW) == TYPE_AUTHENTICATE_RAW){
			return this.subjectDN;
		}
		else{
			try{
				String signREGEXP = AppConfig.configProperties.getProperty("security.certificates." + new String(Base64.encodeBase64(issuerDN.getBytes())).replaceAll("=", "").toUpperCase() + ".sign.regexp");
				String autenticateREPLACETEXT = AppConfig.configProperties.getProperty("security.certificates." + new String(Base64.encodeBase64(issuerDN.getBytes())).replaceAll("=", "").toUpperCase() + ".autenticate.replaceText");

				Pattern p = Pattern.compile(signREGEXP);
				Matcher m = p.matcher(subjectDN);

				if(!m.matches()){
					return null;
				}
				List<String> list = new ArrayList<String>();
				for(int i = 1; i <= m.groupCount(); i++){
					list.add(m.group(i));
				}

				return MessageFormat.format(autenticateREPLACETEXT, list.toArray(new String[list.size()]));
			}
			catch(Exception e){
				return null;
			}
		}
	}

	public int getType() {
		return this.type;
	}

	public void setType(final int type) {
		this.type = type;
	}


}
