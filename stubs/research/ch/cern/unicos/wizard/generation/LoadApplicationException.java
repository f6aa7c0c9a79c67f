// Stand-in for the host framework's exception of an application that can't be loaded.
package research.ch.cern.unicos.wizard.generation;

import research.ch.cern.unicos.wizard.WizardException;

public class LoadApplicationException extends WizardException {
  private static final long serialVersionUID = 1L;

  public LoadApplicationException(String message) {
    super(message);
  }
}
