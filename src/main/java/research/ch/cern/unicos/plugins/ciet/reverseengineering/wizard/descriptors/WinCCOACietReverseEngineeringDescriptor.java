package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.CietActionMap;
import research.ch.cern.unicos.wizard.components.Component;
import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor;

/**
 * Wizard descriptor for the WinCCOA CIET Reverse Engineering panel.
 * </P>
 */
public class WinCCOACietReverseEngineeringDescriptor extends GenerationPanelDescriptor implements PropertyChangeListener
{

  /**
   * Identifies descriptor panel for wizard
   * </P>
   */
  public static final String IDENTIFIER = "WIN_CCOACIET_REVERSE_ENGINEERING_PANEL";

  /**
   * Parametrised constructor.
   * </P>
   *
   * @param wizardPanel The panel that will be controlled by this descriptor
   */
  public WinCCOACietReverseEngineeringDescriptor(final WizardPanel wizardPanel)
  {
    super(WinCCOACietReverseEngineeringDescriptor.IDENTIFIER, wizardPanel);
    // Only "dataValid" changes from this panel reach the listener, and they arrive even while
    // another panel is shown, which is why propertyChange first checks the current panel.
    wizardPanel.addPropertyChangeListener("dataValid", this);
  }

  /**
   * Identifier for the next panel in the chain.
   * </P>
   *
   * @return The identifier of the panel to be shown next.
   *
   */
  @Override
  public Object getNextPanelIdentifier()
  {
    return WinCCOACietReverseEngineeringDescriptor.GENERATE;
  }

  /**
   * Identifier for the back panel in the chain.
   * </P>
   *
   * @return The identifier of the panel to be shown if back button is pressed.
   *
   */
  @Override
  public Object getBackPanelIdentifier()
  {
    return GeneratorSelectionDescriptor.IDENTIFIER;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getNavigationButton1PanelIdentifier()
  {
    return WinCCOACietReverseEngineeringDescriptor.IDENTIFIER;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getNavigationButton2PanelIdentifier()
  {
    return FesaCietReverseEngineeringDescriptor.IDENTIFIER;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Object getNavigationButton3PanelIdentifier()
  {
    return CietMergerReverseEngineeringDescriptor.IDENTIFIER;
  }

  /**
   * Get the plugin's identifier.
   *
   * @return The plugin's identifier
   */
  @Override
  public String getPluginId()
  {
    return "WinCCOACietReverseEngineering";
  }

  /**
   * The panel listens to the dataValid property. When an update is received Next button changes his status (enabled or
   * disabled) according to its own value.
   *
   * @param evt The given property change event.
   */

  @Override
  public void propertyChange(final PropertyChangeEvent evt)
  {
    // Ignore changes while another panel is the current one
    if (!getModel().getCurrentPanelDescriptor().getPanelDescriptorIdentifier()
                   .equals(WinCCOACietReverseEngineeringDescriptor.IDENTIFIER))
    {
      return;
    }
    final String propertyName = evt.getPropertyName();

    if ((propertyName != null) && propertyName.equals("dataValid"))
    {
      // The cast unboxes the new value, so a "dataValid" event must carry a non-null Boolean; a
      // null value throws NullPointerException and any other type throws ClassCastException.
      getWizard().setNextFinishButtonEnabled((Boolean) evt.getNewValue());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void aboutToDisplayPanel()
  {
    // Events received while this panel was hidden were ignored, so the Next button is
    // resynchronised with the panel's current validity on every display.
    getWizard().setNextFinishButtonEnabled(getPanelComponent().isDataValid());
    // The configuration is written to XML each time this panel is about to be shown.
    Component.getConfigMapper().saveXML();

    final CietActionMap actionMap = CietActionMap.getInstance();
    getModel().setNavigationButton1Action(actionMap.get(CietActionMap.WIN_CCOACIET_REVERSE_ENGINEERING_ID));
    // Button 1 leads to this panel's own identifier, so it stays visible but disabled while this
    // panel is current; buttons 2 and 3 switch to the other reverse engineering panels.
    getModel().setNavigationButton1Enabled(false);
    getModel().setNavigationButton1Visible(true);

    getModel().setNavigationButton2Action(actionMap.get(CietActionMap.FESA_CIET_REVERSE_ENGINEERING_ID));
    getModel().setNavigationButton2Enabled(true);
    getModel().setNavigationButton2Visible(true);

    getModel().setNavigationButton3Action(actionMap.get(CietActionMap.CIET_REVERSE_ENGINEERING_MERGER_ID));
    getModel().setNavigationButton3Enabled(true);
    getModel().setNavigationButton3Visible(true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void aboutToHidePanel()
  {
  }
}
