package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.CietActionMap;
import research.ch.cern.unicos.wizard.components.Component;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor;

/**
 * Descriptor of the reverse engineering FESA panel.
 * 
 */
public class FesaCietReverseEngineeringDescriptor extends GenerationPanelDescriptor implements PropertyChangeListener {
  /**
   * Panel identifier.
   */
  public static final String IDENTIFIER = "FESA_CIET_REVERSE_ENGINEERING_PANEL";

  /**
   * Constructor. Saves the panel component with its identifier in the model and listens for changes of the "dataValid" property
   * of the panel GUI.
   * 
   * @param panel The generation panel.
   */
  public FesaCietReverseEngineeringDescriptor(WizardPanel panel) {
    super(IDENTIFIER, panel);

    // Only changes of the "dataValid" property reach propertyChange.
    panel.addPropertyChangeListener("dataValid", this);
  }

  /**
   * {@inheritDoc}
   */
  public Object getNextPanelIdentifier() {
    // GENERATE makes Finish start the generation instead of moving to another panel.
    return GENERATE;
  }

  /**
   * {@inheritDoc}
   */
  public Object getBackPanelIdentifier() {
    return GeneratorSelectionDescriptor.IDENTIFIER;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public Object getNavigationButton1PanelIdentifier() {
    return WinCCOACietReverseEngineeringDescriptor.IDENTIFIER;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public Object getNavigationButton2PanelIdentifier() {
    // Button 2 points to this panel itself. aboutToDisplayPanel disables it so it never navigates
    // in place.
    return IDENTIFIER;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public Object getNavigationButton3PanelIdentifier() {
    return CietMergerReverseEngineeringDescriptor.IDENTIFIER;
  }

  /**
   * {@inheritDoc}.
   */
  @Override
  public String getPluginId() {
    // The controller passes this ID to the generation. An empty or null ID would make generate do
    // nothing.
    return "FesaCietReverseEngineering";
  }

  /**
   * Listens for changes in 'dataValid' to enable the Finish button.
   * 
   * @param evt property change event.
   */
  public void propertyChange(PropertyChangeEvent evt) {
    final String identifier = getModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier();
    // Events are ignored unless this panel is the current one, since the listener stays registered
    // while other panels are shown.
    if (!identifier.equals(FesaCietReverseEngineeringDescriptor.IDENTIFIER)) {
      return;
    }

    String propertyName = evt.getPropertyName();
    if (propertyName != null && propertyName.equals("dataValid")) {
      getWizard().setNextFinishButtonEnabled((Boolean)evt.getNewValue());
    }
  }

  /**
   * {@inheritDoc}. Extended to configure the navigation buttons.
   */
  @Override
  public void aboutToDisplayPanel() {
    getWizard().setNextFinishButtonEnabled(getPanelComponent().isDataValid());
    // The config is saved every time this panel is shown, so generation runs on the values last
    // entered.
    Component.getConfigMapper().saveXML();


    // The three buttons switch between the WinCCOA, FESA and merger panels. The button for the
    // current panel (button 2 here) stays visible but disabled.
    CietActionMap actionMap = CietActionMap.getInstance();
    getModel().setNavigationButton1Action(actionMap.get(CietActionMap.WIN_CCOACIET_REVERSE_ENGINEERING_ID));
    getModel().setNavigationButton1Enabled(true);
    getModel().setNavigationButton1Visible(true);

    getModel().setNavigationButton2Action(actionMap.get(CietActionMap.FESA_CIET_REVERSE_ENGINEERING_ID));
    // Disabled because it leads to the panel already shown.
    getModel().setNavigationButton2Enabled(false);
    getModel().setNavigationButton2Visible(true);

    getModel().setNavigationButton3Action(actionMap.get(CietActionMap.CIET_REVERSE_ENGINEERING_MERGER_ID));
    getModel().setNavigationButton3Enabled(true);
    getModel().setNavigationButton3Visible(true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void aboutToHidePanel() {
  }

}
