// Stand-in for the host framework's controller type: it handles the buttons of its wizard window.
package research.ch.cern.unicos.wizard.generation;

import java.awt.event.ActionListener;

public interface IGenerationController extends ActionListener {
  void setWizard(GenerationGUI wizard);
}
