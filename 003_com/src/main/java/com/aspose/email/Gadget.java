package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

public class Gadget
{
	private String type;
	private String title;
	private String link;
	private String iconLink;
	private int width;
	private int height;
	private String display;

	private Dictionary<String, String> preferences = new Dictionary<String, String>();

	/**
	 * Gets the type of gadget.
	 *
	 * <p><b>Getter:</b> Gets the type of gadget.</p>
	 *
	 * @return The type of gadget.
	 */
	public String getType()
	{
		return type;
	}

	/**
	 * Sets the type of gadget.
	 *
	 * <p><b>Setter:</b> Sets the type of gadget.</p>
	 *
	 * @param value The type of gadget.
	 */
	public void setType(String value)
	{
		type = value;
	}

	/**
	 * Gets the title string for the gadget.
	 *
	 * <p><b>Getter:</b> Gets the title string for the gadget.</p>
	 *
	 * @return The title string for the gadget.
	 */
	public String getTitle()
	{
		return title;
	}

	/**
	 * Sets the title string for the gadget.
	 *
	 * <p><b>Setter:</b> Sets the title string for the gadget.</p>
	 *
	 * @param value The title string for the gadget.
	 */
	public void setTitle(String value)
	{
		title = value;
	}

	/**
	 * Gets the link for the gadget.
	 *
	 * <p><b>Getter:</b> Gets the link for the gadget.</p>
	 *
	 * @return The link for the gadget.
	 */
	public String getLink()
	{
		return link;
	}

	/**
	 * Sets the link for the gadget.
	 *
	 * <p><b>Setter:</b> Sets the link for the gadget.</p>
	 *
	 * @param value The link for the gadget.
	 */
	public void setLink(String value)
	{
		link = value;
	}

	/**
	 * Gets the link for the icon of the gadget.
	 *
	 * <p><b>Getter:</b> Gets the link for the icon of the gadget.</p>
	 *
	 * @return The link for the icon of the gadget.
	 */
	public String getIconLink()
	{
		return iconLink;
	}

	/**
	 * Sets the link for the icon of the gadget.
	 *
	 * <p><b>Setter:</b> Sets the link for the icon of the gadget.</p>
	 *
	 * @param value The link for the icon of the gadget.
	 */
	public void setIconLink(String value)
	{
		iconLink = value;
	}

	/**
	 * Gets the pixel width of the gadget.
	 *
	 * <p><b>Getter:</b> Gets the pixel width of the gadget.</p>
	 *
	 * @return The pixel width of the gadget.
	 */
	public int getWidth()
	{
		return width;
	}

	/**
	 * Sets the pixel width of the gadget.
	 *
	 * <p><b>Setter:</b> Sets the pixel width of the gadget.</p>
	 *
	 * @param value The pixel width of the gadget.
	 */
	public void setWidth(int value)
	{
		width = value;
	}

	/**
	 * Gets the pixel height of the gadget.
	 *
	 * <p><b>Getter:</b> Gets the pixel height of the gadget.</p>
	 *
	 * @return The pixel height of the gadget.
	 */
	public int getHeight()
	{
		return height;
	}

	/**
	 * Sets the pixel height of the gadget.
	 *
	 * <p><b>Setter:</b> Sets the pixel height of the gadget.</p>
	 *
	 * @param value The pixel height of the gadget.
	 */
	public void setHeight(int value)
	{
		height = value;
	}

	/**
	 * Gets the display setting of the gadget.
	 *
	 * <p><b>Getter:</b> Gets the display setting of the gadget.</p>
	 *
	 * @return The display setting of the gadget.
	 */
	public String getDisplay()
	{
		return display;
	}

	/**
	 * Sets the display setting of the gadget.
	 *
	 * <p><b>Setter:</b> Sets the display setting of the gadget.</p>
	 *
	 * @param value The display setting of the gadget.
	 */
	public void setDisplay(String value)
	{
		display = value;
	}

	/**
	 * Gets a collection of preferences of the gadget.
	 *
	 * <p><b>Getter:</b> Gets a collection of preferences of the gadget.</p>
	 *
	 * @return A collection of preferences of the gadget.
	 */
	public Dictionary<String, String> getPreferences()
	{
		return preferences;
	}
}
