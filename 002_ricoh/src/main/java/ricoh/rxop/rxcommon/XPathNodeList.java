package ricoh.rxop.rxcommon;

import java.util.ArrayList;

/**
 * The node list an {@link XPathEvaluator} returns for a node-set result.
 */
class XPathNodeList implements NodeList {

	final DeviceConfigReader deviceConfigReader;
	private final ArrayList nodes;

	XPathNodeList(DeviceConfigReader deviceConfigReader, ArrayList nodes) {
		this.deviceConfigReader = deviceConfigReader;
		this.nodes = nodes;
	}

	@Override
	public int getLength() {
		return nodes.size();
	}

	@Override
	public Object item(int index) {
		return nodes.get(index);
	}
}
