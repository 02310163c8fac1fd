/*
 * Turns an XML status reply into one ChannelStatus for each item element under the first content
 * element. It copies the text of the chl, online, motionStatus, recStatus and intelligentStatus
 * children into string fields. Fields missing from an item stay empty strings, and channelId stays
 * null.
 */
package unnamed;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class ChannelStatus {
	public Guid channelId;
	public String channelName = "",
			online = "",
			motionStatus = "",
			recStatus = "", intelligentStatus = "";

	public static ArrayList<ChannelStatus> parseChannelStatus(String input) {
		ArrayList<ChannelStatus> ret = new ArrayList<ChannelStatus>();

		NodeList lst = XmlUtil.getNodes(input, "content");
		if (lst == null) return ret;

		Node node = lst.item(0);

		if (!node.hasChildNodes()) return ret;

		NodeList children = node.getChildNodes();

		for (int i = 0; i < children.getLength(); i++) {
			node = children.item(i);
			// Text nodes and empty elements between items are skipped; only item elements that
			// have children produce a status.
			if (!node.hasChildNodes() || !node.getNodeName().equals("item")) continue;

			lst = node.getChildNodes();

			ChannelStatus status = new ChannelStatus();
			for (int j = 0; j < lst.getLength(); j++) {
				node = lst.item(j);
				if (node.getFirstChild() == null) continue;

				String s = node.getNodeName();

				if (s.equals("chl")) {
					status.channelId = Guid.fromString(((Element) node).getAttribute("id").replace("{", "").replace("}", ""));
					status.channelName = node.getFirstChild().getNodeValue();
				} else if (s.equals("online")) {
					status.online = node.getFirstChild().getNodeValue();
				} else if (s.equals("motionStatus")) {
					status.motionStatus = node.getFirstChild().getNodeValue();
				} else if (s.equals("recStatus")) {
					status.recStatus = node.getFirstChild().getNodeValue();
				} else if (s.equals("intelligentStatus")) {
					status.intelligentStatus = node.getFirstChild().getNodeValue();
				}
			}
			// An item is added even when it has no chl child, so the list can hold entries whose
			// channelId is null.
			ret.add(status);
		}

		return ret;
	}
}
