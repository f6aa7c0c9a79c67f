// Stand-in for the host framework's panel descriptor: a panel, its identifier and where the wizard's buttons lead from it.
package research.ch.cern.unicos.wizard.descriptors;

import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.generation.GenerationGUI;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

public class GenerationPanelDescriptor implements IGenerationPanelDescriptor {
  public static final String GENERATE = "GENERATE";
  private final String identifier;
  private final WizardPanel panel;
  private GenerationGUI wizard;

  public GenerationPanelDescriptor(String identifier, WizardPanel panel) {
    this.identifier = identifier;
    this.panel = panel;
  }

  public GenerationGUI getWizard() {
    return wizard;
  }

  public void setWizard(GenerationGUI wizard) {
    this.wizard = wizard;
  }

  public IGenerationModel getModel() {
    return wizard.getModel();
  }

  public WizardPanel getPanelComponent() {
    return panel;
  }

  public String getPanelDescriptorIdentifier() {
    return identifier;
  }

  public Object getNextPanelIdentifier() {
    return null;
  }

  public Object getBackPanelIdentifier() {
    return null;
  }

  public Object getNavigationButton1PanelIdentifier() {
    return null;
  }

  public Object getNavigationButton2PanelIdentifier() {
    return null;
  }

  public Object getNavigationButton3PanelIdentifier() {
    return null;
  }

  public String getPluginId() {
    return null;
  }

  public void aboutToDisplayPanel() {
  }

  public void aboutToHidePanel() {
  }
}
