// Stand-in for the host framework's configuration mapper: the parameters of an application's UnicosApplication.xml.
package research.ch.cern.unicos.utilities;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XMLConfigMapper {
  private final File file;
  private final Document document;

  public XMLConfigMapper(File file) {
    this.file = file;
    try {
      document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
    }
    catch (Exception e) {
      throw new IllegalArgumentException("Cannot read " + file + ": " + e.getMessage(), e);
    }
  }

  /** Gives the text of the element at a path such as "Application:GeneralData:ApplicationName", or "" if none. */
  public String getParameter(String path) {
    Element element = element(path, false);
    return element == null ? "" : element.getTextContent().trim();
  }

  public void setParameter(String path, String value) {
    element(path, true).setTextContent(value);
  }

  public String getConfigInfoParameter(String name) {
    return getParameter("ConfigInfo:" + name);
  }

  public String getApplicationParameter(String path) {
    return getParameter("Application:" + path);
  }

  public void saveXML() {
    try {
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(file));
    }
    catch (TransformerException e) {
      throw new IllegalStateException("Cannot save " + file + ": " + e.getMessage(), e);
    }
  }

  private Element element(String path, boolean create) {
    Element parent = document.getDocumentElement();
    for (String name : path.split(":")) {
      Element child = null;
      for (Node node = parent.getFirstChild(); node != null && child == null; node = node.getNextSibling()) {
        if (node instanceof Element && node.getNodeName().equals(name)) {
          child = (Element)node;
        }
      }
      if (child == null && !create) {
        return null;
      }
      parent = child != null ? child : (Element)parent.appendChild(document.createElement(name));
    }
    return parent;
  }
}
