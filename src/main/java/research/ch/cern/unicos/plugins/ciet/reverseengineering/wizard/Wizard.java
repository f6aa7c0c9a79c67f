package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard;

import java.util.logging.Level;

import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.IntroductionPanelDescriptor;
import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.wizard.IWizard;
import research.ch.cern.unicos.wizard.IWizardGUI;
import research.ch.cern.unicos.wizard.generation.AGenerationWizard;
import research.ch.cern.unicos.wizard.generation.GenerationGUI;
import research.ch.cern.unicos.wizard.generation.GenerationModel;
import research.ch.cern.unicos.wizard.generation.IGenerationController;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

/**
 * Ciet reverse engineering plug-in. This plug-in creates a generation wizard extending the <code>AGenerationWizard</code> class.
 * 
 * <p>
 * The plug-in reverse engineers the given application into WinCCOA, FESA, or Merger & Compare depending on the action chosen in
 * the wizard.
 */
public class Wizard extends AGenerationWizard implements IWizard {
  /**
   * Plug-in identifier.
   */
  private final String pluginId = "ciet-wizard";

  /**
   * Plug-in label.
   */
  private final String unicosId = "Ciet Reverse Engineering";

  /**
   * Wizard GUI.
   */
  private GenerationGUI wizardGUI;

  /**
   * Wizard model.
   */
  private IGenerationModel model;

  /**
   * Wizard controller.
   */
  private IGenerationController controller;

  /**
   * Constructor.
   */
  public Wizard() {

    // If any step fails, the exception is only logged. The fields not yet assigned stay null, so
    // getWizardGUI, getWizardModel or getWizardController may then return null.
    try {
      model = new GenerationModel(super.getPluginsSet());
      // The model and controller are created first because the GUI constructor takes both.
      controller = new CietWizardController();
      // 690 and 800 are the preferred width and height of the wizard window.
      wizardGUI = new CietGui(model, controller, 690, 800);
      // This title is replaced once an application is loaded, when the controller sets its own
      // title with the application name.
      model.setWindowTitle("Ciet Reverse Engineering # Wizard v" + getVersionId());

    }
    catch (Exception e) {
      UABLogger.getLogger("UABLogger").log(Level.SEVERE, "Exception initializing the " + getId() + " plug-in: " + e.getMessage(),
          UserReportGenerator.type.PROGRAM);
      e.printStackTrace();
    }
  }

  /**
   * Gets an instance of the plug-in manager.
   * 
   * @return An instance of the plug-in.
   */
  public static IPlugin getPluginManager() {
    // The instance is created lazily on the first call and reused afterwards.
    if (wizardInstance == null) {
      wizardInstance = new Wizard();
    }

    return wizardInstance;
  }

  /**
   * @return The associated pluginId.
   */
  public String getId() {
    return pluginId;
  }

  /**
   * @return The wizard GUI.
   */
  public IWizardGUI getWizardGUI() {
    return wizardGUI;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public IGenerationModel getWizardModel() {
    return model;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected IGenerationController getWizardController() {
    return controller;
  }

  /**
   * {@inheritDoc}
   */
  public Object getInitialPanelIdentifier() {
    return IntroductionPanelDescriptor.IDENTIFIER;
  }

}
