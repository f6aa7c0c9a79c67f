// Stand-in for the host framework's wizard components: they share the configuration of the application loaded.
package research.ch.cern.unicos.wizard.components;

import research.ch.cern.unicos.utilities.XMLConfigMapper;

public class Component {
  private static XMLConfigMapper configMapper;

  public static XMLConfigMapper getConfigMapper() {
    return configMapper;
  }

  public static void setConfigMapper(XMLConfigMapper mapper) {
    configMapper = mapper;
  }
}
