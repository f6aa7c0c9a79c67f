// Stand-in for the host framework's wizard window type.
package research.ch.cern.unicos.wizard;

public interface IWizardGUI {
  void showWizard(Object initialPanelIdentifier);
}
