// Stand-in for the host framework's base wizard: the wizard running is the wizard manager.
package research.ch.cern.unicos.wizard;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;

public abstract class AWizard implements IPlugin {
  protected static AWizard wizardInstance;

  public static AWizard getWizardManager() {
    return wizardInstance;
  }

  public String getVersionId() {
    return "1.0.0";
  }
}
