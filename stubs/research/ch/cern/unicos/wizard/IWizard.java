// Stand-in for the host framework's wizard plug-in type.
package research.ch.cern.unicos.wizard;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;

public interface IWizard extends IPlugin {
  IWizardGUI getWizardGUI();

  Object getInitialPanelIdentifier();
}
