package unnamed;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Finds elements in the text of an XML reply.
 */
class XmlUtil {
	/**
	 * The elements named tagName in document order, or null when there is none or the text is no
	 * XML.
	 */
	public static NodeList getNodes(String xml, String tagName) {
		try {
			NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getElementsByTagName(tagName);
			return nodes.getLength() == 0 ? null : nodes;
		} catch (Exception e) {
			return null;
		}
	}
}
