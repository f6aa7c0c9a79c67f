package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import research.ch.cern.unicos.utilities.XMLConfigMapper;
import research.ch.cern.unicos.wizard.components.Component;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor;

/**
 * Application configuration descriptor. The user can specify here the parameters of the application to reverse engineer.
 * 
 */
public class AppConfigDescriptor extends GenerationPanelDescriptor implements PropertyChangeListener {
  /**
   * Panel identifier.
   */
  public static final String IDENTIFIER = "APPLICATION_CONFIG_PANEL";

  /**
   * XMLConfigMapper reference to get config data.
   */
  private XMLConfigMapper config;

  /**
   * Constructor. Saves the panel component with its identifier in the model and listens to the "dataValid" property change.
   * 
   * @param thePanel the generation panel.
   */
  public AppConfigDescriptor(WizardPanel thePanel) {
    super(IDENTIFIER, thePanel);
    // Only changes of the "dataValid" property reach propertyChange.
    thePanel.addPropertyChangeListener("dataValid", this);

  }

  /**
   * {@inheritDoc}
   */
  public Object getNextPanelIdentifier() {
    return GeneratorSelectionDescriptor.IDENTIFIER;
  }

  /**
   * {@inheritDoc}
   */
  public Object getBackPanelIdentifier() {
    return IntroductionPanelDescriptor.IDENTIFIER;
  }

  /**
   * {@inheritDoc}. Extended, additionally, enables the next-finish button if the data are valid.
   */
  @Override
  public void aboutToDisplayPanel() {

    // The config mapper is fetched again on each display rather than relying on an earlier
    // reference.
    config = Component.getConfigMapper();

    getWizard().setBackButtonEnabled(true);
    // Next reflects validity at display time. Later changes arrive through propertyChange.
    getWizard().setNextFinishButtonEnabled(getPanelComponent().isDataValid());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void aboutToHidePanel() {

    /* Save the current config ( Project name data are already stored in it) */
    config = Component.getConfigMapper();
    // The config is written out first, so the saved file matches the values copied into the model
    // below.
    config.saveXML();

    // The project name and version come from the config info, while the application name comes
    // from the application parameter "GeneralData:ApplicationName".
    getModel().setProjectName(config.getConfigInfoParameter("name"));
    getModel().setApplicationName(config.getApplicationParameter("GeneralData:ApplicationName"));
    getModel().setApplicationVersion(config.getConfigInfoParameter("version"));
  }

  /**
   * {@inheritDoc}. Extended to enable the next-finish button if the data are valid.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    final String identifier = getModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier();
    // The listener stays registered while other panels are shown. Events are ignored unless this
    // panel is the current one.
    if (!identifier.equals(AppConfigDescriptor.IDENTIFIER)) {
      return;
    }

    String propertyName = evt.getPropertyName();
    if (propertyName != null && propertyName.equals("dataValid")) {
      // The new value of "dataValid" is expected to be a Boolean. It is unboxed here.
      getWizard().setNextFinishButtonEnabled((Boolean)evt.getNewValue());
    }
  }

}
