/*
 * Drives the CIET reverse engineering wizard's events. When the initial panel is left, it opens
 * the chosen application: it applies that application's UnicosApplication.xml, refreshes the
 * WinCCOA, FESA and merger plug-in configurations, then loads the application through the parent
 * controller and retitles the windows. When generation is requested, it takes the plug-in ID from
 * the current panel descriptor and runs that plug-in on its own thread, with the wizard buttons
 * disabled for the run. The resources compatibility check is overridden to do nothing.
 */
package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard;

import java.io.File;
import java.util.logging.Level;

import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.fesa.FesaCietReverseEngineering;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.merger.CietReverseEngineeringMerger;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.winccoa.WinCCOACietReverseEngineering;
import research.ch.cern.unicos.resources.exceptions.CouldNotGetResourcesManagerException;
import research.ch.cern.unicos.resources.exceptions.CouldNotGetResourcesPackageConfigException;
import research.ch.cern.unicos.resources.exceptions.IncompatibleResourcesException;
import research.ch.cern.unicos.reverseengineering.plugin.IReverseEngineeringPlugin;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.wizard.AWizard;
import research.ch.cern.unicos.wizard.WizardException;
import research.ch.cern.unicos.wizard.components.MasterObjectTable;
import research.ch.cern.unicos.wizard.descriptors.IGenerationPanelDescriptor;
import research.ch.cern.unicos.wizard.generation.GenerationController;
import research.ch.cern.unicos.wizard.generation.GenerationGUI;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;
import research.ch.cern.unicos.wizard.generation.LoadApplicationException;

/**
 * The Ciet controller is in charge of controlling the events launched from the wizard GUI of the Ciet reverse engineering. It
 * extends a <code>GenerationController</code>.
 * 
 * <p>
 * It creates the actions of the wizard buttons and updates the plug-ins configuration.
 * 
 */
public class CietWizardController extends GenerationController {
  /**
   * Logger.
   */
  private static final UABLogger UABLOGGER = UABLogger.getLogger("UABLogger");

  /**
   * Constructor.
   * 
   * @throws Exception if there is any problem.
   */
  public CietWizardController() throws Exception {
    super();
    createApplicationMessage = "Reverse Engineering a CIET application ";
    // Initialise the action map
    CietActionMap.getInstance();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected IGenerationModel getModel() {
    return (IGenerationModel)wizard.getModel();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected boolean handleInitialPanelAction() throws WizardException {
    String applicationPath = getModel().getApplicationPath();
    UABLOGGER.log(Level.FINE, openApplicationMessage + applicationPath, UserReportGenerator.type.PROGRAM);

    // Resets the static dependency tree so that a tree from an earlier opened application is not
    // carried into this load.
    MasterObjectTable.setDependencyTree(null);
    loadApplication(applicationPath);

    // Always returns true; a failed load ends this method with an exception rather than a false
    // result.
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void loadApplication(String projectPath) throws LoadApplicationException {
    try {
      // Runs before the parent load, so the technical parameters and plug-in settings already come
      // from the selected application when it is loaded.
      updatePluginConfiguration(projectPath);

      super.loadApplication(projectPath);


      // Uses the application name set by the load; for an application named "Foo" the title reads
      // "Ciet Reverse Engineering # Foo # Wizard " followed by the wizard version ID.
      getModel().setWindowTitle(
          "Ciet Reverse Engineering # " + getModel().getApplicationName() + " # Wizard " + AWizard.getWizardManager().getVersionId());
      UserReportGenerator.getInstance().setFrameTitle("Rev # " + getModel().getApplicationName());
    }
    catch (Exception e) {
      // Every exception, runtime ones included, becomes a LoadApplicationException, and only its
      // message is passed on.
      throw new LoadApplicationException(e.getMessage());
    }
  }

  /**
   * Updates the plug-ins configuration.
   * 
   * @param projectPath The path of the Unicos application.
   */
  private void updatePluginConfiguration(String projectPath) {
    // Configuration of UnicosApplication.xml
    String applicationFilePath = projectPath + File.separator + "UnicosApplication.xml";
    // For a project path "/apps/demo" on a system using "/" as separator, this is
    // "/apps/demo/UnicosApplication.xml".
    Resource configResource = new FileSystemResource(applicationFilePath);
    CoreManager.getITechnicalParameters().applyConfig(configResource);

    // Each of the three plug-in singletons re-reads its configuration after the technical
    // parameters above have been applied.
    IReverseEngineeringPlugin plugin = WinCCOACietReverseEngineering.getPluginManager();
    plugin.updatePluginConfiguration();

    plugin = FesaCietReverseEngineering.getPluginManager();
    plugin.updatePluginConfiguration();

    plugin = CietReverseEngineeringMerger.getPluginManager();
    plugin.updatePluginConfiguration();
  }

  /**
   * Skips the resources compatibility check.
   */
  @Override
  protected void checkResourcesCompatibility(String projectPath)
      throws IncompatibleResourcesException, CouldNotGetResourcesManagerException, CouldNotGetResourcesPackageConfigException {
  }

  /**
   * {@inheritDoc}. Extended to launch the desired reverse engineering.
   */
  @Override
  protected void generate() {
    IGenerationPanelDescriptor descriptor = (IGenerationPanelDescriptor)getModel().getCurrentPanelDescriptor();
    final String pluginId = descriptor.getPluginId();

    // A null or empty plug-in ID means no generation thread is started and the call does nothing.
    if (pluginId != null && !"".equals(pluginId)) {
      // Generation runs on a separate thread so the calling thread returns at once; the thread is
      // kept in the inherited field.
      mGenerationThread = new Thread(new Runnable() {
        public void run() {
          // Buttons stay disabled and the cancel button shows " Cancel " while the plug-in runs;
          // both are restored once generate returns.
          setButtonsEnabled(false);
          wizard.getModel().setCancelButtonText(" Cancel ");
          generate(pluginId, "Ciet");
          wizard.getModel().setCancelButtonText(GenerationGUI.getDefaultExitButtonString());
          setButtonsEnabled(true);
        }
      }, "WizardThread");
      mGenerationThread.start();
    }
  }
}
