/*
 * Parses a focus configuration XML reply in two passes. The first pass collects the trimmed text
 * of each enum under focusType elements in the first types element. The second finds the chl
 * element under the first content element, takes its id without braces as channelId, and reads
 * focusType, timeInterval, timeIntervalNote and IrchangeFocus from that element's children. A
 * missing types element ends parsing early, so the content section is then not read.
 */
package unnamed;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class FocusConfig {
	public String channelId = null,
			focusType = null,
			timeInterval = null,
			timeIntervalNote = null;
	/**
	 * -1 means no IrchangeFocus value was read; parsing sets 1 for the text true and 0 for any
	 * other text.
	 */
	public int irChangeFocus = -1;
	// 焦点类型列表
	public ArrayList<String> focusTypes = null;

	public static FocusConfig parseFocus(String input) {
		FocusConfig ret = new FocusConfig();

		NodeList lst = XmlUtil.getNodes(input, "types");
		if (lst == null) return ret;
		Node node = lst.item(0);

		if (node != null && node.hasChildNodes()) {
			NodeList children = node.getChildNodes();
			for (int i = 0; i < children.getLength(); i++) {
				Node nd = children.item(i);
				if (nd.getFirstChild() == null || !nd.getNodeName().equals("focusType")) continue;

				// The list is created only at the first focusType element with content, so
				// focusTypes stays null, not empty, when there is none.
				if (ret.focusTypes == null) ret.focusTypes = new ArrayList<String>();
				NodeList enums = nd.getChildNodes();
				for (int j = 0; j < enums.getLength(); j++) {
					Node enumNode = enums.item(j);
					if (enumNode.getFirstChild() == null || !enumNode.getNodeName().equals("enum")) continue;
					ret.focusTypes.add(enumNode.getFirstChild().getNodeValue().trim());
				}
			}
		}

		lst = XmlUtil.getNodes(input, "content");
		if (lst == null) return ret;
		node = lst.item(0);

		if (node == null || !node.hasChildNodes()) return ret;
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			node = children.item(i);
			if (node.getNodeName().equals("chl")) {
				ret.channelId = ((Element) node).getAttribute("id").replace("{", "").replace("}", "");
				// Stops at the first chl element and leaves node pointing at it for the field loop
				// below.
				break;
			}
		}

		// 未找到 chl 时沿用最后一个子节点
		children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			node = children.item(i);
			if (node.getFirstChild() == null) continue;

			String nodeName = node.getNodeName();

			if (nodeName.equals("focusType")) {
				ret.focusType = node.getFirstChild().getNodeValue();
			} else if (nodeName.equals("timeInterval")) {
				ret.timeInterval = node.getFirstChild().getNodeValue();
			} else if (nodeName.equals("timeIntervalNote")) {
				ret.timeIntervalNote = node.getFirstChild().getNodeValue();
			} else if (nodeName.equals("IrchangeFocus")) {
				ret.irChangeFocus = node.getFirstChild().getNodeValue().equals("true") ? 1 : 0;
			}
		}

		return ret;
	}
}
