// Stand-in for the FESA reverse engineering plug-in: lists the devices of a plain FESA instance file.
package research.ch.cern.unicos.plugins.ciet.reverseengineering.fesa;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.reverseengineering.plugin.IReverseEngineeringPlugin;

public class FesaCietReverseEngineering implements IReverseEngineeringPlugin {
  private static FesaCietReverseEngineering plugin;
  private File inputFile;
  private File outputFile;

  public static FesaCietReverseEngineering getPluginManager() {
    if (plugin == null) {
      plugin = new FesaCietReverseEngineering();
    }
    return plugin;
  }

  public String getId() {
    return "FesaCietReverseEngineering";
  }

  public void updatePluginConfiguration() {
    inputFile = CoreManager.getITechnicalParameters().getPluginFile(getId(), "InputFile");
    outputFile = CoreManager.getITechnicalParameters().getPluginFile(getId(), "OutputFile");
  }

  /** Each device-instance element of the instance file is a device, named by its name attribute. */
  public void reverseEngineer() throws Exception {
    NodeList instances =
        DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(inputFile).getElementsByTagName("device-instance");
    List<String> devices = new ArrayList<>();
    for (int i = 0; i < instances.getLength(); i++) {
      devices.add(((Element)instances.item(i)).getAttribute("name"));
    }
    Files.write(outputFile.toPath(), devices);
  }
}
