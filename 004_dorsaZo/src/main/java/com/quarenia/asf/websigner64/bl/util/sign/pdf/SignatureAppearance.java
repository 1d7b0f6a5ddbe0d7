/*
 * Value object for a visible signature's rectangle (lower-left and upper-right corners), page,
 * signer name, font, background image and status-display text. A static slot holds a template
 * shared by every instance; the no-argument constructor snapshots it, and since there are no
 * setters, each object is fixed after construction.
 */
package com.quarenia.asf.websigner64.bl.util.sign.pdf;

/**
 * Place and look of a visible PDF signature. The appearance set with setNextSA is the one the
 * next PDF signature takes; the no-argument constructor reads it back.
 */
public class SignatureAppearance {

	/**
	 * Replaced wholesale by setNextSA and read once per no-argument construction; objects built
	 * before a change keep their old values.
	 */
	private static SignatureAppearance nextSA;

	private Integer leftLowerCornerX;
	private Integer leftLowerCornerY;
	private Integer rightUpperCornerX;
	private Integer rightUpperCornerY;
	private Integer page;
	private String signerName;
	private String fontName;
	private Float fontSize;
	private String imageBackground;
	private String displaySignatureStatus;

	/**
	 * The appearance set for the next signature, or an empty one when none was set.
	 */
	public SignatureAppearance() {
		// Read into a local once, so every copied field comes from the same template object even
		// if setNextSA replaces it meanwhile.
		SignatureAppearance n = nextSA;
		// With no template, for example after setNextSA(null), all ten fields stay null.
		if (n != null) {
			leftLowerCornerX = n.leftLowerCornerX;
			leftLowerCornerY = n.leftLowerCornerY;
			rightUpperCornerX = n.rightUpperCornerX;
			rightUpperCornerY = n.rightUpperCornerY;
			page = n.page;
			signerName = n.signerName;
			fontName = n.fontName;
			fontSize = n.fontSize;
			imageBackground = n.imageBackground;
			displaySignatureStatus = n.displaySignatureStatus;
		}
	}

	/**
	 * Stores each argument as given, nulls included.
	 */
	public SignatureAppearance(Integer iLeftLowerCornerX, Integer iLeftLowerCornerY, Integer iRightUpperCornerX, Integer iRightUpperCornerY, Integer iPage, String sSignerName, String font, Float fontSize, String image, String bDisplaySignatureStatus) {
		this.leftLowerCornerX = iLeftLowerCornerX;
		this.leftLowerCornerY = iLeftLowerCornerY;
		this.rightUpperCornerX = iRightUpperCornerX;
		this.rightUpperCornerY = iRightUpperCornerY;
		this.page = iPage;
		this.signerName = sSignerName;
		this.fontName = font;
		this.fontSize = fontSize;
		this.imageBackground = image;
		this.displaySignatureStatus = bDisplaySignatureStatus;
	}

	public static void setNextSA(SignatureAppearance sa) {
		nextSA = sa;
	}

	public Integer getLeftLowerCornerX() {
		return leftLowerCornerX;
	}

	public Integer getLeftLowerCornerY() {
		return leftLowerCornerY;
	}

	public Integer getRightUpperCornerX() {
		return rightUpperCornerX;
	}

	public Integer getRightUpperCornerY() {
		return rightUpperCornerY;
	}

	public Integer getPage() {
		return page;
	}

	public String getSignerName() {
		return signerName;
	}

	public String getFontName() {
		return fontName;
	}

	public Float getFontSize() {
		return fontSize;
	}

	public String getImageBackground() {
		return imageBackground;
	}

	public String getDisplaySignatureStatus() {
		return displaySignatureStatus;
	}
}
