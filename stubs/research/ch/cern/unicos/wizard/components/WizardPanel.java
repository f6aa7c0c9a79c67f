// Stand-in for the host framework's wizard panel: a Swing panel whose controls its descriptor listens to.
package research.ch.cern.unicos.wizard.components;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.JPanel;
import javax.swing.event.DocumentListener;

public class WizardPanel extends JPanel {
  private static final long serialVersionUID = 1L;

  public void addActionListener(ActionListener listener) {
  }

  public void addDocumentListener(DocumentListener listener) {
  }

  public void addItemListener(ItemListener listener) {
  }

  public boolean isDataValid() {
    return true;
  }

  /** Called by the wizard window before the panel is displayed. */
  public void refresh() {
  }
}
