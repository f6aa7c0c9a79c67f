package research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.panels;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.CietGui;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.CietMergerReverseEngineeringDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.FesaCietReverseEngineeringDescriptor;
import research.ch.cern.unicos.plugins.ciet.reverseengineering.wizard.descriptors.WinCCOACietReverseEngineeringDescriptor;
import research.ch.cern.unicos.wizard.components.WizardPanel;

/**
 * Generator selection panel: one button for each reverse engineering, whose action command is the identifier of its panel.
 */
public class GeneratorSelectionPanel extends WizardPanel {
  /**
   * Serial version UID.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The buttons of the WinCCOA, FESA and Merge & Compare reverse engineerings.
   */
  private final JRadioButton[] buttons = {
      new JRadioButton(CietGui.WIN_CCOACIET_REVERSE_ENGINEERING_TEXT),
      new JRadioButton(CietGui.FESA_CIET_REVERSE_ENGINEERING_TEXT),
      new JRadioButton(CietGui.CIET_REVERSE_ENGINEERING_MERGER_TEXT)};

  /**
   * Constructor.
   */
  public GeneratorSelectionPanel() {
    super.setLayout(new BorderLayout());
    JPanel choices = new JPanel(new GridLayout(0, 1));
    buttons[0].setActionCommand(WinCCOACietReverseEngineeringDescriptor.IDENTIFIER);
    buttons[1].setActionCommand(FesaCietReverseEngineeringDescriptor.IDENTIFIER);
    buttons[2].setActionCommand(CietMergerReverseEngineeringDescriptor.IDENTIFIER);
    ButtonGroup group = new ButtonGroup();
    for (JRadioButton button : buttons) {
      group.add(button);
      choices.add(button);
    }
    add(choices, BorderLayout.NORTH);
  }

  /**
   * {@inheritDoc}. The three buttons report to the listener.
   */
  @Override
  public void addActionListener(ActionListener listener) {
    for (JRadioButton button : buttons) {
      button.addActionListener(listener);
    }
  }
}
