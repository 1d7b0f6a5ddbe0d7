package ricoh.rxop.rxinst;

import org.apache.logging.log4j.Logger;

/**
 * A link of a component list or component: address, relation and media type.
 */
public final class ComponentLink implements Debuggable {

	private final String href;
	private final String rel;
	private final String type;

	/**
	 * Values are kept as given; a null shows as "null" in debug output.
	 */
	ComponentLink(String href, String rel, String type) {
		this.href = href;
		this.rel = rel;
		this.type = type;
	}

	@Override
	public void debug(Logger logger) {
		if (logger == null) {
			return;
		}
		logger.debug("link href=" + href + " rel=" + rel + " type=" + type);
	}
}
