package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard;

import java.io.IOException;
import java.util.MissingResourceException;
import java.util.logging.Level;

import javax.swing.ImageIcon;

import org.springframework.core.io.ClassPathResource;

import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.AppConfigDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.CietMergerReverseEngineeringDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.FesaCietReverseEngineeringDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.GeneratorSelectionDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.IntroductionPanelDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.WinCCOACietReverseEngineeringDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.panels.GeneratorSelectionPanel;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.panels.IntroductionPanel;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.panels.ParametersPanel;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.wizard.generation.GenerationGUI;
import research.ch.cern.unicos.wizard.generation.IGenerationController;
import research.ch.cern.unicos.wizard.generation.IGenerationModel;

/**
 * Gui of the Ciet Reverse Engineering wizard. It extends a <code>GenerationGUI</code>.
 */
public class CietGui extends GenerationGUI {
  /**
   * Name to display for the WinCCOA tab.
   */
  public static final String WIN_CCOACIET_REVERSE_ENGINEERING_TEXT = "WinCCOA";

  /**
   * Name to display for the FESA tab.
   */
  public static final String FESA_CIET_REVERSE_ENGINEERING_TEXT = "FESA";

  /**
   * Name to display for the Merger tab.
   */
  public static final String CIET_REVERSE_ENGINEERING_MERGER_TEXT = "Merge & Compare";

  /**
   * Path of the WinCCOA plug-in's parameters in the application's configuration.
   */
  private static final String WINCCOA = "Plugins:WinCCOACietReverseEngineering:";

  /**
   * Path of the FESA plug-in's parameters in the application's configuration.
   */
  private static final String FESA = "Plugins:FesaCietReverseEngineering:";

  static {
    // This static block runs once, when the class is loaded, so the icon is set before any CietGui
    // is constructed.
    try {
      setWizardIcon(new ImageIcon(new ClassPathResource("/research/ch/cern/unicos/plugins/wizard/icons/ciet.png").getURL()));
    }
    catch (MissingResourceException | IOException e) {
      // A missing icon only logs a warning and the wizard still opens without it. Only the message
      // is logged, not the stack trace.
      UABLogger.getLogger("UABLogger").log(Level.WARNING, "Exception loading the wizard's image icon: " + e.getMessage());
    }
  }

  /**
   * Constructor.
   * 
   * @param model The model related to the wizard GUI.
   * @param controller The controller related to the wizard GUI.
   * @param width The preferred width of the wizard.
   * @param height The preferred height of the wizard.
   */
  public CietGui(IGenerationModel model, IGenerationController controller, int width, int height) {
    super(model, controller, width, height);
    registerWizardPanel(new IntroductionPanelDescriptor(new IntroductionPanel()));
    registerWizardPanel(new AppConfigDescriptor(new ParametersPanel("Application configuration", "Project name", "ConfigInfo:name",
        "Version", "ConfigInfo:version", "Application name", "Application:GeneralData:ApplicationName")));
    registerWizardPanel(new GeneratorSelectionDescriptor(new GeneratorSelectionPanel()));
    registerWizardPanel(new WinCCOACietReverseEngineeringDescriptor(new ParametersPanel(WIN_CCOACIET_REVERSE_ENGINEERING_TEXT,
        "Datapoint export", WINCCOA + "InputFile", "Device list", WINCCOA + "OutputFile")));
    registerWizardPanel(new FesaCietReverseEngineeringDescriptor(new ParametersPanel(FESA_CIET_REVERSE_ENGINEERING_TEXT,
        "Instance file", FESA + "InputFile", "Device list", FESA + "OutputFile")));
    registerWizardPanel(new CietMergerReverseEngineeringDescriptor(new ParametersPanel(CIET_REVERSE_ENGINEERING_MERGER_TEXT,
        "WinCCOA device list", WINCCOA + "OutputFile", "FESA device list", FESA + "OutputFile", "Merged device list",
        "Plugins:CietReverseEngineeringMerger:OutputFile")));
  }

}
