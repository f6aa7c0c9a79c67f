// Stand-in for the host framework's keyboard action: a button's label and its Alt accelerator.
package research.ch.cern.unicos.wizard.actions;

public class KeyboardAction {
  private final String label;
  private final String acceleratorText;
  private final int keyCode;

  public KeyboardAction(String label, String plugin, String acceleratorText, int keyCode) {
    this.label = label;
    this.acceleratorText = acceleratorText;
    this.keyCode = keyCode;
  }

  public String getLabel() {
    return label;
  }

  public String getAcceleratorText() {
    return acceleratorText;
  }

  public int getKeyCode() {
    return keyCode;
  }
}
