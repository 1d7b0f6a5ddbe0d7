/*
 * Places a visible PDF signature box by corner coordinates and page number, and passes every
 * argument on to the websigner64 superclass.
 */
package com.quarenia.asf.websigner.bl.util.sign.pdf;

public class SignatureAppearance extends com.quarenia.asf.websigner64.bl.util.sign.pdf.SignatureAppearance{

    /**
     * Without a status flag, this passes the string "true" as the last argument, so it behaves
     * like the longer constructor called with "true".
     */
    public SignatureAppearance(Integer iLeftLowerCornerX, Integer iLeftLowerCornerY, Integer iRightUpperCornerX, Integer iRightUpperCornerY, Integer iPage, String sSignerName, String font, Float fontSize, String image) {
        super(iLeftLowerCornerX, iLeftLowerCornerY, iRightUpperCornerX, iRightUpperCornerY, iPage, sSignerName, font, fontSize, image, "true");
    }

    public SignatureAppearance(Integer iLeftLowerCornerX, Integer iLeftLowerCornerY, Integer iRightUpperCornerX, Integer iRightUpperCornerY, Integer iPage, String sSignerName, String font, Float fontSize, String image, String bDisplaySignatureStatus) {
        super(iLeftLowerCornerX, iLeftLowerCornerY, iRightUpperCornerX, iRightUpperCornerY, iPage, sSignerName, font, fontSize, image, bDisplaySignatureStatus);
    }
}
