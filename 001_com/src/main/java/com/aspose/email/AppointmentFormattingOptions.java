package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.specialized.StringDictionary;

/**
 * Appointment formatting options.
 */
public class AppointmentFormattingOptions {
	private static final String htmlDescriptionFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String htmlOrganizerFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String htmlTimezoneFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String htmlTitleFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String htmlLocationFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String htmlEndDateFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String htmlStartDateFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String textDescriptionFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String textOrganizerFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String textTimezoneFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String textTitleFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String textLocationFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String textEndDateFormat = ResourceDecoder.decodeString(new byte[] {});
	private static final String textStartDateFormat = ResourceDecoder.decodeString(new byte[] {});

	private final boolean textFormat;
	private final StringDictionary properties;
	private String cssStyles;

	/**
	 * Initializes a new instance of the {@link AppointmentFormattingOptions} class.
	 */
	public AppointmentFormattingOptions() {
		this(true);
	}

	AppointmentFormattingOptions(boolean textFormat) {
		this.textFormat = textFormat;
		this.properties = new StringDictionary();
		if (!textFormat) {
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), htmlDescriptionFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), htmlOrganizerFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), htmlTimezoneFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), htmlTitleFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), htmlLocationFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), htmlEndDateFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), htmlStartDateFormat);
		} else {
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), textDescriptionFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), textOrganizerFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), textTimezoneFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), textTitleFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), textLocationFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), textEndDateFormat);
			this.properties.add(ResourceDecoder.decodeString(new byte[] {}), textStartDateFormat);
		}
	}

	/**
	 * Gets a format string to display appointment description.
	 * 
	 * @return A format string to display appointment description.
	 */
	public String getDescriptionFormat() {
		return this.properties.get_Item(ResourceDecoder.decodeString(new byte[] {}));
	}

	/**
	 * Sets a format string to display appointment description.
	 * 
	 * @param value
	 *            The format string to display appointment description.
	 */
	public void setDescriptionFormat(String value) {
		setFormat(ResourceDecoder.decodeString(new byte[] {}), value,
				getDescriptionFormat());
	}

	/**
	 * Gets a format string to display appointment organizer.
	 * 
	 * @return The format string to display appointment organizer.
	 */
	public String getOrganizerFormat() {
		return this.properties.get_Item(ResourceDecoder.decodeString(new byte[] {}));
	}

	/**
	 * Sets a format string to display appointment organizer.
	 * 
	 * @param value
	 *            The format string to display appointment organizer.
	 */
	public void setOrganizerFormat(String value) {
		setFormat(ResourceDecoder.decodeString(new byte[] {}), value,
				getOrganizerFormat());
	}

	/**
	 * Gets a format string to display appointment Timezone.
	 * 
	 * @return The format string to display appointment Timezone.
	 */
	public String getTimezoneFormat() {
		return this.properties.get_Item(ResourceDecoder.decodeString(new byte[] {}));
	}

	/**
	 * Sets a format string to display appointment Timezone.
	 * 
	 * @param value
	 *            The format string to display appointment Timezone.
	 */
	public void setTimezoneFormat(String value) {
		setFormat(ResourceDecoder.decodeString(new byte[] {}), value,
				getTimezoneFormat());
	}

	/**
	 * Gets a format string to display appointment title.
	 * 
	 * @return The format string to display appointment title.
	 */
	public String getTitleFormat() {
		return this.properties.get_Item(ResourceDecoder.decodeString(new byte[] {}));
	}

	/**
	 * Sets a format string to display appointment title.
	 * 
	 * @param value
	 *            The format string to display appointment title.
	 */
	public void setTitleFormat(String value) {
		setFormat(ResourceDecoder.decodeString(new byte[] {}), value, getTitleFormat());
	}


	/**
	 * Gets a format string to display appointment location.
	 * 
	 * @return The format string to display appointment location.
	 */
	public String getLocationFormat() {
		return this.properties.get_Item(ResourceDecoder.decodeString(new byte[] {}));
	}

	/**
	 * Sets a format string to display appointment location.
	 * 
	 * @param value
	 *            The format string to display appointment location.
	 */
	public void setLocationFormat(String value) {
		setFormat(ResourceDecoder.decodeString(new byte[] {}), value, getLocationFormat());
	}

	/**
	 * Gets a format string to display appointment end date.
	 * 
	 * @return The format string to display appointment end date.
	 */
	public String getEndDateFormat() {
		return this.properties.get_Item(ResourceDecoder.decodeString(new byte[] {}));
	}

	/**
	 * Sets a format string to display appointment end date.
	 * 
	 * @param value
	 *            The format string to display appointment end date.
	 */
	public void setEndDateFormat(String value) {
		setFormat(ResourceDecoder.decodeString(new byte[] {}), value, getEndDateFormat());
	}

	/**
	 * Gets a format string to display appointment start date.
	 * 
	 * @return The format string to display appointment start date.
	 */
	public String getStartDateFormat() {
		return this.properties.get_Item(ResourceDecoder.decodeString(new byte[] {}));
	}

	/**
	 * Sets a format string to display appointment start date.
	 * 
	 * @param value
	 *            The format string to display appointment start date.
	 */
	public void setStartDateFormat(String value) {
		setFormat(ResourceDecoder.decodeString(new byte[] {}), value, getStartDateFormat());
	}

	/**
	 * Gets css styles for appointment in formatted by html description.
	 * 
	 * @return Css styles for appointment in formatted by html description.
	 */
	public String getCssStyles() {
		return this.cssStyles;
	}

	/**
	 * Sets css styles for appointment in formatted by html description.
	 * 
	 * @param value
	 *            Css styles for appointment in formatted by html description.
	 */
	public void setCssStyles(String value) {
		this.cssStyles = value;
	}

	/**
	 * Gets a value indicating whether to use Text or HTML format for
	 * appointment description.
	 * 
	 * @return True if Text format is used.
	 */
	public boolean isTextFormat() {
		return this.textFormat;
	}

	/**
	 * Creates an instance of {@link AppointmentFormattingOptions} for Html format.
	 * 
	 * @return The instance of {@link AppointmentFormattingOptions} for Html format.
	 */
	public static AppointmentFormattingOptions createAsHtml() {
		return new AppointmentFormattingOptions(false);
	}

	// An empty new format keeps the current one.
	private void setFormat(String formatName, String newFormat, String oldFormat) {
		this.properties.set_Item(formatName, !StringUtil.isNullOrEmpty(newFormat) ? newFormat : oldFormat);
	}
}
