package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor;

/**
 * Descriptor of the generator selection panel. From it, the user can either go to the WinCCOA, Fesa or Merger panel.
 * 
 */
public class GeneratorSelectionDescriptor extends GenerationPanelDescriptor implements ActionListener {
  /**
   * Panel identifier.
   */
  public static final String IDENTIFIER = "CIET_GENERATOR_SELECTION_PANEL";

  /**
   * Next panel to display.
   */
  private String nextPanelIdentifier = WinCCOACietReverseEngineeringDescriptor.IDENTIFIER;

  /**
   * Constructor. Saves the panel component with its identifier in the model and listens for the incoming actions of the panel
   * GUI.
   * 
   * @param thePanel the generation panel.
   */
  public GeneratorSelectionDescriptor(WizardPanel thePanel) {
    super(IDENTIFIER, thePanel);
    thePanel.addActionListener(this);
  }

  /**
   * {@inheritDoc}
   */
  public Object getNextPanelIdentifier() {
    // This defaults to the WinCCOA panel until the user picks one. Next is only enabled after a
    // choice.
    return nextPanelIdentifier;
  }

  /**
   * {@inheritDoc}
   */
  public Object getBackPanelIdentifier() {
    return AppConfigDescriptor.IDENTIFIER;
  }

  /**
   * {@inheritDoc}
   */
  public void actionPerformed(ActionEvent e) {
    // The action command of the clicked control is used directly as the next panel's identifier.
    // The panel's controls must therefore carry panel IDs as commands.
    setNextPanelIdentifier(e.getActionCommand());
  }

  /**
   * Sets the next panel identifier to the panel chosen by the user and enables the next-finish button.
   * 
   * @param panelIdentifier the identifier of the panel which the user clicked on.
   */
  private void setNextPanelIdentifier(String panelIdentifier) {
    nextPanelIdentifier = panelIdentifier;
    // Next is enabled on any choice, with no check that the command names a known panel.
    getWizard().setNextFinishButtonEnabled(true);
  }

}
