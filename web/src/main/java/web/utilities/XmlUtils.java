package web.utilities;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlUtils {

	/** parses the file; external entities are read relative to it and expanded */
	public static Document getXMLDocument(String fileName) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setExpandEntityReferences(true);
		return factory.newDocumentBuilder().parse(new File(fileName));
	}

	/** the attribute of that name, else the text of the first child tag of that name */
	public static String getAttributeOrTagValue(Element element, String name) {
		// An attribute wins even when empty; the tag search covers all descendants, not just
		// children, in document order.
		if (element.hasAttribute(name))
			return element.getAttribute(name).trim();
		NodeList nodes = element.getElementsByTagName(name);
		if (nodes.getLength() == 0)
			return null;
		return nodes.item(0).getTextContent().trim();
	}
}
