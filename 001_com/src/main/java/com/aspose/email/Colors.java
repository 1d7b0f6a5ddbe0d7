package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * Represents a background and foreground color pair.
 * 
 */
public class Colors
{
	private String background;
	private String foreground;
	
	/**
	 * Default constructor
	 */
	public Colors()
	{
	}
	
	/**
	 * Constructor
	 *          
	 * @param background Background
	 * @param foreground Foreground
	 */	
	public Colors(String background, String foreground)
	{
		this.background = background;
		this.foreground = foreground;	
	}
	
	/**
	 * Gets the Background
	 *          
	 * @return the Background
	 */
	public String getBackground() 
	{
		return background;
	}
	
	/**
	 * Sets the Background
	 */	
	public void setBackground(String background)
	{
		this.background = background;
	}
	
	/**
	 * Gets the Foreground
	 *          
	 * @return the Foreground
	 */
	public String getForeground() {
		return foreground;
	}
	
	/**
	 * Sets the Foreground
	 */
	public void setForeground(String foreground) {
		this.foreground = foreground;
	}
	
	@Override
	public String toString()
	{
		return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] { this.getBackground(), this.getForeground() });
	}
}
