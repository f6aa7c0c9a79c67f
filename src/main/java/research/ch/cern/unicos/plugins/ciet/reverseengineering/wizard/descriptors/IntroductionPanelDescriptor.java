package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import research.ch.cern.unicos.wizard.components.WizardPanel;
import research.ch.cern.unicos.wizard.descriptors.GenerationPanelDescriptor;

/**
 * Introduction panel descriptor. It hides the user the possibility to go back.
 * 
 */
public class IntroductionPanelDescriptor extends GenerationPanelDescriptor implements ActionListener, DocumentListener,
    ItemListener {

  /**
   * Panel identifier.
   */
  public static final String IDENTIFIER = "INTRODUCTION_PANEL";

  /**
   * Constructor. Saves the panel component with its identifier in the model and listens for the incoming actions of the panel
   * GUI.
   * 
   * @param thePanel the generation panel.
   */
  public IntroductionPanelDescriptor(WizardPanel thePanel) {
    super(IDENTIFIER, thePanel);
    thePanel.addActionListener(this);
    thePanel.addDocumentListener(this);
    thePanel.addItemListener(this);
  }

  /**
   * {@inheritDoc}
   */
  public Object getNextPanelIdentifier() {
    return AppConfigDescriptor.IDENTIFIER;
  }

  /**
   * It does not have a previous panel to show, return null.
   * 
   * {@inheritDoc}
   */
  public Object getBackPanelIdentifier() {
    // A null back panel means there is no previous step from the introduction.
    return null;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void aboutToDisplayPanel() {
    setNextButton();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void aboutToHidePanel() {
    // Next is disabled on leaving, and each following panel sets it again for its own data.
    getWizard().setNextFinishButtonEnabled(false);
  }

  /**
   * Actions performed when the resources version combo boxes or the wizard mode are changed. Stores the selection in the model
   * and updates the Next button.
   * 
   * @param e event launched.
   */
  public void actionPerformed(ActionEvent e) {
    String command = e.getActionCommand();
    Object source = e.getSource();

    // Generic combo box events are ignored. Only the named commands below change the model.
    if ("comboBoxChanged".equals(command)) {
      return;
    }
    else if (command.equals("RESOURCES_VERSION")) {
      getModel().setResourcesVersion((String)((JComboBox)source).getSelectedItem());
    }
    else if (command.equals("UPGRADE_RESOURCES_VERSION")) {
      getModel().setUpgradeResourcesVersion((String)((JComboBox)source).getSelectedItem());
    }
    else {
      // Any other command is taken as the wizard mode name.
      getModel().setWizardMode(e.getActionCommand());
    }

    // Next is re-evaluated after every change of mode or resources version.
    setNextButton();
  }

  /**
   * Sets the navigation button (previous/next) depending on the wizard mode and the selected project path.
   */
  private void setNextButton() {
    // Next is enabled only when both the wizard mode and the application path are non-empty.
    if (!getModel().getWizardMode().equals("") && !getModel().getApplicationPath().equals("")) {
      getWizard().setNextFinishButtonEnabled(true);
    }
    else {
      getWizard().setNextFinishButtonEnabled(false);
    }
  }

  /**
   * Sets the selected path and enables or disables the Next button.
   * 
   * @param e document event
   */
  private void setSelectedDocument(DocumentEvent e) {
    try {
      // The whole text of the field is read on every edit, so the path always matches the full
      // field content.
      getModel().setApplicationPath(e.getDocument().getText(0, e.getDocument().getLength()));
      setNextButton();
    }
    catch (BadLocationException e1) {
      e1.printStackTrace();
    }
  }

  /**
   * {@inheritDoc}. Used to obtain the selected document.
   */
  public void changedUpdate(DocumentEvent e) {
    // Insert, remove and attribute changes all take the same path, so every kind of edit updates
    // the model.
    setSelectedDocument(e);
  }

  /**
   * {@inheritDoc}. Used to obtain the selected document.
   */
  public void insertUpdate(DocumentEvent e) {
    setSelectedDocument(e);
  }

  /**
   * {@inheritDoc}. Used to obtain the selected document.
   */
  public void removeUpdate(DocumentEvent e) {
    setSelectedDocument(e);
  }

  /**
   * {@inheritDoc}. Used to obtain the selected application path.
   */
  public void itemStateChanged(ItemEvent e) {
    // Only SELECTED events are handled. Deselecting the old item does not clear the path.
    if (e.getStateChange() == ItemEvent.SELECTED) {
      getModel().setApplicationPath(e.getItem().toString());

      setNextButton();
    }
  }

}
