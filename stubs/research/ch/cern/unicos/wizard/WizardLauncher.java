// Stand-in for the host framework's start: loads the Ciet reverse engineering wizard and shows it on its initial panel.
package research.ch.cern.unicos.wizard;

import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.Wizard;

public final class WizardLauncher {
  private WizardLauncher() {
  }

  public static void main(String[] args) {
    IWizard wizard = (IWizard)Wizard.getPluginManager();
    wizard.getWizardGUI().showWizard(wizard.getInitialPanelIdentifier());
  }
}
