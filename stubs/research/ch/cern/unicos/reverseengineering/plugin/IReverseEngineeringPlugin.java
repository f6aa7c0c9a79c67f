// Stand-in for the host framework's reverse engineering plug-in type: configured, then run by the host.
package research.ch.cern.unicos.reverseengineering.plugin;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;

public interface IReverseEngineeringPlugin extends IPlugin {
  void updatePluginConfiguration();

  void reverseEngineer() throws Exception;
}
