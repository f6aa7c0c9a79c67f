// Stand-in for the host framework's wizard model: what the wizard window shows, told to it on each change.
package research.ch.cern.unicos.wizard.generation;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Set;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.wizard.actions.KeyboardAction;
import research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor;

public class GenerationModel implements IGenerationModel {
  private final PropertyChangeSupport changes = new PropertyChangeSupport(this);
  private final Set<IPlugin> pluginsSet;
  private String applicationPath = "";
  private String applicationName = "";
  private String wizardMode = "";
  private String windowTitle = "";
  private String projectName;
  private String applicationVersion;
  private String resourcesVersion;
  private String upgradeResourcesVersion;
  private String cancelButtonText = GenerationGUI.getDefaultExitButtonString();
  private GenerationPanelDescriptor currentPanelDescriptor;
  private final KeyboardAction[] navigationActions = new KeyboardAction[4];
  private final boolean[] navigationEnabled = new boolean[4];
  private final boolean[] navigationVisible = new boolean[4];

  public GenerationModel(Set<IPlugin> pluginsSet) {
    this.pluginsSet = pluginsSet;
  }

  private void changed() {
    changes.firePropertyChange(new PropertyChangeEvent(this, null, null, null));
  }

  public void addPropertyChangeListener(PropertyChangeListener listener) {
    changes.addPropertyChangeListener(listener);
  }

  public Set<IPlugin> getPluginsSet() {
    return pluginsSet;
  }

  public String getApplicationPath() {
    return applicationPath;
  }

  public void setApplicationPath(String applicationPath) {
    this.applicationPath = applicationPath;
    changed();
  }

  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(String applicationName) {
    this.applicationName = applicationName;
    changed();
  }

  public String getWizardMode() {
    return wizardMode;
  }

  public void setWizardMode(String wizardMode) {
    this.wizardMode = wizardMode;
    changed();
  }

  public String getWindowTitle() {
    return windowTitle;
  }

  public void setWindowTitle(String windowTitle) {
    this.windowTitle = windowTitle;
    changed();
  }

  public void setProjectName(String projectName) {
    this.projectName = projectName;
    changed();
  }

  public void setApplicationVersion(String applicationVersion) {
    this.applicationVersion = applicationVersion;
    changed();
  }

  public void setResourcesVersion(String resourcesVersion) {
    this.resourcesVersion = resourcesVersion;
    changed();
  }

  public void setUpgradeResourcesVersion(String upgradeResourcesVersion) {
    this.upgradeResourcesVersion = upgradeResourcesVersion;
    changed();
  }

  public String getCancelButtonText() {
    return cancelButtonText;
  }

  public void setCancelButtonText(String cancelButtonText) {
    this.cancelButtonText = cancelButtonText;
    changed();
  }

  public GenerationPanelDescriptor getCurrentPanelDescriptor() {
    return currentPanelDescriptor;
  }

  public void setCurrentPanelDescriptor(GenerationPanelDescriptor descriptor) {
    currentPanelDescriptor = descriptor;
    changed();
  }

  public KeyboardAction getNavigationButtonAction(int button) {
    return navigationActions[button];
  }

  public boolean isNavigationButtonEnabled(int button) {
    return navigationEnabled[button];
  }

  public boolean isNavigationButtonVisible(int button) {
    return navigationVisible[button];
  }

  private void setNavigationButton(int button, KeyboardAction action) {
    navigationActions[button] = action;
    changed();
  }

  private void setNavigationButton(int button, boolean enabled, boolean visible) {
    navigationEnabled[button] = enabled;
    navigationVisible[button] = visible;
    changed();
  }

  public void setNavigationButton1Action(KeyboardAction action) {
    setNavigationButton(1, action);
  }

  public void setNavigationButton1Enabled(boolean enabled) {
    setNavigationButton(1, enabled, navigationVisible[1]);
  }

  public void setNavigationButton1Visible(boolean visible) {
    setNavigationButton(1, navigationEnabled[1], visible);
  }

  public void setNavigationButton2Action(KeyboardAction action) {
    setNavigationButton(2, action);
  }

  public void setNavigationButton2Enabled(boolean enabled) {
    setNavigationButton(2, enabled, navigationVisible[2]);
  }

  public void setNavigationButton2Visible(boolean visible) {
    setNavigationButton(2, navigationEnabled[2], visible);
  }

  public void setNavigationButton3Action(KeyboardAction action) {
    setNavigationButton(3, action);
  }

  public void setNavigationButton3Enabled(boolean enabled) {
    setNavigationButton(3, enabled, navigationVisible[3]);
  }

  public void setNavigationButton3Visible(boolean visible) {
    setNavigationButton(3, navigationEnabled[3], visible);
  }
}
