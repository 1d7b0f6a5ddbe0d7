package com.aspose.email;

public final class TemplateLexer$LexMode extends com.aspose.email.system.Enum {
	/**
	 Text parsing mode.
	*/
	public static final int Text = 0;

	/**
	 XML Element parsing mode.
	*/
	public static final int Tag = 1;

	/**
	 Expression parsing mode.
	*/
	public static final int Expression = 2;

	/**
	 String parsing mode.
	*/
	public static final int String = 3;

	static {
		com.aspose.email.system.Enum.register(new LexModeEnumType(TemplateLexer$LexMode.class, Integer.class));
	}

	private TemplateLexer$LexMode() {}
}
