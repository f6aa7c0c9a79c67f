// Stand-in for the host framework's wizard exception.
package research.ch.cern.unicos.wizard;

public class WizardException extends Exception {
  private static final long serialVersionUID = 1L;

  public WizardException(String message) {
    super(message);
  }
}
