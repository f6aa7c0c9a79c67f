// Stand-in for the WinCCOA reverse engineering plug-in: lists the devices of a plain WinCC OA datapoint export.
package research.ch.cern.unicos.plugins.ciet.reverseengineering.winccoa;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.reverseengineering.plugin.IReverseEngineeringPlugin;

public class WinCCOACietReverseEngineering implements IReverseEngineeringPlugin {
  private static WinCCOACietReverseEngineering plugin;
  private File inputFile;
  private File outputFile;

  public static WinCCOACietReverseEngineering getPluginManager() {
    if (plugin == null) {
      plugin = new WinCCOACietReverseEngineering();
    }
    return plugin;
  }

  public String getId() {
    return "WinCCOACietReverseEngineering";
  }

  public void updatePluginConfiguration() {
    inputFile = CoreManager.getITechnicalParameters().getPluginFile(getId(), "InputFile");
    outputFile = CoreManager.getITechnicalParameters().getPluginFile(getId(), "OutputFile");
  }

  /** Each line of the export that is neither blank nor a '#' comment is a datapoint: its name, then its type. */
  public void reverseEngineer() throws IOException {
    List<String> devices = new ArrayList<>();
    for (String line : Files.readAllLines(inputFile.toPath())) {
      if (!line.isBlank() && !line.startsWith("#")) {
        devices.add(line.trim().split("\\s+")[0]);
      }
    }
    Files.write(outputFile.toPath(), devices);
  }
}
