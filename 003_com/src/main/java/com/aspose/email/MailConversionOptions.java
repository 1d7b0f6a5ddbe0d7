package com.aspose.email;

public class MailConversionOptions 
{
	private boolean convertAsTnef = false;
	
    /**
     * Option to convert items as TNEF formatted attachments. Default is false.
     * 
     * @return Returns true if items are converted as TNEF formatted attachments.
     */
	public boolean getConvertAsTnef() {
		return convertAsTnef;
	}

	/**
     * Option to convert items as TNEF formatted attachments.
     * 
     * @param convertAsTnef true to convert items as TNEF formatted attachments
     */
	public void setConvertAsTnef(boolean convertAsTnef) {
		this.convertAsTnef = convertAsTnef;
	}
}
