// Stand-in for the host framework's controller: moves between panels, loads the application and runs the plug-ins.
package research.ch.cern.unicos.wizard.generation;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.logging.Level;

import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.resources.exceptions.CouldNotGetResourcesManagerException;
import research.ch.cern.unicos.resources.exceptions.CouldNotGetResourcesPackageConfigException;
import research.ch.cern.unicos.resources.exceptions.IncompatibleResourcesException;
import research.ch.cern.unicos.reverseengineering.plugin.IReverseEngineeringPlugin;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.utilities.XMLConfigMapper;
import research.ch.cern.unicos.wizard.WizardException;
import research.ch.cern.unicos.wizard.components.Component;
import research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor;

public class GenerationController implements IGenerationController {
  private static final UABLogger LOGGER = UABLogger.getLogger("UABLogger");
  protected String createApplicationMessage = "Creating the application ";
  protected String openApplicationMessage = "Opening the application ";
  protected GenerationGUI wizard;
  protected Thread mGenerationThread;

  public GenerationController() {
  }

  public void setWizard(GenerationGUI wizard) {
    this.wizard = wizard;
  }

  protected IGenerationModel getModel() {
    return wizard.getModel();
  }

  public void actionPerformed(ActionEvent e) {
    GenerationPanelDescriptor current = getModel().getCurrentPanelDescriptor();
    Object target;
    switch (e.getActionCommand()) {
      case GenerationGUI.EXIT:
        wizard.close();
        return;
      case GenerationGUI.BACK:
        target = current.getBackPanelIdentifier();
        break;
      case GenerationGUI.NAVIGATION + 1:
        target = current.getNavigationButton1PanelIdentifier();
        break;
      case GenerationGUI.NAVIGATION + 2:
        target = current.getNavigationButton2PanelIdentifier();
        break;
      case GenerationGUI.NAVIGATION + 3:
        target = current.getNavigationButton3PanelIdentifier();
        break;
      default:
        target = current.getNextPanelIdentifier();
        if (GenerationPanelDescriptor.GENERATE.equals(target)) {
          generate();
          return;
        }
        if (current.getPanelDescriptorIdentifier().equals(wizard.getInitialPanelIdentifier()) && !initialPanelAction()) {
          return;
        }
    }
    if (target != null) {
      wizard.setCurrentPanel(target);
    }
  }

  private boolean initialPanelAction() {
    try {
      return handleInitialPanelAction();
    }
    catch (WizardException e) {
      LOGGER.log(Level.SEVERE, e.getMessage(), UserReportGenerator.type.PROGRAM);
      wizard.showError(e.getMessage());
      return false;
    }
  }

  protected boolean handleInitialPanelAction() throws WizardException {
    loadApplication(getModel().getApplicationPath());
    return true;
  }

  protected void loadApplication(String applicationPath) throws LoadApplicationException {
    try {
      checkResourcesCompatibility(applicationPath);
    }
    catch (IncompatibleResourcesException | CouldNotGetResourcesManagerException | CouldNotGetResourcesPackageConfigException e) {
      throw new LoadApplicationException("Incompatible resources in " + applicationPath);
    }
    File file = new File(applicationPath, "UnicosApplication.xml");
    if (!file.isFile()) {
      throw new LoadApplicationException("No UnicosApplication.xml in " + applicationPath);
    }
    Component.setConfigMapper(new XMLConfigMapper(file));
    getModel().setApplicationName(Component.getConfigMapper().getApplicationParameter("GeneralData:ApplicationName"));
  }

  protected void checkResourcesCompatibility(String applicationPath)
      throws IncompatibleResourcesException, CouldNotGetResourcesManagerException, CouldNotGetResourcesPackageConfigException {
  }

  protected void generate() {
    generate(getModel().getCurrentPanelDescriptor().getPluginId(), "");
  }

  protected void generate(String pluginId, String type) {
    try {
      Component.getConfigMapper().saveXML();
      for (IPlugin plugin : getModel().getPluginsSet()) {
        if (plugin.getId().equals(pluginId)) {
          ((IReverseEngineeringPlugin)plugin).updatePluginConfiguration();
          ((IReverseEngineeringPlugin)plugin).reverseEngineer();
          LOGGER.log(Level.INFO, type + " reverse engineering " + pluginId + " done", UserReportGenerator.type.PROGRAM);
          return;
        }
      }
      LOGGER.log(Level.SEVERE, "No plug-in " + pluginId + " is installed", UserReportGenerator.type.PROGRAM);
    }
    catch (Exception e) {
      LOGGER.log(Level.SEVERE, type + " reverse engineering " + pluginId + " failed: " + e, UserReportGenerator.type.PROGRAM);
    }
  }

  protected void setButtonsEnabled(boolean enabled) {
    wizard.setButtonsEnabled(enabled);
  }
}
