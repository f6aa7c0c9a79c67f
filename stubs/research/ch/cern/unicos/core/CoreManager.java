// Stand-in for the host framework's core manager and its technical parameters, read from an application's UnicosApplication.xml.
package research.ch.cern.unicos.core;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.springframework.core.io.Resource;

import research.ch.cern.unicos.utilities.XMLConfigMapper;

public class CoreManager {
  private static final TechnicalParameters TECHNICAL_PARAMETERS = new TechnicalParameters();

  public static TechnicalParameters getITechnicalParameters() {
    return TECHNICAL_PARAMETERS;
  }

  public static class TechnicalParameters {
    private File config;

    public void applyConfig(Resource resource) {
      if (!resource.isReadable()) {
        throw new IllegalArgumentException("Cannot read " + resource.getDescription());
      }
      try {
        config = resource.getFile();
      }
      catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }

    /** Gives the file that a plug-in's parameter names, in the folder of the configuration applied. */
    public File getPluginFile(String pluginId, String parameter) {
      return new File(config.getParentFile(), new XMLConfigMapper(config).getParameter("Plugins:" + pluginId + ":" + parameter));
    }
  }
}
