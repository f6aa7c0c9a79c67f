// Stand-in for the Merge & Compare plug-in: merges the WinCCOA and FESA device lists, marking where each device is.
package research.ch.cern.unicos.plugins.ciet.reverseengineering.merger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.reverseengineering.plugin.IReverseEngineeringPlugin;

public class CietReverseEngineeringMerger implements IReverseEngineeringPlugin {
  private static CietReverseEngineeringMerger plugin;
  private File winccoaFile;
  private File fesaFile;
  private File outputFile;

  public static CietReverseEngineeringMerger getPluginManager() {
    if (plugin == null) {
      plugin = new CietReverseEngineeringMerger();
    }
    return plugin;
  }

  public String getId() {
    return "CietReverseEngineeringMerger";
  }

  /** The inputs are the device lists that the WinCCOA and FESA plug-ins write. */
  public void updatePluginConfiguration() {
    winccoaFile = CoreManager.getITechnicalParameters().getPluginFile("WinCCOACietReverseEngineering", "OutputFile");
    fesaFile = CoreManager.getITechnicalParameters().getPluginFile("FesaCietReverseEngineering", "OutputFile");
    outputFile = CoreManager.getITechnicalParameters().getPluginFile(getId(), "OutputFile");
  }

  public void reverseEngineer() throws IOException {
    Map<String, String> devices = new TreeMap<>();
    for (String device : Files.readAllLines(winccoaFile.toPath())) {
      devices.put(device, "WinCCOA only");
    }
    for (String device : Files.readAllLines(fesaFile.toPath())) {
      devices.merge(device, "FESA only", (side, fesa) -> side.equals(fesa) ? side : "in both");
    }
    List<String> lines = new ArrayList<>();
    devices.forEach((device, side) -> lines.add(device + "\t" + side));
    Files.write(outputFile.toPath(), lines);
  }
}
