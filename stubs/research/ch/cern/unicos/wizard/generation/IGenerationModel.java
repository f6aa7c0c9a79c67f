// Stand-in for the host framework's wizard model type.
package research.ch.cern.unicos.wizard.generation;

import java.beans.PropertyChangeListener;
import java.util.Set;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.wizard.actions.KeyboardAction;
import research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor;

public interface IGenerationModel {
  void addPropertyChangeListener(PropertyChangeListener listener);

  Set<IPlugin> getPluginsSet();

  String getApplicationPath();

  void setApplicationPath(String applicationPath);

  String getApplicationName();

  void setApplicationName(String applicationName);

  String getWizardMode();

  void setWizardMode(String wizardMode);

  String getWindowTitle();

  void setWindowTitle(String windowTitle);

  void setProjectName(String projectName);

  void setApplicationVersion(String applicationVersion);

  void setResourcesVersion(String resourcesVersion);

  void setUpgradeResourcesVersion(String upgradeResourcesVersion);

  String getCancelButtonText();

  void setCancelButtonText(String cancelButtonText);

  GenerationPanelDescriptor getCurrentPanelDescriptor();

  void setCurrentPanelDescriptor(GenerationPanelDescriptor descriptor);

  KeyboardAction getNavigationButtonAction(int button);

  boolean isNavigationButtonEnabled(int button);

  boolean isNavigationButtonVisible(int button);

  void setNavigationButton1Action(KeyboardAction action);

  void setNavigationButton1Enabled(boolean enabled);

  void setNavigationButton1Visible(boolean visible);

  void setNavigationButton2Action(KeyboardAction action);

  void setNavigationButton2Enabled(boolean enabled);

  void setNavigationButton2Visible(boolean visible);

  void setNavigationButton3Action(KeyboardAction action);

  void setNavigationButton3Enabled(boolean enabled);

  void setNavigationButton3Visible(boolean visible);
}
